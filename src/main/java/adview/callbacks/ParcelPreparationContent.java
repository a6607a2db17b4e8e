/*
 * Renders the parcel preparation UI as a Compose lambda that takes a Composer and changed flags
 * and switches on kind. Kind 0 opens a dialog whose content is a second instance of this class
 * with kind 1, over the same activity. Kind 1 remembers six callbacks bound to the activity and
 * passes them to ParcelPreparationScreen. Both branches first use the flags to decide whether the
 * group may be skipped, then either compose or call skipToGroupEnd.
 */
package adview.callbacks;

import app.callbacks2.ActionInvoker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;
import app.dispatch10.MessageComposablesKt;
import app.ui.compose7.SwitchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity;
import oe0.KFunction;
import kotlin.Unit;

public final class ParcelPreparationContent implements Function2 {
    /**
     * 0 wraps the screen in ShowContentDialog, and any other value renders the screen directly.
     */
    public final int kind;
    /**
     * Receives every remembered callback, so a different activity instance rebuilds all of them.
     */
    public final ParcelPreparationActivity activity;

    public ParcelPreparationContent(ParcelPreparationActivity parcelPreparationActivity, int kind) {
        this.kind = kind;
        this.activity = parcelPreparationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = ParcelPreparationActivity.DEFAULT_MODE;
                // A low two-bit value of 2 means no parameter is marked changed, so z stays false
                // and skipping is allowed. For example, flags 6 give 6 & 3 = 2 and z = false,
                // while flags 7 give 3 and z = true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // Bit 0 is passed to shouldExecute along with z. It is Compose's force bit, so a
                // set bit makes the group run even when nothing changed.
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i3)) {
                    // The dialog body is this class with kind 1, wrapped by
                    // rememberComposableLambda under a fixed key. The same lambda instance is
                    // therefore kept across recompositions rather than being allocated each time.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1125159008, true, new ParcelPreparationContent(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // When skipping, the output from the previous composition is left in place and
                    // nothing is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i4 = ParcelPreparationActivity.DEFAULT_MODE;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i5 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z, i5)) {
                    ParcelPreparationActivity parcelPreparationActivity = this.activity;
                    // Each remember block is rebuilt only if the activity changed or its slot is
                    // still empty, as on first composition. The six blocks must run in this fixed
                    // order every time, because remembered values are matched to slots by
                    // position.
                    boolean changed = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    Object composerEmptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == composerEmptyMarker) {
                        // Bound zero-argument reference to the activity's finish method, cast
                        // below to Function0.
                        ActionInvoker actionInvoker = new ActionInvoker(0, parcelPreparationActivity, ParcelPreparationActivity.class, "finish", "finish()V", 0, 8);
                        composerImpl2.updateRememberedValue(actionInvoker);
                        rememberedValue = actionInvoker;
                    }
                    Function0 composeFunction0 = (Function0) (KFunction) rememberedValue;
                    boolean changed2 = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        // The three adapters are one-argument references to activity methods that
                        // take a String, so they are cast to Function1. They differ only in the
                        // method named and in the last constructor argument: 0, 1 or 2.
                        AdViewCallbackAdapter adViewCallbackAdapter = new AdViewCallbackAdapter(1, parcelPreparationActivity, ParcelPreparationActivity.class, "closeOrNavigateToTransactionDetails", "closeOrNavigateToTransactionDetails(Ljava/lang/String;)V", 0, 0);
                        composerImpl2.updateRememberedValue(adViewCallbackAdapter);
                        rememberedValue2 = adViewCallbackAdapter;
                    }
                    Function1 composeFunction02 = (Function1) (KFunction) rememberedValue2;
                    boolean changed3 = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == composerEmptyMarker) {
                        AdViewCallbackAdapter adViewCallbackAdapter2 = new AdViewCallbackAdapter(1, parcelPreparationActivity, ParcelPreparationActivity.class, "showLabelInBrowser", "showLabelInBrowser(Ljava/lang/String;)V", 0, 1);
                        composerImpl2.updateRememberedValue(adViewCallbackAdapter2);
                        rememberedValue3 = adViewCallbackAdapter2;
                    }
                    Function1 composeFunction03 = (Function1) (KFunction) rememberedValue3;
                    boolean changed4 = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmptyMarker) {
                        AdViewCallbackAdapter adViewCallbackAdapter3 = new AdViewCallbackAdapter(1, parcelPreparationActivity, ParcelPreparationActivity.class, "showParticipatingRelayPoints", "showParticipatingRelayPoints(Ljava/lang/String;)V", 0, 2);
                        composerImpl2.updateRememberedValue(adViewCallbackAdapter3);
                        rememberedValue4 = adViewCallbackAdapter3;
                    }
                    Function1 composeFunction04 = (Function1) (KFunction) rememberedValue4;
                    boolean changed5 = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (changed5 || rememberedValue5 == composerEmptyMarker) {
                        // Same remember pattern for a lambda from this package built with kind 1,
                        // used as the fifth Function0 callback.
                        ParcelPreparationActionLambda parcelPreparationActionLambda = new ParcelPreparationActionLambda(parcelPreparationActivity, 1);
                        composerImpl2.updateRememberedValue(parcelPreparationActionLambda);
                        rememberedValue5 = parcelPreparationActionLambda;
                    }
                    Function0 function0 = (Function0) rememberedValue5;
                    boolean changed6 = composerImpl2.changed(parcelPreparationActivity);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmptyMarker) {
                        // The sixth callback is a SwitchLambda built with 8 and the activity,
                        // passed to the screen as a Function1.
                        SwitchLambda switchLambda = new SwitchLambda(8, parcelPreparationActivity);
                        composerImpl2.updateRememberedValue(switchLambda);
                        rememberedValue6 = switchLambda;
                    }
                    // Callbacks are passed in the order they were remembered, followed by a
                    // modifier from e_2.d with fraction 1.0f and null for the next parameter.
                    ParcelPreparationScreenKt.ParcelPreparationScreen(composeFunction0, composeFunction02, composeFunction03, composeFunction04, function0, (Function1) rememberedValue6, androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f), null, composerImpl2, 1572864);
                } else {
                    // Taken when shouldExecute says the group may be skipped, so no callbacks are
                    // read or created.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
