/*
 * Renders the consumptions screen of a ConsumptionsActivity in two Compose stages chosen by
 * classId. Stage 0 shows a content dialog whose body is a remembered instance with classId 1. That
 * stage reads uiState, selectedMonth and months from the activity's view model and passes them to
 * showMonthPicker. It adds a back callback bound to the activity's OnBackPressedDispatcher and a
 * month callback built from the activity. Both stages draw only when shouldExecute allows it and
 * otherwise skip to the group end.
 */
package app.consumptions;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import androidx.activity.OnBackPressedDispatcher;
import app.ad.ui.ConsumptionMonthsKt;
import app.dispatch10.MessageComposablesKt;
import app.ui.compose7.SwitchLambda;
import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import negotiation.bundle.ui.DispatchingFunctionReference;

public final class ConsumptionsScreenLambda implements Function2 {
    // 0 wraps the screen, any other value renders its content.
    public final int classId;
    public final ConsumptionsActivity activity;

    public ConsumptionsScreenLambda(ConsumptionsActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        ConsumptionsActivity activity = this.activity;
        boolean z = false;
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stableFlags = ConsumptionsActivity.stableFlags;
                    // z is always false here, so z1 equals the comparison: intValue 2 or 6 gives
                    // false, intValue 0 gives true.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd leaves the earlier output
                    // of this group in place.
                    if (composerImpl.shouldExecute(z1, i)) {
                        // Any classId other than 0 selects the content stage, so passing 1 here
                        // reaches default.
                        MessageComposablesKt.ShowContentDialog(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1131087626, true, new ConsumptionsScreenLambda(activity, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Ui.i_2 viewModelLazy = activity.viewModelLazy;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int stableFlags = ConsumptionsActivity.stableFlags;
                    boolean z1 = (intValue & 3) != 2;
                    int i = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z1, i)) {
                        // Each value is read through c and getValue during composition; the view
                        // model is fetched from viewModelLazy for each of the three reads.
                        State uiStateState = l3.b.c(((ConsumptionsViewModel) viewModelLazy.getValue()).uiState,
                                composerImpl, 0);
                        State selectedMonthState = l3.b.c(
                                ((ConsumptionsViewModel) viewModelLazy.getValue()).selectedMonth, composerImpl, 0);
                        State monthsState = l3.b.c(((ConsumptionsViewModel) viewModelLazy.getValue()).months,
                                composerImpl, 0);
                        Modifier modifier = l0.f_2.j(Y0.ComposerImpl.b);
                        ConsumptionUiState uiState = (ConsumptionUiState) uiStateState.getValue();
                        LocalDate selectedMonth = (LocalDate) selectedMonthState.getValue();
                        kotlinx.collections.immutable.ImmutableList months = (kotlinx.collections.immutable.ImmutableList) monthsState.getValue();
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        boolean changed = composerImpl.changedInstance(onBackPressedDispatcher);
                        // The two rememberedValue reads must stay in this order and happen on
                        // every execution, since Compose matches remembered slots by call
                        // position.
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A new onBackPressed reference is made only when the dispatcher instance
                        // changed or nothing was stored yet; otherwise the stored one is reused,
                        // so showMonthPicker gets a stable callback.
                        if (changed || rememberedValue == empty) {
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(0,
                                    onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed",
                                    "onBackPressed()V", 0, 4);
                            composerImpl.updateRememberedValue(reference);
                            rememberedValue = reference;
                        }
                        KFunction onBack = (KFunction) rememberedValue;
                        boolean changed2 = composerImpl.changedInstance(activity);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // SwitchLambda is rebuilt only when the activity instance changed or
                            // the slot is empty; it receives 13 and the activity.
                            rememberedValue2 = new SwitchLambda(13, activity);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        // The back reference is passed as the Function0 and the SwitchLambda as
                        // the Function1, with 0 as the flags.
                        ConsumptionMonthsKt.showMonthPicker(uiState, selectedMonth, months,
                                (Function1) rememberedValue2, (Function0) onBack, modifier, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
