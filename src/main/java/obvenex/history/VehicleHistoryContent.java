/*
 * Compose lambda for the vehicle history step, with behaviour picked by kind. Kind 0 opens a
 * content dialog whose body is a new VehicleHistoryContent of kind 1 over the same fragment. Any
 * other kind reads the fragment's lazily held VehicleHistoryViewModel, takes its uiState,
 * storeState and mutableState, builds two remembered callbacks, and hands everything to
 * DepositScreens.screen. Both variants skip their work when the composer reports nothing to redo.
 */
package obvenex.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.flow3.StateFlow;
import app.flow3.MutableStateFlow2;

import fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory.VehicleHistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflection.ComposeFunction0;

import app.dispatch10.MessageComposablesKt;

import lambdas.ComposableLambdas;

import delegates.Lazy;

import app.actions3.ReceiverAction;

import app.adview.container.ReferenceDispatcher;

import deposit.ui.DepositScreens;

import app.mapping.StoreState;

public final class VehicleHistoryContent implements Function2 {
    public final int kind;
    public final VehicleHistoryFragment fragment;

    public VehicleHistoryContent(VehicleHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int $changed = (Integer) changed;
                // Low two bits equal to 2 mean no change, so the composer may skip; bit 0 is
                // passed as the force flag.
                boolean shouldRun = ($changed & 3) != 2;
                ComposerImpl $composer4 = (ComposerImpl) composer;
                if ($composer4.shouldExecute(shouldRun, $changed & 1)) {
                    VehicleHistoryContent vehicleHistoryContent = new VehicleHistoryContent(this.fragment, 1);
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdas.create(-1366102118, vehicleHistoryContent, $composer4), $composer4, 384, 3);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                VehicleHistoryFragment fragment = this.fragment;
                Lazy historyStepViewModel = fragment.historyStepViewModel;
                int $changed = (Integer) changed;
                boolean shouldRun = ($changed & 3) != 2;
                ComposerImpl $composer3 = (ComposerImpl) composer;
                if ($composer3.shouldExecute(shouldRun, $changed & 1)) {
                    StateFlow uiState = ((VehicleHistoryViewModel) historyStepViewModel.getValue()).uiState;
                    StoreState storeState = ((VehicleHistoryViewModel) historyStepViewModel.getValue()).storeState;
                    MutableStateFlow2 mutableState = ((VehicleHistoryViewModel) historyStepViewModel.getValue()).mutableState;

                    // Remember slot one: the dismiss callback is rebuilt only when the fragment
                    // differs from last time or nothing is stored yet, so recompositions keep the
                    // same function object.
                    boolean fragmentChanged = $composer3.changed(fragment);
                    Object rememberedValue = $composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || rememberedValue == empty) {
                        // Bound reference to fragment.onDismiss, named with its JVM signature.
                        ReceiverAction dismissAction = new ReceiverAction(0, fragment, VehicleHistoryFragment.class, "onDismiss", "onDismiss()V", 0, 11);
                        $composer3.updateRememberedValue(dismissAction);
                        rememberedValue = dismissAction;
                    }
                    Function0 onDismiss = (Function0) (ComposeFunction0) rememberedValue;

                    // Remember slot two follows slot one; rememberedValue reads slots in call
                    // order, so reordering these blocks or inserting another remember between them
                    // would hand back the wrong stored object.
                    VehicleHistoryViewModel value = (VehicleHistoryViewModel) historyStepViewModel.getValue();
                    boolean valueChanged = $composer3.changed(value);
                    Object rememberedValue2 = $composer3.rememberedValue();
                    if (valueChanged || rememberedValue2 == empty) {
                        // Bound reference to the view model's onEvent, taking a DynamicFormEvent
                        // per its signature string.
                        ReferenceDispatcher onEvent = new ReferenceDispatcher(1, value, VehicleHistoryViewModel.class, "onEvent", "onEvent(Lfr/ixvator/features/obvenex/ui/dynamicform/DynamicFormEvent;)V", 0, 15);
                        $composer3.updateRememberedValue(onEvent);
                        rememberedValue2 = onEvent;
                    }

                    // The casts require the remembered objects to be both ComposeFunction0 and the
                    // matching Function type; otherwise a ClassCastException is thrown here.
                    DepositScreens.screen(uiState, storeState, mutableState, onDismiss, (Function1) (ComposeFunction0) rememberedValue2, null, $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
