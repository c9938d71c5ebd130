// Stand-in for RxLife (not served): the Observable wrapper returned through RxLife.toMain, bound to a LifecycleOwner.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes with delivery on the main thread; the subscription ends when the owner is destroyed. */
    public void subscribe(Observer<? super T> observer) {
        // Only the Observer overload exists in this stub; RxLife's ObservableLife also takes
        // Consumer callbacks and returns a Disposable for them.
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new LifeObserver<T>(observer, owner.getLifecycle()));
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();
        private final AtomicBoolean done = new AtomicBoolean();

        LifeObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream.set(d);
            downstream.onSubscribe(this);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (done.get()) {
                        return;
                    }
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        ownerDestroyed();
                    } else {
                        lifecycle.addObserver(LifeObserver.this);
                    }
                }
            });
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                ownerDestroyed();
            }
        }

        /** Ends the subscription and, if the observer is itself a Disposable (e.g. ResourceObserver), disposes it too. */
        private void ownerDestroyed() {
            dispose();
            if (downstream instanceof Disposable) {
                ((Disposable) downstream).dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!done.get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (finish()) {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (finish()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (finish()) {
                Disposable d = upstream.get();
                if (d != null) {
                    d.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }

        /** Marks the end (once) and stops watching the lifecycle. */
        private boolean finish() {
            if (!done.compareAndSet(false, true)) {
                return false;
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    lifecycle.removeObserver(LifeObserver.this);
                }
            });
            return true;
        }

        private static void onMain(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(task);
            }
        }
    }
}
