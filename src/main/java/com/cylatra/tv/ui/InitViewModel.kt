/*
 * Runs app startup as a chain of managed loads: fetch the URL config, check update status, then
 * load the account, start the trial and preload EPG, genres and billing. Outcomes reach the screen
 * as events: EVENT_UPDATE stops the chain, EVENT_ERROR reports any failure, including ones from
 * the "main" retry channel, and EVENT_SUCCESS ends it. initConfig is the entry point, as it
 * registers the retry listener.
 */
package com.cylatra.tv.ui

import androidx.databinding.Bindable
import com.crashlytics.android.Crashlytics
import com.cylatra.tv.services.BillingService
import com.cylatra.tv.services.ConfigService
import com.cylatra.tv.services.EpgService
import com.cylatra.tv.services.FeedService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.RetryHandler
import com.cylatra.tv.services.TimeService
import com.cylatra.tv.services.TrialService
import com.cylatra.tv.services.UpdateService
import com.cylatra.tv.services.UserService
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import kotlinx.coroutines.rx2.await
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

class InitViewModel(
        private val configService: ConfigService,
        private val userService: UserService,
        private val updateService: UpdateService,
        private val feedService: FeedService,
        private val genresService: GenresService,
        private val epgService: EpgService,
        private val trialService: TrialService,
        private val billingService: BillingService,
        private val retryHandler: RetryHandler
) : BaseViewModel(), RetryHandler.OnErrorListener {

    companion object {
        const val EVENT_SUCCESS = 0
        const val EVENT_UPDATE = 1
        const val EVENT_ERROR = 2
    }

    @get:Bindable
    var version: String by notifyChange("8.2.0", BR.version)

    fun initConfig() {
        // Registers for errors on the "main" retry channel; onChannelError turns them into
        // EVENT_ERROR, and retry() asks retryHandler to retry that same channel.
        retryHandler.addChannelListener("main", this)
        loadManaged {
            try {
                configService.getUrlConfig().await()
                val status = updateService.getUpdateStatus().await()
                // Any status other than 0, including null, emits EVENT_UPDATE with that status and
                // skips preloading; e.g. 0 continues to preloadData, while 3 or null emits
                // EVENT_UPDATE.
                if (status == null || status != 0) {
                    emit(EVENT_UPDATE, status)
                } else {
                    preloadData()
                }
            } catch (e: Exception) {
                Logger.e(e)
                Crashlytics.logException(e)
                emit(EVENT_ERROR, e)
            }
        }
    }

    fun preloadData() {
        loadManaged {
            try {
                // Account load and trial init are required: an exception here skips EVENT_SUCCESS
                // and emits EVENT_ERROR instead.
                userService.getAccount().await()
                trialService.init()
                preloadDataInternal()
                emit(EVENT_SUCCESS)
            } catch (e: Exception) {
                Logger.e(e)
                Crashlytics.logException(e)
                emit(EVENT_ERROR, e)
            }
        }
    }

    /**
     * Each preload step has its own catch, so a failure is only logged, later steps still run, and
     * preloadData still emits EVENT_SUCCESS.
     */
    private suspend fun preloadDataInternal() {
        try {
            // ignoreElements discards the emitted shows, so await only waits for the load for the
            // current server time to complete.
            epgService.getShowsAtTime(TimeService.serverTime()).ignoreElements().await()
            Logger.d("Preloaded EPG for current day")
        } catch (e: Exception) {
            Logger.e("Preload error", e)
        }

        try {
            genresService.getGenres().ignoreElements().await()
            Logger.d("Preloaded genres")
        } catch (e: Exception) {
            Logger.e("Preload error", e)
        }

        try {
            billingService.init()
        } catch (e: Exception) {
            Logger.e("Preload error", e)
        }
    }

    override fun onChannelRetryStarted(channel: String) = Unit

    override fun onChannelError(channel: String, e: Throwable) {
        Logger.e(e)
        Crashlytics.logException(e)
        emit(EVENT_ERROR, e)
    }

    fun retry() {
        retryHandler.retry("main")
    }
}
