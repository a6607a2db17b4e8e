package app.ads.nativead;

import app.ads6.ComposeBasedAd;
import app.lambdas.LambdaSwitch;
import L0.Composer;
import L0.ComposerImpl;
import L0.k_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdContent implements Function2 {
    public final int mode;
    public final T0.e_2 content;
    public final NativeAdBinder binder;
    public final ComposeBasedAd adState;

    public NativeAdContent(T0.e_2 content, NativeAdBinder binder, ComposeBasedAd adState) {
        this.mode = 1;
        this.content = content;
        this.binder = binder;
        this.adState = adState;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.mode) {
            case 0:
                {
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) (Composer) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        ComposeBasedAd adState = this.adState;
                        NativeAd nativeAd = adState.nativeAdViewContainerAd;
                        T0.e_2 content = this.content;
                        NativeAdBinder binder = this.binder;
                        if (nativeAd == null) {
                            impl.e0(-965533360);
                            content.a(binder, adState, impl, 0);
                            impl.q(false);
                        } else {
                            impl.e0(-965426441);
                            boolean inputsChanged = impl.g(content) | impl.i(binder) | impl.g(adState) | impl.i(nativeAd);
                            Object factory = impl.P();
                            // Recreate the view factory only when an input changed or nothing is remembered yet
                            if (inputsChanged || factory == k_2.a) {
                                LambdaSwitch created = new LambdaSwitch(nativeAd, content, binder, adState, 11);
                                impl.p0(created);
                                factory = created;
                            }
                            androidx.compose.ui.viewinterop.a_2.a((Function1) factory, null, null, impl, 0, 6);
                            impl.q(false);
                        }
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) (Composer) composer;
                    if (impl.U(changed & 1, shouldRun)) {
                        Integer flags = 0;
                        this.content.a(this.binder, this.adState, impl, flags);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public NativeAdContent(ComposeBasedAd adState, T0.e_2 content, NativeAdBinder binder) {
        this.mode = 0;
        this.adState = adState;
        this.content = content;
        this.binder = binder;
    }
}
