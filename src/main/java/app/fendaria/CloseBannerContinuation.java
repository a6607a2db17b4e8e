/*
 * Holds the banner interaction, BannerId and CloseBannerRequest of CloseBannerUseCase.closeBanner
 * between suspensions. Each resume stores the delivered value in result, sets the sign bit of
 * label and calls closeBanner again with a null argument and itself.
 */
package app.fendaria;

import com.fenlelia.features.zalvavo.model.BannerId;

import app.zalvavo.state.CloseBannerRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.style.ElementInteraction;

public final class CloseBannerContinuation extends ContinuationImpl {
    public ElementInteraction banner;
    public BannerId bannerId;
    public CloseBannerRequest request;
    public Object result;
    public int label;
    public final CloseBannerUseCase this$0;

    public CloseBannerContinuation(CloseBannerUseCase closeBannerUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = closeBannerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeBanner(null, this);
    }
}
