package fr.ixvator.features.dashboardproads.ui.details;

import app.dashboard.obrarex2.ObraRexComposables;
import eligibility.EligibilityState;

/**
 * Two dialogs share this holder. Case 0 shows ListSelectionDialog and the default shows
 * ListActionsDialog, with identical arguments.
 */
public final class ListingSectionContent implements he0.n_2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ EligibilityState f$1;
    public final /* synthetic */ he0.k_2 f$2;
    public final /* synthetic */ he0.a_2 f$3;
    public final /* synthetic */ Y0.r_2 f$4;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ListingSectionContent(String str, EligibilityState eligibilityState, he0.k_2 function1, he0.a_2 function0, Y0.r_2 modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = eligibilityState;
        this.f$2 = function1;
        this.f$3 = function0;
        this.f$4 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EligibilityState eligibilityState;
        Y0.r_2 modifier2;
        switch (this.$r8$classId) {
            case 0:
                String str = this.f$0;
                EligibilityState eligibilityState2 = this.f$1;
                L0.l composer = (L0.l) obj;
                ((Number) obj2).intValue();
                // Uses the same fixed changed-flags seed of 1 in both branches.
                int iUpdateChangedFlags = L0.w_2.z(1);
                he0.k_2 function1 = this.f$2;
                he0.a_2 function0 = this.f$3;
                Y0.r_2 modifier22 = this.f$4;
                DashboardObrarexDetailsKt.ListSelectionDialog(str, eligibilityState2, function1, function0, modifier22, composer, iUpdateChangedFlags);
                return Qd0.A_2.a;
            default:
                String str2 = this.f$0;
                eligibilityState = this.f$1;
                L0.l composer2 = (L0.l) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = L0.w_2.z(1);
                he0.k_2 function12 = this.f$2;
                he0.a_2 function02 = this.f$3;
                modifier2 = this.f$4;
                ObraRexComposables.ListActionsDialog(str2, eligibilityState, function12, function02, modifier2, composer2, iUpdateChangedFlags2);
                return Qd0.A_2.a;
        }
    }
}
