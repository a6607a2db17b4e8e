/*
 * Composable body for the tenant profile project step of a fragment, in two variants. Variant 0
 * opens a content dialog whose content is a new instance of this class with variant 1. Variant 1
 * collects the project view model's uiState as Compose state and requires it to be non-null. It
 * then builds remembered bound references to view model methods and to the activity's back
 * dispatcher, and passes them with the state to TenantProfileProjectScreen. Finally it launches a
 * NavigateToNextStepCollector keyed on the current state value. Variant 1 calls requireActivity
 * during composition, so the fragment must be attached.
 */
package app.ui.preview;

import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.e_2;

import app.dispatch10.MessageComposablesKt;

import fr.ixvator.features.dralatra.ui.create.project.NavigateToNextStepCollector;
import fr.ixvator.features.dralatra.ui.create.project.ValtaVoCreateProfileProjectFragment;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import references.NoArgReference;
import references.OneArgReference;

import support.RuntimeSupport;

public final class TenantProfileProjectLambda implements Function2 {
    /**
     * 0 selects the dialog wrapper; any other value renders the screen itself.
     */
    public final int variant;
    /**
     * Supplies the view model, the activity's back dispatcher and the collector's receiver, so it
     * must be attached to an activity when variant 1 composes.
     */
    public final ValtaVoCreateProfileProjectFragment fragment;

    public TenantProfileProjectLambda(ValtaVoCreateProfileProjectFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Wraps variant 1 as the dialog content
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the changed flags report no change and the composer allows it, the dialog
                // is left as it was composed before.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps one lambda object under the fixed key across
                    // recompositions, so creating a new variant-1 instance on each run only
                    // refreshes that lambda's block.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(506311372, true, new TenantProfileProjectLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ValtaVoCreateProfileProjectFragment valtaVoCreateProfileProjectFragment = this.fragment;
                    TenantProfileProjectState state = null;
                    // collectAsState keeps a subscription to uiState while this group is composed,
                    // and reading its value below makes each new emission recompose this body.
                    MutableState mutableState = RuntimeSupport.collectAsState(valtaVoCreateProfileProjectFragment.getProjectViewModel().uiState, composerImpl2, 0);
                    TenantProfileProjectState value = (TenantProfileProjectState) mutableState.getValue();
                    // A null state throws IllegalArgumentException, so uiState must already hold a
                    // value the first time this composes; the screen is never given null.
                    if (value != null) {
                        state = value;
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // getProjectViewModel is called again for each reference. Each remembered
                    // reference is rebuilt only on first composition or when the instance returned
                    // differs from the one seen before.
                    TenantProfileProjectViewModel projectViewModel = valtaVoCreateProfileProjectFragment.getProjectViewModel();
                    boolean presentationChanged = composerImpl2.changedInstance(projectViewModel);
                    Object presentationReference = composerImpl2.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    // The five references and the collector are remembered in a fixed,
                    // unconditional sequence of slots; making any of them conditional would hand
                    // later slots the wrong stored object.
                    if (presentationChanged || presentationReference == composerEmptyMarker) {
                        // The descriptor is the JVM signature of the bound method: one String
                        // parameter and a void return.
                        presentationReference = new OneArgReference(1, projectViewModel, TenantProfileProjectViewModel.class, "onPresentationFieldUpdate", "onPresentationFieldUpdate(Ljava/lang/String;)V", 0, 26);
                        composerImpl2.updateRememberedValue(presentationReference);
                    }
                    // The stored object is cast to both KFunction and Function1, so whatever sits
                    // in this slot must implement both or a ClassCastException follows.
                    Function1 onPresentationFieldUpdate = (Function1) ((KFunction) presentationReference);
                    TenantProfileProjectViewModel projectViewModel2 = valtaVoCreateProfileProjectFragment.getProjectViewModel();
                    boolean clearChanged = composerImpl2.changedInstance(projectViewModel2);
                    Object clearReference = composerImpl2.rememberedValue();
                    if (clearChanged || clearReference == composerEmptyMarker) {
                        // Bound with no arguments, so the screen can call it as a Function0
                        // without holding the view model.
                        clearReference = new NoArgReference(0, projectViewModel2, TenantProfileProjectViewModel.class, "clearPresentationField", "clearPresentationField()V", 0, 20);
                        composerImpl2.updateRememberedValue(clearReference);
                    }
                    Function0 clearPresentationField = (Function0) ((KFunction) clearReference);
                    TenantProfileProjectViewModel projectViewModel3 = valtaVoCreateProfileProjectFragment.getProjectViewModel();
                    boolean movingInDateChanged = composerImpl2.changedInstance(projectViewModel3);
                    Object movingInDateReference = composerImpl2.rememberedValue();
                    if (movingInDateChanged || movingInDateReference == composerEmptyMarker) {
                        // The date and lease term references each take the chosen enum value as
                        // their only argument, as their descriptors show.
                        movingInDateReference = new OneArgReference(1, projectViewModel3, TenantProfileProjectViewModel.class, "onMovingInDateSelected", "onMovingInDateSelected(Lfr/ixvator/libraries/dralatra/model/MovingInDate;)V", 0, 27);
                        composerImpl2.updateRememberedValue(movingInDateReference);
                    }
                    Function1 onMovingInDateSelected = (Function1) ((KFunction) movingInDateReference);
                    TenantProfileProjectViewModel projectViewModel4 = valtaVoCreateProfileProjectFragment.getProjectViewModel();
                    boolean leaseTermChanged = composerImpl2.changedInstance(projectViewModel4);
                    Object leaseTermReference = composerImpl2.rememberedValue();
                    if (leaseTermChanged || leaseTermReference == composerEmptyMarker) {
                        leaseTermReference = new OneArgReference(1, projectViewModel4, TenantProfileProjectViewModel.class, "onLeaseTermSelected", "onLeaseTermSelected(Lfr/ixvator/libraries/dralatra/model/LeaseTerm;)V", 0, 28);
                        composerImpl2.updateRememberedValue(leaseTermReference);
                    }
                    Function1 onLeaseTermSelected = (Function1) ((KFunction) leaseTermReference);
                    TenantProfileProjectViewModel projectViewModel5 = valtaVoCreateProfileProjectFragment.getProjectViewModel();
                    boolean continueChanged = composerImpl2.changedInstance(projectViewModel5);
                    Object continueReference = composerImpl2.rememberedValue();
                    if (continueChanged || continueReference == composerEmptyMarker) {
                        continueReference = new NoArgReference(0, projectViewModel5, TenantProfileProjectViewModel.class, "onContinueButtonClicked", "onContinueButtonClicked()V", 0, 21);
                        composerImpl2.updateRememberedValue(continueReference);
                    }
                    Function0 onContinueButtonClicked = (Function0) ((KFunction) continueReference);
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    OnBackPressedDispatcher onBackPressedDispatcher = valtaVoCreateProfileProjectFragment.requireActivity().getOnBackPressedDispatcher();
                    boolean dispatcherChanged = composerImpl2.changedInstance(onBackPressedDispatcher);
                    Object backReference = composerImpl2.rememberedValue();
                    // Keyed on the dispatcher instance, so a new activity gets a fresh reference
                    // to its own onBackPressed.
                    if (dispatcherChanged || backReference == composerEmptyMarker) {
                        backReference = new NoArgReference(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 22);
                        composerImpl2.updateRememberedValue(backReference);
                    }
                    // Arguments are positional: the state, the text update, clear, date choice,
                    // term choice, continue and back callbacks, then a modifier and the changed
                    // flags.
                    TenantProfileProjectScreenKt.TenantProfileProjectScreen(state, onPresentationFieldUpdate, clearPresentationField, onMovingInDateSelected, onLeaseTermSelected, onContinueButtonClicked, (Function0) ((KFunction) backReference), e_2.d(Y0.ComposerImpl.b, 1.0f), composerImpl2, 12582912);
                    // Re-runs the collector whenever the state value changes
                    TenantProfileProjectState value2 = (TenantProfileProjectState) mutableState.getValue();
                    // The collector is recreated when the state holder or the fragment changes,
                    // and RecomposeScopeImplKt.g restarts it whenever the state value changes.
                    boolean collectorChanged = composerImpl2.changed(mutableState) | composerImpl2.changedInstance(valtaVoCreateProfileProjectFragment);
                    Object collector = composerImpl2.rememberedValue();
                    if (collectorChanged || collector == composerEmptyMarker) {
                        // Receives the MutableState holder rather than the value read above, so it
                        // can see later values while its coroutine runs.
                        collector = new NavigateToNextStepCollector(valtaVoCreateProfileProjectFragment, mutableState, null);
                        composerImpl2.updateRememberedValue(collector);
                    }
                    // LaunchedEffect cancels the running coroutine and starts the collector again
                    // whenever value2 differs from the previous key. It also cancels the coroutine
                    // when this group leaves the composition.
                    EffectsKt.LaunchedEffect(value2, (Function2) collector, composerImpl2, 0);
                } else {
                    // With unchanged input, the screen and the running effect stay as they were.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
