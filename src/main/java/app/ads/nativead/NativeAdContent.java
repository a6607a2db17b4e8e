/*
 * Composable body for a native ad slot, called by Compose as a Function2 of composer and changed
 * flags. The constructor used sets mode. The (adState, content, binder) constructor gives mode 0:
 * it shows content directly when adState has no NativeAd, and otherwise wraps it in a remembered
 * view factory. The other constructor gives mode 1, which always draws content with zero flags. In
 * both modes the body is skipped when the composer reports there is nothing to do.
 */
package app.ads.nativead;

import app.ads6.ComposeBasedAd;
import app.lambdas.LambdaSwitch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdContent implements Function2 {
    public final int mode;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final NativeAdBinder binder;
    public final ComposeBasedAd adState;

    public NativeAdContent(androidx.compose.runtime.internal.ComposableLambda content, NativeAdBinder binder, ComposeBasedAd adState) {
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
                    // Only the low two bits are tested: changed 6 gives 6&3=2, so shouldRun is
                    // false and the composer may skip; changed 0 or 1 gives true.
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        ComposeBasedAd adState = this.adState;
                        NativeAd nativeAd = adState.nativeAdViewContainerAd;
                        androidx.compose.runtime.internal.ComposableLambda content = this.content;
                        NativeAdBinder binder = this.binder;
                        // With no NativeAd loaded, the content lambda renders directly inside its
                        // own replace group and no view wraps it.
                        if (nativeAd == null) {
                            impl.startReplaceGroup(-965533360);
                            content.a(binder, adState, impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-965426441);
                            // A bitwise OR is used instead of a short-circuit OR, so every changed
                            // check runs and records its slot, which keeps the slot table aligned
                            // across recompositions.
                            boolean inputsChanged = impl.changed(content) | impl.changedInstance(binder) | impl.changed(adState) | impl.changedInstance(nativeAd);
                            Object factory = impl.rememberedValue();
                            // Recreate the view factory only when an input changed or nothing is remembered yet
                            if (inputsChanged || factory == Composer.Companion.getEmpty()) {
                                LambdaSwitch created = new LambdaSwitch(nativeAd, content, binder, adState, 11);
                                impl.updateRememberedValue(created);
                                factory = created;
                            }
                            // The remembered factory is handed to a_2.a as a Function1, so a
                            // rebuilt factory reaches it only when the inputs changed.
                            androidx.compose.ui.viewinterop.a_2.a((Function1) factory, null, null, impl, 0, 6);
                            impl.endReplaceGroup();
                        }
                    } else {
                        // When nothing changed, skipToGroupEnd keeps the output this group
                        // produced before.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) changedValue;
                    boolean shouldRun = (changed & 3) != 2;
                    ComposerImpl impl = (ComposerImpl) (Composer) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // Passing 0 as the changed flags leaves the content lambda to compare its
                        // inputs itself rather than trust the caller's flags.
                        Integer flags = 0;
                        this.content.a(this.binder, this.adState, impl, flags);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public NativeAdContent(ComposeBasedAd adState, androidx.compose.runtime.internal.ComposableLambda content, NativeAdBinder binder) {
        this.mode = 0;
        this.adState = adState;
        this.content = content;
        this.binder = binder;
    }
}
