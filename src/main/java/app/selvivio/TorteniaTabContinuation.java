/*
 * Saves the suspended state of ShopTracker.trackShopAction: the service, the latest result, a
 * label and one pending value. On resume it re-enters that method, passing itself as the last
 * argument.
 */
package app.selvivio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutines2.ShopTracker;

/**
 * Coroutine continuation for {@code ShopTracker.trackShopAction}.
 */
public final class TorteniaTabContinuation extends ContinuationImpl {

    public final ShopTracker service;

    public TorteniaTabContinuation(ShopTracker service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public Object result;

    public int label;

    public Object pending;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit set, lower bits kept: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return service.trackShopAction(null, null, null, 0, null, 0L, null, this);
    }
}
