/*
 * Supplies the composable content for the edit summary fragment as one Function2 of (Composer,
 * changed flags), where kind selects the body. Kind 0 shows a content dialog and nests a kind-1
 * instance as its content, so both branches share the same fragment. Kind 1 reads the view model
 * state, remembers function references for navigation events and submit clicks, and passes them to
 * SubmitShippingForm. Each branch skips its body when Compose reports that nothing changed.
 */
package app.qualerex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.actions7.ActionDispatcher;
import app.jalnodor.EnumEntriesFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch10.MessageComposablesKt;
import app.events.dispatch.ActionHandler;
import androidx.lifecycle.ViewModelLazy;
import app.ui.screens4.ShippingScreenKt2;
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditSummaryContent implements Function2 {
    // 0: wrapper around the screen content, 1: the edit summary screen itself
    public final int kind;
    /**
     * The fragment whose lazily obtained DepositEditViewModel drives the kind-1 screen.
     */
    public final EditSummaryFragment fragment;

    public EditSummaryContent(EditSummaryFragment editSummaryFragment, int kind) {
        this.kind = kind;
        this.fragment = editSummaryFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 0 falls to the screen branch, not just 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The low two bits equal 2 only when no parameter changed; for example, changed=2
                // gives false and may skip. Bit 0 is forwarded as the second shouldExecute
                // argument.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The nested kind-1 lambda is remembered by composerImpl, so recomposition
                    // reuses it instead of rebuilding the dialog content.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-2005509358, true, new EditSummaryContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewModelLazy viewModelLazy = this.fragment.viewModel;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The state collected from the view model is read here, so a new state value
                    // recomposes this branch with the latest screen state.
                    EditSummaryScreenState editSummaryScreenState = (EditSummaryScreenState) EnumEntriesFactory.collectAsState(((DepositEditViewModel) viewModelLazy.getValue()).state, composerImpl, 0).getValue();
                    DepositEditViewModel navigationViewModel = (DepositEditViewModel) viewModelLazy.getValue();
                    boolean navigationChanged = composerImpl.changed(navigationViewModel);
                    Object onNavigation = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The handler is rebuilt only when the view model instance changed or no slot
                    // value exists yet; otherwise the stored reference is reused, keeping the
                    // callback stable.
                    if (navigationChanged || onNavigation == empty) {
                        ActionHandler functionReferenceImpl = new ActionHandler(1, navigationViewModel, DepositEditViewModel.class, "onNavigationEvent", "onNavigationEvent(Lfr/ixvator/domains/obvenex/models/navigation/NavigationEvent;)V", 0, 9);
                        composerImpl.updateRememberedValue(functionReferenceImpl);
                        onNavigation = functionReferenceImpl;
                    }
                    Function1 onNavigationEvent = (Function1) onNavigation;
                    DepositEditViewModel submitViewModel = (DepositEditViewModel) viewModelLazy.getValue();
                    boolean submitChanged = composerImpl.changed(submitViewModel);
                    Object onSubmit = composerImpl.rememberedValue();
                    // Uses the same remember pattern for the submit callback, with empty as the
                    // marker for a slot that has no stored value.
                    if (submitChanged || onSubmit == empty) {
                        ActionDispatcher functionReferenceImpl2 = new ActionDispatcher(0, submitViewModel, DepositEditViewModel.class, "onSubmitButtonClicked", "onSubmitButtonClicked()V", 0, 25);
                        composerImpl.updateRememberedValue(functionReferenceImpl2);
                        onSubmit = functionReferenceImpl2;
                    }
                    ShippingScreenKt2.SubmitShippingForm(editSummaryScreenState, onNavigationEvent, null, (Function0) onSubmit, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
