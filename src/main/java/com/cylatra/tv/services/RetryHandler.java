/*
 * Coordinates retryWhen-style retries for RxJava streams grouped under named channels. Each
 * channel gets one ChannelHandler: the error streams of all registered Flowables or Observables
 * feed its processor, and the first error since the last retry marks the channel failed and is
 * dispatched to its listeners on the main thread. Nothing resubscribes until retry is called for
 * that channel, which clears the error, tells listeners a retry started and emits one signal that
 * every registered stream uses to resubscribe on the io scheduler.
 */
package com.cylatra.tv.services;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.UnicastProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

import net.zenvevik.core.util.Logger;

import org.reactivestreams.Publisher;

@Singleton
public class RetryHandler {

    public static final String CHANNEL_MAIN = "main";

    /**
     * Handlers are created lazily on first registration and never removed, so a channel name keeps
     * one handler for the life of this object.
     */
    private final Map<String, ChannelHandler> handlers = new HashMap<>();
    private final Map<String, Set<OnErrorListener>> listeners = new HashMap<>();

    /**
     * Shaped for Flowable.retryWhen: the returned function registers the upstream error flowable
     * and returns the publisher whose items trigger a resubscription.
     */
    public Function<? super Flowable<Throwable>, ? extends Publisher<Object>> publisherHandler(String channel) {
        return flowable -> getOrCreateHandler(channel).register(flowable);
    }

    public Function<? super Observable<Throwable>, ? extends ObservableSource<Object>> observableHandler(String channel) {
        return observable -> getOrCreateHandler(channel).register(observable);
    }

    private ChannelHandler getOrCreateHandler(String channel) {
        ChannelHandler handler = handlers.get(channel);
        if (handler == null) {
            handler = new ChannelHandler(channel);
            handlers.put(channel, handler);
        }
        return handler;
    }

    /**
     * A listener added while the channel is already failed is told about the stored error
     * immediately, so a late listener does not miss it.
     */
    public void addChannelListener(String channel, OnErrorListener listener) {
        Set<OnErrorListener> channelListeners = listeners.get(channel);
        if (channelListeners == null) {
            channelListeners = new HashSet<>();
            listeners.put(channel, channelListeners);
        }
        channelListeners.add(listener);
        ChannelHandler handler = handlers.get(channel);
        if (handler != null) {
            if (handler.hasError) {
                listener.onChannelError(channel, handler.error);
            }
        }
    }

    public void removeChannelListener(String channel, OnErrorListener listener) {
        Set<OnErrorListener> channelListeners = listeners.get(channel);
        if (channelListeners == null) return;
        channelListeners.remove(listener);
    }

    /**
     * Does nothing for an unknown channel or one with no pending error, so repeated retry calls
     * emit at most one signal per failure.
     */
    public void retry(String channel) {
        ChannelHandler handler = handlers.get(channel);
        if (handler == null) return;
        if (handler.hasError) handler.retry();
    }

    private void dispatchStartedRetry(String channel) {
        Set<OnErrorListener> channelListeners = listeners.get(channel);
        if (channelListeners == null) return;
        for (OnErrorListener listener : channelListeners) listener.onChannelRetryStarted(channel);
    }

    private void dispatchError(String channel, Throwable error) {
        Set<OnErrorListener> channelListeners = listeners.get(channel);
        if (channelListeners == null) return;
        for (OnErrorListener listener : channelListeners) listener.onChannelError(channel, error);
    }

    public interface OnErrorListener {
        void onChannelError(String channel, Throwable error);

        void onChannelRetryStarted(String channel);
    }

    private class ChannelHandler {

        final String channel;
        /**
         * A UnicastProcessor accepts only one subscriber; the constructor takes that slot, so all
         * errors must reach it through emitError.
         */
        UnicastProcessor<Throwable> handler;
        PublishSubject<Object> signal;
        boolean hasError;
        Throwable error;

        ChannelHandler(String channel) {
            this.channel = channel;
            this.signal = PublishSubject.create();
            this.handler = UnicastProcessor.create();
            // Errors arriving faster than the main thread consumes them are dropped before being
            // logged or recorded.
            this.handler.onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(throwable -> {
                        Logger.e("Got error on channel " + channel, throwable);
                        // Later errors while already failed are only logged: listeners get one
                        // onChannelError per failure, carrying the first error.
                        if (!hasError) {
                            hasError = true;
                            error = throwable;
                            dispatchError(channel, throwable);
                        }
                    });

        }

        Publisher<Object> register(Flowable<Throwable> flowable) {
            // The upstream error stream is subscribed right away, not when the returned publisher
            // is subscribed.
            Disposable errorSubscription = flowable.subscribe(this::emitError);
            return Flowable.create((FlowableEmitter<Object> emitter) -> {
                // Every registered stream listens to the same signal, so one retry call
                // resubscribes all of them at once.
                Disposable signalSubscription = signal.subscribe(emitter::onNext);
                // Cancelling the returned publisher, e.g. when the retrying stream completes or is
                // disposed, drops both the signal and the error subscriptions.
                emitter.setCancellable(() -> {
                    signalSubscription.dispose();
                    errorSubscription.dispose();
                });
            }, BackpressureStrategy.DROP).observeOn(Schedulers.io());
        }

        Observable<Object> register(Observable<Throwable> observable) {
            Disposable errorSubscription = observable.subscribe(this::emitError);
            return Observable.create((ObservableEmitter<Object> emitter) -> {
                Disposable signalSubscription = signal.subscribe(emitter::onNext);
                emitter.setCancellable(() -> {
                    signalSubscription.dispose();
                    errorSubscription.dispose();
                });
            }).observeOn(Schedulers.io());
        }

        private void emitError(Throwable throwable) {
            // Errors can arrive from several threads; locking on the processor keeps its onNext
            // calls serialized, as Reactive Streams requires.
            synchronized (handler) {
                handler.onNext(throwable);
            }
        }

        void retry() {
            hasError = false;
            error = null;
            dispatchStartedRetry(channel);
            // With no registered stream listening, the flag is still cleared but nothing is
            // emitted, so no resubscription happens.
            if (signal.hasObservers()) signal.onNext(0);
        }
    }
}
