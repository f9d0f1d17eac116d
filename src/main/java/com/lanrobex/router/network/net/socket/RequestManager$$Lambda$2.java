/*
 * Stateless, single shared Action1 that passes each received Throwable to RequestManager's static
 * _lambda$directBindDevice$1.
 */
package com.lanrobex.router.network.net.socket;

import rx.functions.Action1;

final /* synthetic */ class RequestManager$$Lambda$2 implements Action1 {
    private static final RequestManager$$Lambda$2 instance = new RequestManager$$Lambda$2();

    private RequestManager$$Lambda$2() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        RequestManager._lambda$directBindDevice$1((Throwable) obj);
    }
}
