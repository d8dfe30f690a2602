// Stands in for net.zenvevik.photon.Provides (unpublished library): marks a module method whose
// return value the Injector hands out for the method's return type.
package net.zenvevik.photon;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Provides {
}
