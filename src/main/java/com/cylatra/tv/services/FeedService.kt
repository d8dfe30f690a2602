/*
 * Streams feed rows. It reads the URL config, requests the feed at feedUrl in the user's feed
 * language, and flattens the returned collection into one emission per row. Nothing is cached, so
 * each subscription makes a new request.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.FeedApi
import com.cylatra.tv.models.FeedRowData
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Flowable

import javax.inject.Singleton

/**
 * The FeedService provides access to the feed
 */
@Singleton
class FeedService(private val feedApi: FeedApi,
                  private val configService: ConfigService,
                  private val userPreferencesService: UserPreferencesService,
                  private val retryHandler: RetryHandler) {

    /**
     * Get the feed rows
     *
     * @return Flowable containing the rows
     */
    fun getFeed(): Flowable<FeedRowData> {
        return configService.urlConfig
                .subscribeOnIoThread().flatMap {
                    // The language is read each time the config emits, so a changed preference
                    // applies from the next subscription.
                    feedApi.getFeed(it.feedUrl, userPreferencesService.getFeedLanguage())
                }.flatMapPublisher {
                    Flowable.fromIterable(it)
                }
    }
}
