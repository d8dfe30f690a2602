/*
 * Starts the application. On creation it builds one dependency injector from three modules, hands
 * that injector to the view-model binding, initialises the ThreeTen time-zone data and turns
 * logging off. The nested modules supply the Application, the same object as its Context, and an
 * ExoVideoPlayer as the StreamVideoPlayer.
 */
package com.cylatra.tv

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.jakewharton.threetenabp.AndroidThreeTen
import com.cylatra.tv.api.ApiModule
import com.cylatra.tv.playback.ExoVideoPlayer
import com.cylatra.tv.playback.StreamVideoPlayer
import com.cylatra.tv.ui.base.binding.ViewModelBinding
import javax.inject.Singleton
import net.zenvevik.core.util.Logger
import net.zenvevik.photon.Injector
import net.zenvevik.photon.Provides

class App : MultiDexApplication() {

    /**
     * Assigned only in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var injector: Injector
        private set

    override fun onCreate() {
        super.onCreate()

        injector = Injector.with(
                AndroidModule(this),
                ApiModule(this),
                AppModule()
        )

        // This must run after the injector is assigned, because it receives that instance.
        ViewModelBinding.init(injector)
        AndroidThreeTen.init(this)

        Logger.setEnabled(false)
    }

    class AndroidModule(private val application: Application) {

        @Singleton
        @Provides
        fun application(): Application = application

        @Singleton
        @Provides
        fun context(): Context = application
    }

    private class AppModule {

        @Singleton
        @Provides
        fun videoPlayer(context: Context): StreamVideoPlayer = ExoVideoPlayer(context)
    }

}
