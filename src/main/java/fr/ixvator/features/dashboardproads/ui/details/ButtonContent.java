/*
 * Renders an AdOptionsStatus icon inside a composable body with two variants chosen by
 * $r8$classId. Id 0 passes only the icon to B1_2.b, with a modifier built from 20 and then 6. Any
 * other id also passes the status title resolved by ComposeHelpers.toLocalizedString, a modifier
 * of 2 and ButtonSize.Small. Both variants go through the U check and fall back to X.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import adoptions.status.AdOptionsStatus;
import com.google.android.gms.internal.measurement.B1_2;
import app.ui.compose15.ComposeHelpers;
import sizes.ButtonSize;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ AdOptionsStatus f$0;
    public final /* synthetic */ int $r8$classId;

    /**
     * classId is not checked here: 0 selects the icon-only variant and any other value selects the
     * titled one.
     */
    public /* synthetic */ ButtonContent(AdOptionsStatus adOptionsStatus, int classId) {
        this.$r8$classId = classId;
        this.f$0 = adOptionsStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdOptionsStatus adOptionsStatus = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                boolean z = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(i2, z)) {
                    // The second argument is null, so this variant supplies no text alongside the
                    // icon.
                    B1_2.b(adOptionsStatus.icon, null, androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.o(Y0.o_2.b, 20), 6), 0L, null, false, composerImpl, 432, 56);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean z2 = (iIntValue & 3) != 2;
                int i3 = iIntValue & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer;
                if (composerImpl2.U(i3, z2)) {
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.d_2.g(Y0.o_2.b, 2);
                    // The title is resolved during composition with the current composer. It is
                    // therefore read again on every pass that reaches this branch.
                    B1_2.b(adOptionsStatus.icon, ComposeHelpers.toLocalizedString(adOptionsStatus.title, composerImpl2), modifier2, 0L, ButtonSize.Small, false, composerImpl2, 24960, 40);
                } else {
                    composerImpl2.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
