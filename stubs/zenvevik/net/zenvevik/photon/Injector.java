// Stands in for net.zenvevik.photon.Injector (unpublished library): a reflection injector. A type
// comes from a module's @Provides method (keyed by return type) or else from the class's public
// constructor (the @Inject one if there are several); parameters are resolved the same way.
// Whatever is marked @Singleton (class, constructor or provider method) is built once.
package net.zenvevik.photon;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

public final class Injector {

    private final Map<Class<?>, Object[]> providers = new HashMap<>(); // type -> {module, method}
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    private Injector() {
    }

    public static Injector with(Object... modules) {
        Injector injector = new Injector();
        for (Object module : modules) {
            for (Method method : module.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Provides.class)) {
                    method.setAccessible(true);
                    injector.providers.put(method.getReturnType(), new Object[]{module, method});
                }
            }
        }
        return injector;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T instance(Class<T> type) {
        Object instance = singletons.get(type);
        if (instance != null) {
            return (T) instance;
        }
        Object[] provider = providers.get(type);
        try {
            boolean singleton;
            if (provider != null) {
                Method method = (Method) provider[1];
                instance = method.invoke(provider[0], resolve(method.getParameterTypes()));
                singleton = method.isAnnotationPresent(Singleton.class);
            } else {
                Constructor<?> constructor = constructorOf(type);
                constructor.setAccessible(true);
                instance = constructor.newInstance(resolve(constructor.getParameterTypes()));
                singleton = type.isAnnotationPresent(Singleton.class) || constructor.isAnnotationPresent(Singleton.class);
            }
            if (singleton) {
                singletons.put(type, instance);
            }
            return (T) instance;
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Could not create " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + type.getName(), e);
        }
    }

    private Object[] resolve(Class<?>[] types) {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = instance(types[i]);
        }
        return values;
    }

    /**
     * The @Inject constructor, else the only public one; of several (a Kotlin class with default
     * arguments) the one with the most parameters. Kotlin's synthetic default-argument
     * constructors are skipped.
     */
    private static Constructor<?> constructorOf(Class<?> type) {
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            throw new IllegalArgumentException("No provider for " + type.getName() + " and it cannot be instantiated");
        }
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.isSynthetic()) {
                continue;
            }
            if (constructor.isAnnotationPresent(Inject.class)) {
                return constructor;
            }
            if (chosen == null || constructor.getParameterTypes().length > chosen.getParameterTypes().length) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException(type.getName() + " has no public constructor");
        }
        return chosen;
    }
}
