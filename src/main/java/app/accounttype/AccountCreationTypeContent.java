/*
 * Draws the account-creation type selection screen in Compose, with one Function2 class serving
 * three composable bodies chosen by index. Index 0 builds the screen: it gets
 * AccountCreationTypeSelectionViewModel from the current ViewModelStoreOwner and collects its
 * stateHolder. It then hands the current event and three remembered callbacks to
 * AccountCreationTypeSelection, then shows a content dialog. Index 1 draws a top bar whose back
 * button is another instance of this class with index 2. That button calls the activity's
 * OnBackPressedDispatcher; every body runs only when the composer's U check returns true,
 * otherwise X is called.
 */
package app.accounttype;

import app.chat.ui2.SwitchLambda;
import app.dispatch10.MessageComposablesKt;
import app.iconbutton.IconButtonHost;
import app.snackbar.SnackbarHostState;
import app.snackbarstate.StringFormatter;
import app.transaction3.ListingActionFunction;
import app.viewmodel.ViewModelFactory2;
import app.notificationpreferences.ui.TextComponent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.HasDefaultViewModelCreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import fr.ixvator.features.accountcreationtypeselection.AccountCreationSuccessHandler;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionContent;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel;
import fr.ixvator.features.accountcreationtypeselection.SuccessNavigationHandler;

public final class AccountCreationTypeContent implements Function2 {
    // 0: screen content, 1: top bar, 2: back button.
    public final int index;
    /**
     * Supplies the back dispatcher and is the target of both success handlers; it is also the
     * remember key for the objects bound to it, so a different activity rebuilds them.
     */
    public final AccountCreationTypeSelectionActivity activity;

    public AccountCreationTypeContent(AccountCreationTypeSelectionActivity accountCreationTypeSelectionActivity, int index) {
        this.index = index;
        this.activity = accountCreationTypeSelectionActivity;
    }

    /**
     * obj is the Composer and obj2 the boxed int flags; each branch returns Unit.INSTANCE because
     * Function2 must yield a value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl2 = (L0.o_2) composer;
                // U gets bit 0 of the flags and whether bits 0 and 1 differ from 2; e.g. flags 2
                // pass (0, false) and flags 3 pass (1, true).
                if (composerImpl2.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Object objRememberedValue = composerImpl2.P();
                    Object objRememberSnackbarHostState = objRememberedValue;
                    // The snackbar host state is created by rememberSnackbarHostState only when P
                    // yields Composer's Empty marker; otherwise the object P returns is reused.
                    if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberSnackbarHostState = StringFormatter.rememberSnackbarHostState(composerImpl2);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) objRememberSnackbarHostState;
                    composerImpl2.f0(1890788296);
                    ViewModelStoreOwner viewModelStoreOwnerCurrent = o3.a_2.a(composerImpl2);
                    // Without an owner the view model cannot be looked up, so composition stops
                    // with IllegalStateException.
                    if (viewModelStoreOwnerCurrent == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory2 viewModelFactory = TextComponent.rememberFactory(viewModelStoreOwnerCurrent, composerImpl2);
                    composerImpl2.f0(1729797275);
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelCreationExtras, otherwise n3.a_2.b is passed.
                    ViewModel viewModel = TextComponent.viewModel(AccountCreationTypeSelectionViewModel.class, viewModelStoreOwnerCurrent, null, viewModelFactory, viewModelStoreOwnerCurrent instanceof HasDefaultViewModelCreationExtras ? ((HasDefaultViewModelCreationExtras) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : n3.a_2.b, composerImpl2);
                    composerImpl2.q(false);
                    composerImpl2.q(false);
                    AccountCreationTypeSelectionViewModel accountCreationTypeSelectionViewModel = (AccountCreationTypeSelectionViewModel) viewModel;
                    // Only the current event is read from the collected State here; the same State
                    // object is also handed to the dialog lambda below.
                    androidx.compose.runtime.State composeStateCollectAsState = androidx.compose.runtime.f_2.b(accountCreationTypeSelectionViewModel.stateHolder, composerImpl2, 0);
                    AccountCreationTypeSelectionState.Event event = ((AccountCreationTypeSelectionState) composeStateCollectAsState.getValue()).event;
                    boolean zChanged = composerImpl2.i(accountCreationTypeSelectionViewModel);
                    Object rememberedValue = composerImpl2.P();
                    // A new onEventConsumed callback is built only when i returns true for the
                    // view model or P yields Empty, and it is stored through p0; otherwise the
                    // earlier Function0 is reused.
                    if (zChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ListingActionFunction listingActionFunction = new ListingActionFunction(0, accountCreationTypeSelectionViewModel, AccountCreationTypeSelectionViewModel.class, "onEventConsumed", "onEventConsumed()V", 0, 23);
                        composerImpl2.p0(listingActionFunction);
                        rememberedValue = listingActionFunction;
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean zChanged2 = composerImpl2.i(this.activity);
                    Object rememberedValue2 = composerImpl2.P();
                    // Both success handlers use the same rebuild rule keyed on the activity; they
                    // bind handleGalneMexSuccess and handleDallaTraSuccess, each taking an
                    // Event.Success.
                    if (zChanged2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new AccountCreationSuccessHandler(1, 0, AccountCreationTypeSelectionActivity.class, this.activity, "handleGalneMexSuccess", "handleGalneMexSuccess(Lfr/ixvator/features/accountcreationtypeselection/AccountCreationTypeSelectionState$Event$Success;)V");
                        composerImpl2.p0(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    boolean zChanged3 = composerImpl2.i(this.activity);
                    Object rememberedValue3 = composerImpl2.P();
                    if (zChanged3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new SuccessNavigationHandler(1, 0, AccountCreationTypeSelectionActivity.class, this.activity, "handleDallaTraSuccess", "handleDallaTraSuccess(Lfr/ixvator/features/accountcreationtypeselection/AccountCreationTypeSelectionState$Event$Success;)V");
                        composerImpl2.p0(rememberedValue3);
                    }
                    // The event, snackbar state, consumed callback and both success handlers go to
                    // the selection content together.
                    AccountCreationTypeSelectionContent.AccountCreationTypeSelection(event, snackbarHostState, function0, function1, (Function1) rememberedValue3, null, composerImpl2, 48);
                    // The dialog is composed after the selection content, with a remembered lambda
                    // over the activity, snackbar state, view model and collected state.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(952775988, true, new SwitchLambda(this.activity, snackbarHostState, accountCreationTypeSelectionViewModel, composeStateCollectAsState, 9), composerImpl2, 54), composerImpl2, 384, 3);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The back button content is this same class with index 2, so its body is the
                    // default branch below.
                    ComposableLambda backButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1738020042, true, new AccountCreationTypeContent(this.activity, 2), composerImpl, 54);
                    Ca.u_2.c(TopBarSlots.title, null, backButton, null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The dispatcher is fetched on each run and used as the key, so the
                    // onBackPressed callback is rebuilt only when i returns true for it or P
                    // yields Empty.
                    OnBackPressedDispatcher onBackPressedDispatcher = this.activity.getOnBackPressedDispatcher();
                    boolean zChanged = composerImpl.i(onBackPressedDispatcher);
                    Object rememberedValue = composerImpl.P();
                    if (zChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ListingActionFunction listingActionFunction = new ListingActionFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 24);
                        composerImpl.p0(listingActionFunction);
                        rememberedValue = listingActionFunction;
                    }
                    IconButtonHost.NavigationBackButton(0, 3, composerImpl, null, (Function0) rememberedValue, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
