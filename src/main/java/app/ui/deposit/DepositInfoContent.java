/*
 * Builds a deposit information screen as a chain of composable bodies chosen by variant. Variant 0
 * opens a content dialog whose content is variant 1. Variant 1 lays out an AdOptionsScaffold
 * around variant 2, and variant 2 lays out a ScaffoldHelper scaffold around variant 3. Variant 3,
 * like any other value, draws an icon button that finishes the captured activity. Every variant
 * reads the Compose changed flags from obj2 and skips its group when nothing needs to run.
 */
package app.ui.deposit;

import app.dispatch5.ScaffoldHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambdas.ComposableLambdas;
import androidx.compose.foundation.layout.SizeModifiers;
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataInformationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dispatch10.MessageComposablesKt;
import app.reflection.ComposeFunction0;
import androidx.compose.ui.Modifier;
import app.ui.adoptions.AdOptionsScaffold;
import zalvavik.ui.ProfileEventHandler;
import app.ui.buttons.IconButtonHost;

public final class DepositInfoContent implements Function2 {
    public final int variant;
    /**
     * Shared down the chain: each level builds the next one with this same activity, and the
     * innermost level binds its finish method to the button.
     */
    public final DepositDataInformationActivity activity;

    public DepositInfoContent(DepositDataInformationActivity depositDataInformationActivity, int variant) {
        this.variant = variant;
        this.activity = depositDataInformationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DepositDataInformationActivity depositDataInformationActivity = this.activity;
        // Reset to false on each call and raised only by the check in the case that runs.
        boolean parametersChanged = false;
        switch (this.variant) {
            case 0:
                // obj2 carries the changed flags; a null value would throw NullPointerException on
                // unboxing.
                int intValue = (Integer) obj2;
                // parametersChanged stays false only when the two low bits equal 2. Flags 2 or 6
                // leave it false, while 0, 1 or 3 set it true.
                if ((intValue & 3) != 2) {
                    parametersChanged = true;
                }
                ComposerImpl composer = (ComposerImpl) obj;
                // shouldRun receives bit 0 of the flags and the changed result. When it returns
                // false, skipCurrentGroup keeps the group's earlier content instead of emitting it
                // again.
                if (composer.shouldRun(intValue & 1, parametersChanged)) {
                    // A fresh variant 1 instance is wrapped by lambdaOf under a fixed key with the
                    // current composer. The other arguments are constants.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.lambdaOf(-213410167, new DepositInfoContent(depositDataInformationActivity, 1), composer), composer, 384, 3);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    parametersChanged = true;
                }
                ComposerImpl composer2 = (ComposerImpl) obj;
                if (composer2.shouldRun(intValue2 & 1, parametersChanged)) {
                    // Applies fillFraction with 1.0 to the default modifier and supplies
                    // tertiaryStyle from DepositInfoStyles after the null and zero arguments.
                    AdOptionsScaffold.Scaffold(SizeModifiers.fillFraction(Modifier.Companion.DEFAULT, 1.0f), ComposableLambdas.lambdaOf(1947383117, new DepositInfoContent(depositDataInformationActivity, 2), composer2), null, null, null, 0, 0L, 0L, null, DepositInfoStyles.tertiaryStyle, composer2, 805306422, 508);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2) {
                    parametersChanged = true;
                }
                ComposerImpl composer3 = (ComposerImpl) obj;
                if (composer3.shouldRun(intValue3 & 1, parametersChanged)) {
                    // The variant 3 lambda goes in the third slot of the scaffold call, between
                    // primaryStyle and secondaryStyle.
                    ComposableLambda lambdaOf = ComposableLambdas.lambdaOf(-76167481, new DepositInfoContent(depositDataInformationActivity, 3), composer3);
                    ScaffoldHelper.Scaffold(DepositInfoStyles.primaryStyle, null, lambdaOf, DepositInfoStyles.secondaryStyle, null, null, composer3, 3462, 50);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            // Covers variant 3 and any value not listed above.
            default:
                int intValue4 = (Integer) obj2;
                if ((intValue4 & 3) != 2) {
                    parametersChanged = true;
                }
                ComposerImpl composer4 = (ComposerImpl) obj;
                if (composer4.shouldRun(intValue4 & 1, parametersChanged)) {
                    DepositDataInformationActivity depositDataInformationActivity2 = this.activity;
                    // changed compares the activity with the one this slot saw last time, so a
                    // different activity forces a new handler.
                    boolean changed = composer4.changed(depositDataInformationActivity2);
                    Object rememberedValue = composer4.rememberedValue();
                    // On first composition the slot is empty, so the handler is built then. On a
                    // second pass with the same activity, changed is false and the slot is filled,
                    // so no new object is made.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Binds the activity together with the method name finish and its
                        // descriptor; the remaining ints are fixed constructor arguments.
                        Object profileEventHandler = new ProfileEventHandler(0, depositDataInformationActivity2, DepositDataInformationActivity.class, "finish", "finish()V", 0, 7);
                        // Stored before use so the next composition finds it through
                        // rememberedValue.
                        composer4.updateRememberedValue(profileEventHandler);
                        rememberedValue = profileEventHandler;
                    }
                    // The remembered object must be a ComposeFunction0 and a Function0, or this
                    // cast throws. It becomes the button's action.
                    IconButtonHost.render(0, 3, composer4, null, (Function0) (ComposeFunction0) rememberedValue, null);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
        }
    }
}
