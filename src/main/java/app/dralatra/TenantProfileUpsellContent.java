package app.dralatra;

import Bg.D0_2;

import F4.E_2;

import F4.S_2;

import L0.k_2;

import L0.o_2;

import app.ads.callbacks.CapturedActionFunction;

import kotlin.Unit;

import fr.ixvator.features.dralatra.ui.premium.DralaTraUpsellFragment;

import he0.n_2;

import app.dispatch10.MessageComposablesKt;

import T0.f_2;

/**
 * classId 0 shows a dialog whose content is a new instance with classId 1; any other value draws
 * the navigation host inside that dialog.
 */
public final class TenantProfileUpsellContent implements n_2 {
    public final int classId;
    public final DralaTraUpsellFragment fragment;

    public TenantProfileUpsellContent(DralaTraUpsellFragment dralaTraUpsellFragment, int i) {
        this.classId = i;
        this.fragment = dralaTraUpsellFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                o_2 composer = (o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // The body is skipped only when the flags report no change and no forced re-run.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                if (composer.U(intValue & 1, z)) {
                    TenantProfileUpsellContent tenantProfileUpsellContent = new TenantProfileUpsellContent(this.fragment, 1);
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-1167401568, tenantProfileUpsellContent, composer), composer, 384, 3);
                } else {
                    composer.X();
                }
                return Unit.a;
            default:
                o_2 composer2 = (o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                if (composer2.U(intValue2 & 1, z2)) {
                    E_2 navController = D0_2.i(new S_2[0], composer2);
                    DralaTraUpsellFragment dralaTraUpsellFragment = this.fragment;
                    // The action is rebuilt only when the fragment or the nav controller changed,
                    // or nothing has been remembered yet; otherwise the stored instance is reused,
                    // which avoids a new lambda on every recomposition.
                    boolean i = composer2.i(dralaTraUpsellFragment) | composer2.i(navController);
                    Object rememberedValue = composer2.P();
                    if (i || rememberedValue == k_2.a) {
                        rememberedValue = new CapturedActionFunction(22, dralaTraUpsellFragment, navController);
                        composer2.p0(rememberedValue);
                    }
                    // "home" is the start destination passed to the navigation host.
                    Fg0.g_2.c(navController, "home", null, null, null, null, null, null, null, (he0.k_2) rememberedValue, composer2, 0, 1020);
                } else {
                    composer2.X();
                }
                return Unit.a;
        }
    }
}
