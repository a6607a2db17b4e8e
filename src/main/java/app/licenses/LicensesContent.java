/*
 * Builds the licenses screen for LicensesActivity as two nested composable lambdas. With index 0
 * it shows a content dialog whose body is another LicensesContent with index 1. That inner one
 * renders LicensesScreen with a remembered callback built from the activity's finish method. Both
 * cases skip their work when the composer declines to execute the group.
 */
package app.licenses;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dispatch10.MessageComposablesKt;
import app.transaction3.ListingActionFunction;

import com.fenlelia.feature.licenses.LicensesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LicensesContent implements Function2 {
    /**
     * 0 selects the dialog wrapper; any other value renders the screen itself.
     */
    public final int index;
    public final LicensesActivity activity;

    public LicensesContent(LicensesActivity licensesActivity, int index) {
        this.index = index;
        this.activity = licensesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                int intValue2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute is told whether the low two flag bits differ from 2 and is given
                // bit 0. When it returns false, the group is skipped and Unit is returned with
                // nothing drawn.
                if (!composerImpl.shouldExecute((intValue & 3) != 2 ? true : z, intValue2)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // The inner lambda is remembered under a fixed key, so recompositions reuse it
                // instead of rebuilding it; it captures the same activity.
                MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1005137199, true, new LicensesContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                return unit;
            default:
                int intValue3 = intValue & 1;
                boolean z2 = (intValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (!composerImpl2.shouldExecute(z2, intValue3)) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                LicensesActivity licensesActivity = this.activity;
                int i2 = LicensesActivity.version;
                boolean changed = composerImpl2.changedInstance(licensesActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The callback is rebuilt only when the activity instance changed or nothing is
                // remembered yet, so LicensesScreen gets the same reference across recompositions.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ListingActionFunction(0, licensesActivity, LicensesActivity.class, "finish", "finish()V", 0, 15);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                // The remembered value is cast to KFunction and then to Function0, so
                // ListingActionFunction must be both.
                LicensesScreenKt.LicensesScreen(null, null, (Function0) ((KFunction) rememberedValue), composerImpl2, 0);
                return unit;
        }
    }
}
