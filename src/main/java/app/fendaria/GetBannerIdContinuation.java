/*
 * Resume state for GetBannerIdUseCase.getBannerId, keeping a BannerConfig across the suspension.
 * Each resume records the value, sets the sign bit of label and re-enters getBannerId with two
 * null arguments.
 */
package app.fendaria;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.style.BannerConfig;

public final class GetBannerIdContinuation extends ContinuationImpl {
    public BannerConfig config;
    public Object result;
    public int label;
    public final GetBannerIdUseCase this$0;

    public GetBannerIdContinuation(GetBannerIdUseCase getBannerIdUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getBannerIdUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBannerId(null, null, this);
    }
}
