/*
 * Shows one of two dialogs for a listing, both given the same String, EligibilityState, Function1,
 * Function0 and modifier. DashboardObrarexDetailsKt.ListSelectionDialog is used when $r8$classId
 * is 0, and ObraRexComposables.ListActionsDialog for any other id. Each branch reads the captured
 * fields, casts the second invoke argument to Number and drops it, then passes flags from
 * updateChangedFlags(1).
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.dashboard.obrarex2.ObraRexComposables;
import eligibility.EligibilityState;

public final class ListingSectionContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ EligibilityState f$1;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$2;
    public final /* synthetic */ kotlin.jvm.functions.Function0 f$3;
    public final /* synthetic */ androidx.compose.ui.Modifier f$4;
    public final /* synthetic */ int $r8$classId;

    /**
     * classId is the only selector: 0 gives the selection dialog, and any other value gives the
     * actions dialog.
     */
    public /* synthetic */ ListingSectionContent(String str, EligibilityState eligibilityState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = str;
        this.f$1 = eligibilityState;
        this.f$2 = function1;
        this.f$3 = function0;
        this.f$4 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These two locals are assigned only in the default branch; case 0 declares its own locals
        // instead.
        EligibilityState eligibilityState;
        androidx.compose.ui.Modifier modifier2;
        switch (this.$r8$classId) {
            case 0:
                String str = this.f$0;
                EligibilityState eligibilityState2 = this.f$1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 function1 = this.f$2;
                kotlin.jvm.functions.Function0 function0 = this.f$3;
                androidx.compose.ui.Modifier modifier22 = this.f$4;
                // The Function1 and Function0 are handed over as the same objects, so any call the
                // dialog makes on them goes straight to the code that built this instance.
                DashboardObrarexDetailsKt.ListSelectionDialog(str, eligibilityState2, function1, function0, modifier22, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = this.f$0;
                eligibilityState = this.f$1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 function12 = this.f$2;
                kotlin.jvm.functions.Function0 function02 = this.f$3;
                modifier2 = this.f$4;
                // This call takes the same five values in the same order as the case 0 call, so
                // switching classId changes only which dialog renders them.
                ObraRexComposables.ListActionsDialog(str2, eligibilityState, function12, function02, modifier2, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
