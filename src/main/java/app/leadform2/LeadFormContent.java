/*
 * Compose body dispatched on kind. Kind 0 opens a content dialog whose content is another instance
 * of this class with kind 1 on the same fragment. Kind 1 wires up the form. It remembers a
 * snackbar host, a saveable state and an activity-result launcher, and builds stable callbacks
 * bound to the fragment's view model and navigator. It then renders LeadFormScreen and runs an
 * effect keyed on the form's submit event. Both branches skip their whole group when the composer
 * allows it.
 */
package app.leadform2;

import app.jalnodor.EnumEntriesFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch7.LambdaSwitch;
import app.dispatch10.MessageComposablesKt;
import app.welletra.CommonUtils;
import app.obsadex.ReferenceDispatcher;
import app.leadform.SearchHistoryEntry;
import androidx.lifecycle.ViewModelLazy;
import app.providers.DefaultValueProvider;
import app.snackbar.SnackbarHostState;
import app.ui.compose6.RefundFormActions;
import adview.promotercta.IntentContract;
import app.activityresult.ActivityResultLauncher;
import app.resources.StringResources;
import app.format.StringFormatter;
import app.reflect.KFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import fr.ixvator.features.realestate.leadform.RealEstateLeadFormFragment;
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState;

public final class LeadFormContent implements Function2 {
    public final int kind;
    public final RealEstateLeadFormFragment fragment;

    /**
     * The index becomes kind; the dialog branch passes 1 to get the form body, and any non-zero
     * value reaches that branch.
     */
    public LeadFormContent(RealEstateLeadFormFragment component, int index) {
        this.kind = index;
        this.fragment = component;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) param1;
                int changedFlags = (Integer) param2;
                // Example: flags 2 gives shouldCompose false and skipBit 0, so shouldExecute may
                // let the composer skip. Any other value of the low two bits makes shouldCompose
                // true.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // The inner content is a kind 1 instance on the same fragment, remembered
                    // under a fixed key so the dialog receives a stable lambda across
                    // recompositions.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-9447876, true, new LeadFormContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping jumps to the end of this group, leaving what was emitted last time
                    // in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RealEstateLeadFormFragment realEstateFragment = this.fragment;
                // ViewModelLazy caches its instance, so the repeated getValue calls below return
                // the same view model.
                ViewModelLazy lazy = realEstateFragment.viewModelLazy;
                Composer composer = (Composer) param1;
                int changedFlags = (Integer) param2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int skipBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // Slot pattern used throughout: a remembered value equal to the empty sentinel
                    // means a value must be created. Here StringFormatter.create supplies the
                    // snackbar host state in that case.
                    Object cachedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    SnackbarHostState snackbarHostState = (SnackbarHostState) (cachedValue == empty
                            ? StringFormatter.create(composerImpl)
                            : cachedValue);
                    // This state is read twice below: once to feed the screen and once for the
                    // submit event that keys the effect.
                    MutableState formState = EnumEntriesFactory.rememberState(((RealEstateLeadFormViewModel) lazy.getValue()).formState, composerImpl, 0);
                    Object[] saveableArgs = new Object[0];
                    Object saveableFactory = composerImpl.rememberedValue();
                    // The factory is remembered so rememberSaveable gets the same instance on each
                    // pass; DefaultValueProvider case 3 supplies the initial value.
                    if (saveableFactory == empty) {
                        saveableFactory = new DefaultValueProvider(3);
                        composerImpl.updateRememberedValue(saveableFactory);
                    }
                    // With an empty inputs array, nothing here resets the stored value, so it
                    // survives recompositions.
                    MutableState cameraSaveableState = (MutableState) EnumEntriesFactory.rememberSaveable(saveableArgs, null, (Function0) saveableFactory, composerImpl, 0, 6);
                    IntentContract resultContract = new IntentContract(3);
                    // The non-short-circuit | makes both checks run on every pass, so each records
                    // its current value. The callback is rebuilt when either the state or the
                    // fragment changes.
                    boolean launcherChanged = composerImpl.changed(cameraSaveableState) | composerImpl.changedInstance(realEstateFragment);
                    Object cameraLauncher = composerImpl.rememberedValue();
                    if (launcherChanged || cameraLauncher == empty) {
                        cameraLauncher = new LambdaSwitch(6, realEstateFragment, cameraSaveableState);
                        composerImpl.updateRememberedValue(cameraLauncher);
                    }
                    // Results from the launched activity go to the remembered LambdaSwitch
                    // callback, which holds the fragment and the saveable state.
                    ActivityResultLauncher activityLauncher = CommonUtils.rememberLauncherForActivityResult(resultContract, (Function1) cameraLauncher, composerImpl, 0);
                    // Resolved on every pass; the text is also one of the effect's keys below.
                    String positiveLabel = StringResources.stringResource(2132089769, composerImpl);
                    RealEstateLeadFormState formStateValue = (RealEstateLeadFormState) formState.getValue();
                    // The screen needs a state snapshot, so a null form state fails here with an
                    // IllegalArgumentException.
                    if (formStateValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    RealEstateLeadFormViewModel viewModel = (RealEstateLeadFormViewModel) lazy.getValue();
                    boolean vmChanged = composerImpl.changedInstance(viewModel);
                    Object fieldSetter = composerImpl.rememberedValue();
                    // Each callback below is rebuilt only when its receiver instance differs from
                    // the last pass; otherwise LeadFormScreen receives the same reference as
                    // before.
                    if (vmChanged || fieldSetter == empty) {
                        // Bound to the view model's onFieldChanged, which takes a field id and the
                        // new text.
                        fieldSetter = new ReferenceDispatcher(2, viewModel, RealEstateLeadFormViewModel.class, "onFieldChanged",
                                "onFieldChanged(Lfr/ixvator/usecases/realestate/models/SelroTecFieldId;Ljava/lang/String;)V",
                                0, 11);
                        composerImpl.updateRememberedValue(fieldSetter);
                    }
                    Function2 fieldSetterRef = (Function2) (KFunction) fieldSetter;
                    SearchHistoryEntry navigator = realEstateFragment.getNavigator();
                    boolean navigatorChanged = composerImpl.changedInstance(navigator);
                    Object cityCallback = composerImpl.rememberedValue();
                    if (navigatorChanged || cityCallback == empty) {
                        // City field clicks are bound to the navigator rather than the view model.
                        cityCallback = new RefundFormActions(0, navigator, SearchHistoryEntry.class, "onCityFormFieldClicked", "onCityFormFieldClicked()V", 0, 6);
                        composerImpl.updateRememberedValue(cityCallback);
                    }
                    Function0 cityCallbackRef = (Function0) (KFunction) cityCallback;
                    RealEstateLeadFormViewModel submitViewModel = (RealEstateLeadFormViewModel) lazy.getValue();
                    boolean submitChanged = composerImpl.changedInstance(submitViewModel);
                    Object submitCallback = composerImpl.rememberedValue();
                    if (submitChanged || submitCallback == empty) {
                        submitCallback = new RefundFormActions(0, submitViewModel, RealEstateLeadFormViewModel.class, "onSubmitClicked", "onSubmitClicked()V", 0, 7);
                        composerImpl.updateRememberedValue(submitCallback);
                    }
                    Function0 submitCallbackRef = (Function0) (KFunction) submitCallback;
                    SearchHistoryEntry closeNavigator = realEstateFragment.getNavigator();
                    boolean closeChanged = composerImpl.changedInstance(closeNavigator);
                    Object closeCallback = composerImpl.rememberedValue();
                    if (closeChanged || closeCallback == empty) {
                        // Closing without submitting is also bound to the navigator, fetched again
                        // from the fragment.
                        closeCallback = new RefundFormActions(0, closeNavigator, SearchHistoryEntry.class, "onCloseWithoutSubmit", "onCloseWithoutSubmit()V", 0, 8);
                        composerImpl.updateRememberedValue(closeCallback);
                    }
                    // Renders with the snapshot read above; later state changes reach the screen
                    // on the next recomposition.
                    LeadFormComponentsKt.LeadFormScreen(snackbarHostState, formStateValue, fieldSetterRef, cityCallbackRef, submitCallbackRef, (Function0) (KFunction) closeCallback, composerImpl, 6);
                    RealEstateLeadFormState latestState = (RealEstateLeadFormState) formState.getValue();
                    // A null state is tolerated here and yields a null key, because only the
                    // submit event is needed.
                    RealEstateLeadFormState.SubmitEvent event = latestState != null ? latestState.submitEvent : null;
                    // All five values the coroutine captures are checked, again with | so every
                    // slot is updated; any change replaces the remembered coroutine.
                    boolean effectChanged = composerImpl.changed(formState) | composerImpl.changedInstance(realEstateFragment) | composerImpl.changedInstance(activityLauncher) | composerImpl.changed(positiveLabel) | composerImpl.changed(cameraSaveableState);
                    Object effectRemembered = composerImpl.rememberedValue();
                    if (effectChanged || effectRemembered == empty) {
                        RealEstateLeadFormSubmitCoroutine coroutineRef = new RealEstateLeadFormSubmitCoroutine(realEstateFragment, activityLauncher, snackbarHostState, positiveLabel, formState, cameraSaveableState, null);
                        composerImpl.updateRememberedValue(coroutineRef);
                        effectRemembered = coroutineRef;
                    }
                    // Relaunched whenever the submit event changes.
                    Updater.runEffect(composerImpl, (Function2) effectRemembered, event);
                } else {
                    // Same skip path as the dialog branch.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
