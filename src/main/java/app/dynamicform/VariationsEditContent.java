/*
 * Builds the Compose content of the variations edit screen in two layers, chosen by kind. Kind 0
 * shows a content dialog whose body is a remembered composable lambda wrapping a new instance of
 * this class with kind 1. Kind 1 collects the view model's uiState, caches back and close
 * callbacks keyed on the activity and state, and caches two method references keyed on the view
 * model. It then hands all of these to VariationsEditScreen. When the composer allows, either kind
 * skips to the end of its group instead of running its body.
 */
package app.dynamicform;

import actions2.ViewActionReference;
import app.ads.callbacks.CallbackAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.lifecycle.compose.LifecycleFlowCollectors;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Unit;

import dialogs.ContentDialogs;

import fr.ixvator.features.obvenex.ui.pages.variations.edit.VariationsEditActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import reflection.ComposeFunction0;

public final class VariationsEditContent implements Function2 {
    public final VariationsEditActivity activity;
    public final int kind;

    public VariationsEditContent(VariationsEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        VariationsEditActivity activity = this.activity;
        // Kind 0 is the outer dialog layer; every other value is the screen body, which kind 0
        // creates as its dialog content.
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                int flags = VariationsEditActivity.staticFlags;
                // The first argument is false only when the low two bits of changed equal 2, and
                // bit 0 is passed along. From these the composer decides whether this body must
                // run or may be skipped.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // The kind-1 lambda is remembered under a fixed key, so later recompositions
                    // reuse the same lambda object instead of wrapping a fresh one each time.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1368332440, true, new VariationsEditContent(activity, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The lazy is read three times below, and it returns the same view model after the
                // first creation, so all three reads share one instance.
                ViewModelLazy viewModelLazy = activity.viewModel;
                ComposerImpl composer = (ComposerImpl) p1;
                int changed = (Integer) p2;
                int flags = VariationsEditActivity.staticFlags;
                boolean shouldRender = (changed & 3) != 2;
                if (!composer.shouldExecute(shouldRender, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // collectAsStateWithLifecycle turns the uiState flow into Compose state.
                    // Reading getValue here makes this body recompose whenever a new FormValue
                    // arrives.
                    FormValue state = (FormValue) LifecycleFlowCollectors.collectAsStateWithLifecycle(((DynamicFormViewModel) viewModelLazy.getValue()).uiState, composer, 0).getValue();
                    boolean activityChanged = composer.changed(activity);
                    boolean backInputsChanged = activityChanged | composer.changed(state);
                    // Each rememberedValue and updateRememberedValue pair caches one object, and
                    // the composer hands back cached slots by position. The four caches below must
                    // therefore keep this order on every composition.
                    Object onBack = composer.rememberedValue();
                    // A new BackPressAction is built when the activity or the state changed, or
                    // when the slot is still empty on first composition, because the action holds
                    // the state it checks.
                    if (backInputsChanged || onBack == Composer.Companion.getEmpty()) {
                        onBack = new BackPressAction(activity, state, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function0 = (Function0) onBack;
                    // The close callback has its own slot, keyed on the same activity and state as
                    // the back callback.
                    boolean closeInputsChanged = composer.changed(activity) | composer.changed(state);
                    Object onClose = composer.rememberedValue();
                    if (closeInputsChanged || onClose == Composer.Companion.getEmpty()) {
                        onClose = new BackPressAction(activity, state, 1);
                        composer.updateRememberedValue(onClose);
                    }
                    Function0 function02 = (Function0) onClose;
                    DynamicFormViewModel dynamicFormViewModel = (DynamicFormViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = composer.changed(dynamicFormViewModel);
                    Object dismissReference = composer.rememberedValue();
                    if (viewModelChanged || dismissReference == Composer.Companion.getEmpty()) {
                        // This reference calls the view model's no-argument
                        // onDismissChoiceQuestion. It is rebuilt only when a different view model
                        // instance is seen.
                        dismissReference = new ViewActionReference(0, dynamicFormViewModel, DynamicFormViewModel.class, "onDismissChoiceQuestion", "onDismissChoiceQuestion()V", 0, 21);
                        composer.updateRememberedValue(dismissReference);
                    }
                    Function0 ref = (Function0) (ComposeFunction0) dismissReference;
                    DynamicFormViewModel dynamicFormViewModel2 = (DynamicFormViewModel) viewModelLazy.getValue();
                    boolean eventViewModelChanged = composer.changed(dynamicFormViewModel2);
                    Object eventReference = composer.rememberedValue();
                    if (eventViewModelChanged || eventReference == Composer.Companion.getEmpty()) {
                        // This reference forwards a DynamicFormEvent to the view model's onEvent,
                        // and like the dismiss reference it is rebuilt only for a new view model.
                        eventReference = new CallbackAdapter(1, dynamicFormViewModel2, DynamicFormViewModel.class, "onEvent", "onEvent(Lfr/ixvator/features/obvenex/ui/dynamicform/DynamicFormEvent;)V", 0, 15);
                        composer.updateRememberedValue(eventReference);
                    }
                    // The back and close callbacks go in first, followed by the dismiss and event
                    // references; null and 0 fill the last two parameters.
                    VariationsEditComposables.VariationsEditScreen(state, function0, function02, ref, (Function1) (ComposeFunction0) eventReference, null, composer, 0);
                }
                return unit;
            }
        }
    }
}
