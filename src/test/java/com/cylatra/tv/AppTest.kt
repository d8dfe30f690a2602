package com.cylatra.tv

import com.cylatra.tv.tv.TvBox
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** The app as ./tv runs it: the launcher activity on a 1920x1080 TV box, the backend replacement behind it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    protected val tv = TvBox()

    @Before
    fun pointAtBackend() = TestBackend.pointAppAt()

    /** Runs the remote-control commands in turn and gives the screen after the last. */
    protected fun remote(vararg commands: String): String = commands.fold(tv.screen()) { _, command -> tv.command(command) }
}
