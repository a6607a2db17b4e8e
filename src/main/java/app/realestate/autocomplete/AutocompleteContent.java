/*
 * Builds the Compose content of the real estate city autocomplete screen as a two-argument
 * function of a Composer and its change flags. Kind 0 shows a content dialog whose body is a new
 * instance of this class with kind 1, built from the same fragment. Every other kind renders the
 * screen itself. It collects the saved autocomplete state and the query from the view model's
 * handle, and it remembers three callbacks bound to the fragment or the view model. All of these
 * go to AutocompleteScreen.
 */
package app.realestate.autocomplete;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.jalnodor.EnumEntriesFactory;

import kotlin.Unit;

import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState;
import fr.ixvator.features.realestate.autocomplete.RealEstateAutoCompleteFragment;

import androidx.lifecycle.ViewModelLazy;
import app.leadform.LeadFormViewModel;
import app.jobapply.forms.ScreenActionDispatcher;
import zalvavik.ui.ProfileEventHandler;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import reflect.ComposeFunction0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutocompleteContent implements Function2 {
    public final RealEstateAutoCompleteFragment fragment;
    public final int kind;

    public AutocompleteContent(RealEstateAutoCompleteFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Kind 0 is the dialog wrapper; every other value, 1 included, takes the default branch
        // and renders the screen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                // When the low two bits equal 2, the input is marked unchanged. For example, flags
                // 2 gives changed false, so shouldExecute may skip the body, while flags 3 gives
                // true and the body runs. Bit 0 is passed on as the force flag.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    // Wraps the screen content (kind 1) in the dialog
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(140833636, true, new AutocompleteContent(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Skipping keeps this group's earlier output instead of composing it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RealEstateAutoCompleteFragment realEstateAutoCompleteFragment = this.fragment;
                // The view model is fetched through the lazy each time it is used rather than held
                // in one local.
                ViewModelLazy viewModelLazy = realEstateAutoCompleteFragment.viewModel;
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    // This read passes null as its last argument, and its value goes to the screen
                    // without a null check; only the query read below is checked.
                    State composeState = EnumEntriesFactory.collectAsState(((LeadFormViewModel) viewModelLazy.getValue()).handle.b("saved_state:saved_state_autocomplete", false, null), composerImpl, 0);
                    State composeState2 = EnumEntriesFactory.collectAsState(((LeadFormViewModel) viewModelLazy.getValue()).handle.b("saved_state:query", true, ""), composerImpl, 0);
                    RealEstateAutocompleteState realEstateAutocompleteState = (RealEstateAutocompleteState) composeState.getValue();
                    String query = (String) composeState2.getValue();
                    // A null query stops composition with IllegalArgumentException before anything
                    // reaches the screen.
                    if (query == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Each callback is rebuilt only on first composition, when the slot holds the
                    // empty marker, or when its receiver changes. These changed and
                    // rememberedValue pairs read consecutive slots, so their order and count must
                    // stay the same on every composition.
                    boolean itemTappedChanged = composerImpl.changed(realEstateAutoCompleteFragment);
                    Object object = composerImpl.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    if (itemTappedChanged || object == composerEmptyMarker) {
                        object = new ScreenActionDispatcher(1, realEstateAutoCompleteFragment, RealEstateAutoCompleteFragment.class, "onItemTapped", "onItemTapped(Lfr/ixvator/usecases/realestate/models/autocomplete/RealEstateCityAutoComplete;)V", 0, 9);
                        composerImpl.updateRememberedValue(object);
                    }
                    // The remembered value is cast through ComposeFunction0 to the Function1 the
                    // screen takes.
                    Function1 onItemTapped = (Function1) ((ComposeFunction0) object);
                    LeadFormViewModel leadFormViewModel = (LeadFormViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = composerImpl.changed(leadFormViewModel);
                    Object object2 = composerImpl.rememberedValue();
                    if (viewModelChanged || object2 == composerEmptyMarker) {
                        object2 = new ScreenActionDispatcher(1, leadFormViewModel, LeadFormViewModel.class, "onCityAutocompleteQueryChanged", "onCityAutocompleteQueryChanged(Ljava/lang/String;)V", 0, 10);
                        composerImpl.updateRememberedValue(object2);
                    }
                    Function1 onQueryValueChange = (Function1) ((ComposeFunction0) object2);
                    boolean closeChanged = composerImpl.changed(realEstateAutoCompleteFragment);
                    Object object3 = composerImpl.rememberedValue();
                    if (closeChanged || object3 == composerEmptyMarker) {
                        object3 = new ProfileEventHandler(0, realEstateAutoCompleteFragment, RealEstateAutoCompleteFragment.class, "onClose", "onClose()V", 0, 10);
                        composerImpl.updateRememberedValue(object3);
                    }
                    Function0 onClose = (Function0) ((ComposeFunction0) object3);
                    // The callbacks go to the screen in this order: item tap, query change, close.
                    RealEstateAutoCompleteKt.AutocompleteScreen(realEstateAutocompleteState, query, onItemTapped, onQueryValueChange, onClose, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
