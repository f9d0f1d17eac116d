/*
 * Adapts a captured RequestManager to an RxJava 1 Action1 that forwards each emitted value to its
 * _lambda$directBindDevice$0 method.
 */
package com.lanrobex.router.network.net.socket;

import rx.functions.Action1;

final /* synthetic */ class RequestManager$$Lambda$1 implements Action1 {
    private final RequestManager arg$1;

    private RequestManager$$Lambda$1(RequestManager requestManager) {
        this.arg$1 = requestManager;
    }

    private static Action1 get$Lambda(RequestManager requestManager) {
        return new RequestManager$$Lambda$1(requestManager);
    }

    public static Action1 lambdaFactory$(RequestManager requestManager) {
        return new RequestManager$$Lambda$1(requestManager);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Long or null throws ClassCastException here.
        this.arg$1._lambda$directBindDevice$0((Long) obj);
    }
}
