/*
 * Carries the suspended state of ZalvaVoViewModel.trackBannerView: the owner, the locals saved
 * across suspension (config, bannerId, source), the step label and the resumed result. When
 * resumed, invokeSuspend records the result, sets the label's sign bit and re-enters
 * trackBannerView with a null argument and this object as its continuation.
 */
package app.banner3;

import app.account.serialization.EncryptedCardRequestSerializer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.style.ElementInteraction;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.ui.ZalvaVoViewModel;

public final class BannerLoadContinuation extends ContinuationImpl {
    public final ZalvaVoViewModel owner;
    public EncryptedCardRequestSerializer config;
    public BannerId bannerId;
    public ElementInteraction source;
    public int label;
    public Object result;

    public BannerLoadContinuation(ZalvaVoViewModel zalvaVoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zalvaVoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ZalvaVoViewModel.trackBannerView(owner, null,  this);
    }
}
