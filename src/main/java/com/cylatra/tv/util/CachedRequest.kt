package com.cylatra.tv.util

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Shares one run of request among all subscribers and keeps its result for the given duration
 * after it completed; the first subscription after that (or after an error) requests again.
 */
class ObservableCachedRequest<T>(private val request: Observable<T>, duration: Long, unit: TimeUnit) {
    private val durationMillis = unit.toMillis(duration)
    private var cache: Observable<T>? = null
    @Volatile private var expiresAt = 0L

    val cachedObservable: Observable<T> = Observable.defer {
        synchronized(this) {
            var current = cache
            if (current == null || System.currentTimeMillis() >= expiresAt) {
                expiresAt = Long.MAX_VALUE
                current = request
                        .doOnComplete { expiresAt = System.currentTimeMillis() + durationMillis }
                        .doOnError { expiresAt = 0L }
                        .cache()
                cache = current
            }
            current!!
        }
    }
}

class SingleCachedRequest<T>(request: Single<T>, duration: Long, unit: TimeUnit) {
    val cachedObservable: Single<T> =
            ObservableCachedRequest(request.toObservable(), duration, unit).cachedObservable.singleOrError()
}
