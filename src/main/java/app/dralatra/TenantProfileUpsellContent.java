/*
 * Two composable bodies, selected by classId, that both capture a DralaTraUpsellFragment. Id 0
 * renders MessageComposablesKt.ShowContentDialog, and its content is a remembered composable
 * lambda wrapping a new instance with id 1. Id 1, like any other nonzero id, obtains an E_2 from
 * D0_2.i, then passes it with the string "home" and a remembered CapturedActionFunction to
 * Fg0.g_2.c.
 */
package app.dralatra;

import Bg.D0_2;

import F4.E_2;

import F4.S_2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.ads.callbacks.CapturedActionFunction;

import kotlin.Unit;

import fr.ixvator.features.dralatra.ui.premium.DralaTraUpsellFragment;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TenantProfileUpsellContent implements Function2 {
    public final int classId;
    public final DralaTraUpsellFragment fragment;

    public TenantProfileUpsellContent(DralaTraUpsellFragment dralaTraUpsellFragment, int classId) {
        this.classId = classId;
        this.fragment = dralaTraUpsellFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // When the low two flag bits equal 2, shouldExecute may skip the body. For
                // example, flags 2 give false, while 0 or 3 give true. Bit 0 is passed on
                // separately.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    // The nested instance uses id 1, so the dialog content runs the default branch
                    // below.
                    TenantProfileUpsellContent tenantProfileUpsellContent = new TenantProfileUpsellContent(this.fragment, 1);
                    // rememberComposableLambda keeps a single lambda for this key across
                    // recompositions and refreshes the instance it wraps.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1167401568, true, tenantProfileUpsellContent, composer, 54), composer, 384, 3);
                } else {
                    // When skipped, the composer jumps past this group and keeps what it emitted
                    // last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                if (composer2.shouldExecute(z2, intValue2 & 1)) {
                    E_2 navController = D0_2.i(new S_2[0], composer2);
                    DralaTraUpsellFragment dralaTraUpsellFragment = this.fragment;
                    // The non-short-circuit | makes both changedInstance calls run, so each
                    // records its current value for the next comparison.
                    boolean i = composer2.changedInstance(dralaTraUpsellFragment) | composer2.changedInstance(navController);
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is rebuilt only when the fragment or navController changed, or
                    // when nothing has been stored yet. Otherwise the stored instance is reused,
                    // which keeps its identity stable across recompositions.
                    if (i || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CapturedActionFunction(22, dralaTraUpsellFragment, navController);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Fg0.g_2.c(navController, "home", null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) rememberedValue, composer2, 0, 1020);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
