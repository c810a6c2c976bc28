/*
 * Adapts an RxJava Subscriber to the Icallback hooks by forwarding each Subscriber event to its
 * matching method. start and complete default to no-ops, so subclasses must supply erro and next.
 */
package cn.caltezo.net;

import rx.Subscriber;

public abstract class ZhttpListener<T> extends Subscriber<T> implements Icallback<T> {
    @Override
    public void onStart() {
        super.onStart();
        start();
    }

    @Override
    public void onCompleted() {
        complete();
    }

    @Override
    public void onError(Throwable e) {
        erro(e);
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void start() {
    }

    @Override
    public void complete() {
    }
}
