/*
 * Renders the tenant profile preview as a Compose content lambda. Variant 0 wraps a remembered
 * copy of this class with variant 1 in a content dialog. The other variant collects the view
 * model's preview state and remembers a host state, three callbacks and an effect, then passes
 * them to TenantProfilePreviewScreen.content at full width. Each remembered object is rebuilt only
 * when the instance it depends on changes or its slot is still empty, so the callbacks keep their
 * identity across recompositions.
 */
package valtavo;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import runtime.State;
import androidx.compose.runtime.Updater;

import flows.FlowStates;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import host.HostState;

import hostfactory.HostStates;

import androidx.compose.foundation.layout.SizeKt;

import fr.ixvator.features.dralatra.ui.create.preview.PreviewStateEffect;
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewFragment;
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewViewModel;
import fr.ixvator.features.dralatra.ui.create.preview.TenantProfilePreviewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import reflect.ReflectedFunction;

import references.ModelActionReference;

import actions.FragmentAction;

import androidx.compose.ui.Modifier;

public final class ValtaVoPreviewContent implements Function2 {
    public final int variant;
    public final ValtaVoCreateProfilePreviewFragment fragment;

    public ValtaVoPreviewContent(ValtaVoCreateProfilePreviewFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Low two bits equal to 2 mean the inputs are unchanged, which lets the composer
                // skip the group instead of running the body.
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The nested lambda is built with variant 1, so the dialog body runs the
                    // default branch below.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(170822303, true, new ValtaVoPreviewContent(fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // Each rememberedValue call reads the next remembered slot, so these reads and
                    // updates must keep the same order on every composition or values land in the
                    // wrong slots.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    // EMPTY means nothing is stored yet, as on the first composition, and only
                    // then is a new HostState built through HostStates.create.
                    HostState hostState = (HostState) (remembered == empty ? HostStates.create(composerImpl) : remembered);
                    ValtaVoCreateProfilePreviewFragment previewFragment = fragment;
                    // Collecting the flow as state makes later emissions recompose this lambda.
                    State previewState = FlowStates.collectAsState(previewFragment.getViewModel().previewState, composerImpl, 0);
                    TenantProfilePreviewState value = (TenantProfilePreviewState) previewState.getValue();
                    // A null preview state is not tolerated, so composition fails with
                    // IllegalArgumentException instead of drawing the screen.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ValtaVoCreateProfilePreviewViewModel modifyModel = previewFragment.getViewModel();
                    boolean modifyModelChanged = composerImpl.changedInstance(modifyModel);
                    Object modifyAction = composerImpl.rememberedValue();
                    // A new reference to modifyRentalProfile is stored only when the view model
                    // instance changed or no reference is remembered yet.
                    if (modifyModelChanged || modifyAction == empty) {
                        ModelActionReference reference = new ModelActionReference(0, modifyModel, ValtaVoCreateProfilePreviewViewModel.class,
                                "modifyRentalProfile", "modifyRentalProfile()V", 0, 21);
                        composerImpl.updateRememberedValue(reference);
                        modifyAction = reference;
                    }
                    // The remembered object must be both a ReflectedFunction and a Function0;
                    // anything else in this slot fails with ClassCastException.
                    Function0 onModify = (Function0) (ReflectedFunction) modifyAction;
                    ValtaVoCreateProfilePreviewViewModel validateModel = previewFragment.getViewModel();
                    boolean validateModelChanged = composerImpl.changedInstance(validateModel);
                    Object validateAction = composerImpl.rememberedValue();
                    // The same rule applies to validateRentalProfile: it is rebuilt when the view
                    // model changes and reused otherwise.
                    if (validateModelChanged || validateAction == empty) {
                        ModelActionReference reference = new ModelActionReference(0, validateModel, ValtaVoCreateProfilePreviewViewModel.class,
                                "validateRentalProfile", "validateRentalProfile()V", 0, 22);
                        composerImpl.updateRememberedValue(reference);
                        validateAction = reference;
                    }
                    Function0 onValidate = (Function0) (ReflectedFunction) validateAction;
                    boolean fragmentChanged = composerImpl.changedInstance(previewFragment);
                    Object fragmentAction = composerImpl.rememberedValue();
                    // The third callback depends on the fragment instance rather than on the view
                    // model.
                    if (fragmentChanged || fragmentAction == empty) {
                        fragmentAction = new FragmentAction(12, previewFragment);
                        composerImpl.updateRememberedValue(fragmentAction);
                    }
                    TenantProfilePreviewScreen.content(value, hostState, onModify, onValidate, (Function0) fragmentAction,
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composerImpl, 196656);
                    // Reads the state value again to pass as the key of the effect below.
                    TenantProfilePreviewState currentValue = (TenantProfilePreviewState) previewState.getValue();
                    // The effect restarts whenever the collected state or the fragment changes
                    boolean effectChanged = composerImpl.changed(previewState) | composerImpl.changedInstance(previewFragment);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        // The effect holds the fragment, host state and collected state, but a new
                        // host state alone does not rebuild it, since only the state and the
                        // fragment are checked.
                        effect = new PreviewStateEffect(previewFragment, hostState, previewState, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Hands the remembered effect to launchedEffect with the current preview value
                    // as its key argument.
                    Updater.launchedEffect(composerImpl, (Function2) effect, currentValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
