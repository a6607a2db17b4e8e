/*
 * Wraps one ImmutableList, one Function0 and one Function1 as a two-argument composable body, and
 * $r8$classId picks the branch. Branch 0 shows a TextButton whose click handler is a remembered
 * ActionRunner over all three captured values. Branch 1 caps the height and hands the list, with a
 * remembered ActionFunction, to FormError.show. Any other id passes the list and both callbacks to
 * SelectionBottomSheet. Every branch first checks the int argument through U, and calls X instead
 * of emitting content when U returns false.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.t1_2;
import app.ui.lambdas.ButtonsKt;
import app.ui.actions2.ActionRunner;
import components.AreaCodeSelectorKt;
import app.ui4.FormError;
import app.financing.ui.ActionFunction;

public final class AreaCodeSelectorContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and read on each invoke to pick one of the three branches.
     */
    public final int $r8$classId;
    public final /* synthetic */ kotlin.jvm.functions.Function0 f$1;
    public final /* synthetic */ kotlinx.collections.immutable.ImmutableList f$0;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$2;

    /**
     * Always builds a branch-0 instance, the text button. Only the four-argument constructor below
     * can reach the other branches.
     */
    public /* synthetic */ AreaCodeSelectorContent(kotlinx.collections.immutable.ImmutableList immutableList, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        this.$r8$classId = 0;
        this.f$2 = function1;
        this.f$0 = immutableList;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Only the low two bits of the second argument matter here, and z is false only
                // when they equal 2. For example, 6 (binary 110) gives z false and i 0, while 7
                // gives z true and i 1.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(i, z)) {
                    kotlin.jvm.functions.Function1 function1 = this.f$2;
                    // The three g results are OR-ed together, so a true from any one of them is
                    // enough to build a new runner below.
                    boolean zChanged = composerImpl.g(function1);
                    kotlinx.collections.immutable.ImmutableList immutableList = this.f$0;
                    boolean zChanged2 = zChanged | composerImpl.g(immutableList);
                    kotlin.jvm.functions.Function0 function0 = this.f$1;
                    boolean zChanged3 = zChanged2 | composerImpl.g(function0);
                    Object objRememberedValue = composerImpl.P();
                    // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot on first composition, so the value is created
                    // then even when nothing changed.
                    if (zChanged3 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The 10 is passed to ActionRunner as given, and the new runner is passed
                        // to p0. On a later pass where no g result is true and the slot is not
                        // empty, the value read from P is used unchanged.
                        objRememberedValue = new ActionRunner(function1, immutableList, function0, 10);
                        composerImpl.p0(objRememberedValue);
                    }
                    // The remembered value is cast back to Function0 and becomes the button's
                    // click argument. The label comes from a fixed string resource, and the
                    // remaining null, false and numeric arguments are passed through as given.
                    ButtonsKt.TextButton((kotlin.jvm.functions.Function0) objRememberedValue, androidx.compose.ui.res.StringResources_androidKt.stringResource(2132085227, composerImpl, 0), null, null, null, null, false, null, null,
                            false, null, composerImpl, 0, 4092);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue2 & 3) != 2;
                int i2 = iIntValue2 & 1;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                // The height cap is computed from the low 32 bits of the value read through
                // k(s0_2.t). Those bits are cast to int and scaled by 0.6, so 2000 becomes a cap
                // of 1200.0. The lower bound is 0, and an 8 is applied through d_2.g first.
                if (composerImpl2.U(i2, z2)) {
                    // Limits the list height to 60% of the screen height
                    androidx.compose.ui.Modifier modifierHeightIn = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.d_2.g(Y0.o_2.b,
                            8), 0, (float) ((int) (((J0_2) (t1_2) composerImpl2.k(s0_2.t)).a() & 0xffffffffL) * 0.6));
                    kotlin.jvm.functions.Function0 function0 = this.f$1;
                    boolean zChanged = composerImpl2.g(function0);
                    kotlin.jvm.functions.Function1 function1 = this.f$2;
                    boolean zChanged2 = zChanged | composerImpl2.g(function1);
                    // The ActionFunction is rebuilt only when either g result is true or the slot
                    // is empty. Otherwise the earlier instance is reused, so the callback handed
                    // on keeps its identity across passes.
                    Object objRememberedValue = composerImpl2.P();
                    if (zChanged2 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActionFunction(function0, function1);
                        composerImpl2.p0(objRememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) objRememberedValue;
                    FormError.show(0, this.f$0, composerImpl2, modifierHeightIn, onSelect);
                } else {
                    composerImpl2.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any classId other than 0 and 1, so only instances built through the
            // four-argument constructor can get here.
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                boolean z3 = (iIntValue3 & 3) != 2;
                int i3 = iIntValue3 & 1;
                L0.o_2 composerImpl3 = (L0.o_2) composer3;
                if (composerImpl3.U(i3, z3)) {
                    kotlinx.collections.immutable.ImmutableList immutableList = this.f$0;
                    // An empty list breaks a precondition: instead of showing an empty sheet, the
                    // branch throws IllegalStateException. This check runs only after U returns
                    // true; when U returns false, X is called and the list is never inspected.
                    if (!immutableList.isEmpty()) {
                        AreaCodeSelectorKt.SelectionBottomSheet(E0.q3_2.f(true, null, composerImpl3, 6, 2), immutableList, this.f$1, this.f$2, composerImpl3, 0);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Displaying AreaCodeSelector without provision is not allowed.");
                        throw new IllegalStateException(sb2.toString());
                    }
                } else {
                    composerImpl3.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the branch id as given. 0 and 1 select those cases, and every other value reaches the
     * bottom-sheet branch.
     */
    public /* synthetic */ AreaCodeSelectorContent(kotlinx.collections.immutable.ImmutableList immutableList, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = immutableList;
        this.f$1 = function0;
        this.f$2 = function1;
    }
}
