/*
 * Fetches genre information at most once per service instance and shares it. The genre stream,
 * default color and special-channels color are all derived from that single cached response, and
 * the request starts at the first subscription to any of them.
 */
package com.cylatra.tv.services

import com.cylatra.tv.api.GenresApi
import com.cylatra.tv.api.models.GenresInformation
import com.cylatra.tv.models.ShowGenre
import com.cylatra.tv.util.subscribeOnIoThread

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Singleton

/**
 * The GenresService provides access to genres
 */
@Singleton
class GenresService (private val genresApi: GenresApi,
                     configService: ConfigService){

    /**
     * With cache(), the config lookup and API call run on the first subscription, and later
     * subscribers receive the stored result.
     */
    private val baseGenresObservable: Single<GenresInformation> = configService.urlConfig
            .subscribeOnIoThread()
            .flatMap {
                genresApi.getGenresInformation(it.genresUrl)
            }
            .cache()

    /**
     * Emits each ShowGenre from data in order. Its own cache replays the emitted items to later
     * subscribers.
     */
    private val genresObservable: Flowable<ShowGenre> = baseGenresObservable.flatMapPublisher {
        Flowable.fromIterable(it.data)
    }.cache()

    fun getGenres(): Flowable<ShowGenre> {
        return genresObservable
    }
    /**
     * Returns the same Flowable as getGenres(). JvmName gives the getter a distinct JVM name so it
     * does not clash with that method.
     */
    val genres @JvmName("genresFlowable") get() = genresObservable

    /**
     * Each access builds a new mapped Single, but all of them read the cached response, so no
     * extra request is made.
     */
    val defaultColor: Single<String> get() {
        return baseGenresObservable.map {
            return@map it.defaultColor
        }
    }

    val specialChannelsColor: Single<String> get() {
        return baseGenresObservable.map {
            return@map it.specialChannelsColor
        }
    }
}
