package com.cylatra.tv.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the IO scheduler / delivers on the Android main thread.
 */
fun <T> Single<T>.subscribeOnIoThread(): Single<T> = subscribeOn(Schedulers.io())
fun <T> Observable<T>.subscribeOnIoThread(): Observable<T> = subscribeOn(Schedulers.io())
fun <T> Flowable<T>.subscribeOnIoThread(): Flowable<T> = subscribeOn(Schedulers.io())
fun <T> Maybe<T>.subscribeOnIoThread(): Maybe<T> = subscribeOn(Schedulers.io())
fun Completable.subscribeOnIoThread(): Completable = subscribeOn(Schedulers.io())

fun <T> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Flowable<T>.observeOnMainThread(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Maybe<T>.observeOnMainThread(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())
fun Completable.observeOnMainThread(): Completable = observeOn(AndroidSchedulers.mainThread())
