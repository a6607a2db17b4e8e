/*
 * A composable body with two behaviors chosen by index. Index 0 shows a content dialog whose inner
 * content is a new WellaDorConsentContent with index 1. Any other index shows ReportScreen with a
 * remembered reference to the activity's finish. Both take the Composer and an Integer of changed
 * bits, and skip their content through skipToGroupEnd when shouldExecute returns false.
 */
package app.torviNor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.wellaDorConsent.ui.ProfileWellaDorStatusConsentPreferenceActivity;

import app.jobapplication2.ReceiverActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class WellaDorConsentContent implements Function2 {
    public final int index;
    public final ProfileWellaDorStatusConsentPreferenceActivity activity;

    public WellaDorConsentContent(ProfileWellaDorStatusConsentPreferenceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (index) {
            case 0: {
                int stableIndex = ProfileWellaDorStatusConsentPreferenceActivity.STABLE_INDEX;
                // shouldCompose is false only when the low two bits equal 2: an intValue of 2 or 6
                // gives false, while 0, 1 or 3 gives true. Bit 0 goes to shouldExecute as well.
                boolean shouldCompose = (intValue & 3) != 2 ? true : falseValue;
                int flagBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flagBit)) {
                    // The inner lambda is remembered under a fixed key, so later recompositions
                    // reuse it instead of building a new WellaDorConsentContent each time.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-730585411, true, new WellaDorConsentContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When shouldExecute returns false, the whole group is skipped and nothing
                    // inside it is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int stableIndex = ProfileWellaDorStatusConsentPreferenceActivity.STABLE_INDEX;
                boolean shouldCompose = (intValue & 3) != 2;
                int flagBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flagBit)) {
                    WellaDorConsentContent content = this;
                    ProfileWellaDorStatusConsentPreferenceActivity activity = content.activity;
                    // changedInstance compares the activity with the one seen at this slot last
                    // time, so a different activity forces a new finish reference.
                    boolean changed = composerImpl.changedInstance(activity);
                    Object value = composerImpl.rememberedValue();
                    // Remembers a reference to the activity's finish()
                    if (changed || value == Composer.Companion.getEmpty()) {
                        // Created only on the first composition or after the activity changes,
                        // then stored, so later passes hand ReportScreen the same function object.
                        ReceiverActionFunction receiverAction = new ReceiverActionFunction(0, activity, ProfileWellaDorStatusConsentPreferenceActivity.class, "finish", "finish()V", 0, 21);
                        composerImpl.updateRememberedValue(receiverAction);
                        value = receiverAction;
                    }
                    // The cast assumes the remembered value is the ReceiverActionFunction stored
                    // above.
                    ReportScreensKt.ReportScreen((Function0) (KFunction) value, null, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
