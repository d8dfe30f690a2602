/*
 * Sends tracking GET requests built from URL templates in the logging config: one when the service
 * is constructed, and one for each logChannelSwitch or logScreen call. Each method subscribes to
 * configService.loggingConfig on the IO thread, fills the template's placeholders and turns the
 * URL into a Completable via genericApi.get. Success is logged at debug level, and errors go to
 * Logger.e without reaching the caller.
 */
package com.cylatra.tv.services.logging

import android.annotation.SuppressLint
import com.cylatra.tv.api.GenericApi
import com.cylatra.tv.services.ConfigService
import com.cylatra.tv.util.subscribeOnIoThread
import javax.inject.Singleton
import net.zenvevik.core.util.Logger

@Singleton
@SuppressLint("CheckResult")
class NetMetrixLoggingService(private val configService: ConfigService, private val genericApi: GenericApi) {

    /**
     * Constructing the singleton is itself what sends the startup request.
     */
    init {
        logStartup()
    }

    private fun logStartup() {
        configService.loggingConfig
            .subscribeOnIoThread()
            .flatMapCompletable {
                // $RANDOM$ becomes the current millisecond count, so calls made in different
                // milliseconds produce different URLs.
                val url = it.netMetrixStartupUrl?.replace("\$RANDOM\$", System.currentTimeMillis().toString())
                genericApi.get(url)
            }
            .subscribe(
                { Logger.d("NET-Metrix startup log sent") },
                { Logger.e(it) }
            )
    }

    fun logChannelSwitch(channelId: String) {
        configService.loggingConfig
            .subscribeOnIoThread()
            .flatMapCompletable {
                // $CHANNEL_ID$ is filled before $RANDOM$. replace inserts channelId exactly as
                // given, with no URL encoding.
                val url = it.netMetrixChannelSwitchUrl
                    ?.replace("\$CHANNEL_ID\$", channelId)
                    ?.replace("\$RANDOM\$", System.currentTimeMillis().toString())
                genericApi.get(url)
            }
            .subscribe(
                { Logger.d("NET-Metrix channel switch log sent ($channelId)") },
                { Logger.e(it) }
            )
    }

    fun logScreen(screenId: String) {
        configService.loggingConfig
            .subscribeOnIoThread()
            .flatMapCompletable {
                // Same substitution as for channel switches, with $SCREEN_ID$ in place of
                // $CHANNEL_ID$.
                val url = it.netMetrixScreenUrl
                    ?.replace("\$SCREEN_ID\$", screenId)
                    ?.replace("\$RANDOM\$", System.currentTimeMillis().toString())
                genericApi.get(url)
            }
            .subscribe(
                { Logger.d("NET-Metrix screen log sent ($screenId)") },
                { Logger.e(it) }
            )
    }

}
