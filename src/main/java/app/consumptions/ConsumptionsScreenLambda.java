package app.consumptions;

import L0.Q0_2;
import L0.S_2;
import L0.k_2;
import L0.l;
import L0.o_2;

import Y0.r_2;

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

/**
 * Composable content for the consumptions activity; classId 0 wraps a dialog, any other value
 * renders the month picker.
 */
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
                    l composer = (l) obj;
                    int intValue = (Integer) obj2;
                    int stableFlags = ConsumptionsActivity.stableFlags;
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i, z1)) {
                        MessageComposablesKt.ShowContentDialog(false, false,
                                T0.f_2.e(1131087626, new ConsumptionsScreenLambda(activity, 1), composerImpl),
                                composerImpl, 384, 3);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
            default:
                {
                    Ui.i_2 viewModelLazy = activity.viewModelLazy;
                    l composer = (l) obj;
                    int intValue = (Integer) obj2;
                    int stableFlags = ConsumptionsActivity.stableFlags;
                    boolean z1 = (intValue & 3) != 2;
                    int i = 1 & intValue;
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.U(i, z1)) {
                        // Three separate state reads, so a change in any of them recomposes this
                        // body.
                        Q0_2 uiStateState = l3.b.c(((ConsumptionsViewModel) viewModelLazy.getValue()).uiState,
                                composerImpl, 0);
                        Q0_2 selectedMonthState = l3.b.c(
                                ((ConsumptionsViewModel) viewModelLazy.getValue()).selectedMonth, composerImpl, 0);
                        Q0_2 monthsState = l3.b.c(((ConsumptionsViewModel) viewModelLazy.getValue()).months,
                                composerImpl, 0);
                        r_2 modifier = l0.f_2.j(Y0.o_2.b);
                        ConsumptionUiState uiState = (ConsumptionUiState) uiStateState.getValue();
                        LocalDate selectedMonth = (LocalDate) selectedMonthState.getValue();
                        Hf0.d_2 months = (Hf0.d_2) monthsState.getValue();
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        boolean changed = composerImpl.i(onBackPressedDispatcher);
                        Object rememberedValue = composerImpl.P();
                        S_2 empty = k_2.a;
                        if (changed || rememberedValue == empty) {
                            // Back navigation goes through the activity's OnBackPressedDispatcher,
                            // remembered per dispatcher instance.
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(0,
                                    onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed",
                                    "onBackPressed()V", 0, 4);
                            composerImpl.p0(reference);
                            rememberedValue = reference;
                        }
                        KFunction onBack = (KFunction) rememberedValue;
                        boolean changed2 = composerImpl.i(activity);
                        Object rememberedValue2 = composerImpl.P();
                        if (changed2 || rememberedValue2 == empty) {
                            // Month selection handler, remembered per activity.
                            rememberedValue2 = new SwitchLambda(13, activity);
                            composerImpl.p0(rememberedValue2);
                        }
                        ConsumptionMonthsKt.showMonthPicker(uiState, selectedMonth, months,
                                (Function1) rememberedValue2, (Function0) onBack, modifier, composerImpl, 0);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
