/*
 * Renders the incident solved screen in two layers chosen by id. Id 0 opens a content dialog whose
 * body is this class again with id 1; any other id draws DradeRixSolvedRoute with two callbacks
 * remembered against the activity. Both layers skip their group when the Compose changed flags
 * report no change.
 */
package zalnolia;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.postconfirmation.ActionRunner;

import app.p2p.incident.DradeRixSolvedRouteKt;

import app.landlord.listing.NoArgDispatch;

import reflection.ComposeFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Composable content of the incident solved screen, chosen by id.
public final class ZalnoLiaContentFunction implements Function2 {

    public final int id;

    /**
     * The activity both callbacks act on; it is also the key that decides when they are rebuilt.
     */
    public final LanmeTraZalnoLiaActivity activity;

    public ZalnoLiaContentFunction(LanmeTraZalnoLiaActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        boolean defaultRun = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int noResultCode = LanmeTraZalnoLiaActivity.NO_RESULT_CODE;
                    // The body may be skipped only when the low two bits of the flags equal 2; for
                    // example flags 2 give false and flags 0 give true.
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The dialog body is remembered under a fixed key and reuses this same
                        // activity for id 1.
                        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-584773204, true, new ZalnoLiaContentFunction(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int noResultCode = LanmeTraZalnoLiaActivity.NO_RESULT_CODE;
                    boolean shouldRun = (intValue & 3) != 2 ? true : defaultRun;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(shouldRun, forceFlag)) {
                        LanmeTraZalnoLiaActivity lanmeTraZalnoLiaActivity = this.activity;
                        // Rebuilds the first callback only when the activity instance differs from
                        // the last composition or when the slot is empty on first composition.
                        boolean zChanged = composerImpl2.changed(lanmeTraZalnoLiaActivity);
                        Object objRememberedValue = composerImpl2.rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        if (zChanged || objRememberedValue == composerEmpty) {
                            objRememberedValue = new ActionRunner(8, lanmeTraZalnoLiaActivity);
                            composerImpl2.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        // Remembered values are stored by position, so these two changed and
                        // rememberedValue pairs must run in the same order on every composition;
                        // reordering them would hand each callback the other's slot.
                        boolean zChanged2 = composerImpl2.changed(lanmeTraZalnoLiaActivity);
                        Object objRememberedValue2 = composerImpl2.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == composerEmpty) {
                            // Wraps a reference to startQuabeZaFlow on this activity,
                            // taking no arguments.
                            NoArgDispatch noArgDispatch = new NoArgDispatch(0, lanmeTraZalnoLiaActivity, LanmeTraZalnoLiaActivity.class,
                                    "startQuabeZaFlow", "startQuabeZaFlow()V", 0, 26);
                            composerImpl2.updateRememberedValue(noArgDispatch);
                            objRememberedValue2 = noArgDispatch;
                        }
                        // The ActionRunner goes first and the startQuabeZaFlow reference second;
                        // null fills the next two arguments, and the double cast throws if the
                        // second slot holds another type.
                        DradeRixSolvedRouteKt.DradeRixSolvedRoute(function0, (Function0) (ComposeFunction0) objRememberedValue2, null, null, composerImpl2, 0);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
