/*
 * Acts as a two-argument Compose function that takes a Composer and an Integer of changed flags,
 * with kind choosing one of two bodies, and both bodies return Unit. Kind 0 shows a
 * ShowContentDialog whose content is a remembered lambda wrapping a kind-1 instance for the same
 * activity. Any other kind fetches the activity's view model, remembers two callbacks keyed on the
 * activity, and hands them to ProfileScreen. When the U check returns false, either body calls X
 * instead of emitting content.
 */
package zalvavik.ui;

import java.lang.Object;

import kotlin.Unit;

import adview.dispatch.LambdaDispatcher;

import app.dispatch10.MessageComposablesKt;

import app.parcel.labeless.ActionFunction;

import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity;

import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel;

public final class ZalvaVikComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 builds the dialog, and any other value builds the profile
     * screen.
     */
    public final int kind;
    public final ZalvaVikActivity activity;

    public ZalvaVikComposable(ZalvaVikActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int i2 = ZalvaVikActivity.$stable;
                // True for changed values whose low two bits are not 2. For example, 1 or 3 gives
                // true, while 2 or 6 (6 & 3 = 2) gives false; the result goes to U along with the
                // low bit.
                boolean shouldRun = (intValue & 3) != 2 ? true : z;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(1 & intValue, shouldRun)) {
                    // Nests a kind-1 instance for the same activity, so the dialog body is this
                    // class's own profile-screen branch.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-744187500, true, new ZalvaVikComposable(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int i3 = ZalvaVikActivity.$stable;
                boolean shouldRun2 = (intValue2 & 3) != 2 ? true : z;
                L0.o_2 composerImpl2 = (L0.o_2) composer2;
                if (composerImpl2.U(1 & intValue2, shouldRun2)) {
                    ZalvaVikActivity zalvaVikActivity = this.activity;
                    ZalvaVikViewModel viewModel = zalvaVikActivity.getViewModel();
                    boolean changed = composerImpl2.i(zalvaVikActivity);
                    Object remembered = composerImpl2.P();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The ActionFunction bound to onProfileUpdated is rebuilt and stored through
                    // p0 only when the activity changed or the slot holds the empty marker;
                    // otherwise the stored one is reused.
                    if (changed || remembered == empty) {
                        ActionFunction actionFunction = new ActionFunction(0, zalvaVikActivity, ZalvaVikActivity.class, "onProfileUpdated", "onProfileUpdated()V", 0, 28);
                        composerImpl2.p0(actionFunction);
                        remembered = actionFunction;
                    }
                    oe0.g_2 composeFunction0 = (oe0.g_2) remembered;
                    // The second slot repeats the same keyed check for a LambdaDispatcher built
                    // from 28 and the activity.
                    boolean changed2 = composerImpl2.i(zalvaVikActivity);
                    Object remembered2 = composerImpl2.P();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new LambdaDispatcher(28, zalvaVikActivity);
                        composerImpl2.p0(remembered2);
                    }
                    // The dispatcher goes first and the onProfileUpdated action second, in
                    // ProfileScreen's parameter order; the third argument is null.
                    ProfileScreenKt.ProfileScreen((kotlin.jvm.functions.Function0) remembered2, (kotlin.jvm.functions.Function0) composeFunction0, null, viewModel, composerImpl2, 0);
                } else {
                    composerImpl2.X();
                }
                break;
        }
        return unit;
    }
}
