/*
 * Stateless Action1 held as one shared instance; each call hands its Throwable to RequestService's
 * static _lambda$getSysBaisicInfo$0.
 */
package com.lanrobex.router.network.net.socket;

import rx.functions.Action1;

final /* synthetic */ class RequestManager$RequestService$$Lambda$1 implements Action1 {
    private static final RequestManager$RequestService$$Lambda$1 instance = new RequestManager$RequestService$$Lambda$1();

    private RequestManager$RequestService$$Lambda$1() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        RequestManager.RequestService._lambda$getSysBaisicInfo$0((Throwable) obj);
    }
}
