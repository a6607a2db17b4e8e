/*
 * Packs the arguments for one of twelve screen composables into a single Function2, so the call
 * can run later with a Composer. Each constructor fixes variant and stores its arguments in the
 * shared Object slots. invoke() then switches on variant, casts the slots back to the types its
 * target expects, and calls that composable with an updated changed-flags value. Slot names do not
 * follow argument order, and each slot's type depends on the variant. So the constructor that
 * writes a variant and the case that reads it must agree slot by slot.
 */
package ad.options;

import adoptions.ui.AdOptionsPageUi;

import navigation.NavigationController;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.delivery6.TransactionPurchaseDetails;

import androidx.compose.ui.Modifier;

import app.ui4.NotificationSettingsUi;

import fr.ixvator.features.cyrenex.model.PageState;
import fr.ixvator.features.cyrenex.model.form.FormState;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberScreenKt;
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState;
import fr.ixvator.features.landingpage.ui.LandingViewModel;
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerComposables;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState;

import ad.options.state.AdOptionsScreenState;

import deposit.DepositNavigationRepository;

import cyrenex.ui.PersonalInformationScreenKt;

import accountdeletion.DeleteAccountListener;

import app.launch.DeleteAccountScreenKt;

import app.serialization4.NegotiationComposablesKt;

import app.bridge3.DelegateBridge;

import app.landing6.LandingPageScreen;

import app.shipping2.ShippingInfoSectionKt;

import snackbar.SnackbarController;

import app.notificationpreferences.ui.ScopesUiState;

import warranty.selection.WarrantySelectionComposablesKt;

import collections.ImmutableItemList;

import areacode2.AreaCodeSheet;

import app.navigation.handlers.ShippingNavigationAction;

import adoptions.ui3.AdOptionsScreenKt;

import app.brinolin.EventTracker;

import app.screens.NoResultWidgetRenderer;

import app.zalvavo.ZalvaVoNavigator;

import app.listing.content.ListingComposables;

import savedsearch.SavedSearchCreationViewModel;

import kotlin.Unit;

public final class ScreenContentLambda implements functions.Function2 {
    // Selects which screen composable invoke() calls with the captured values.
    public final int variant;
    /**
     * Holds the leading argument of every target call: a state, view model, controller or bridge,
     * or a String in variant 7.
     */
    public final Object subject;
    /**
     * Holds a Function1 in every variant except 1, where it holds the DeleteAccountListener; its
     * position in the call varies by case.
     */
    public final Object callback;
    /**
     * The slots first through fifth change type per variant. third is a Boolean in variant 7 and
     * an AreaCodeSheet in variant 10. fourth is an EventTracker in variant 3. fifth is a String in
     * variant 3, a WarrantyState in variant 8 and a ShippingNavigationAction in variant 10.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * seventh and eighth are filled before sixth in several constructors and read before it in
     * several cases. In variant 9 eighth holds the TakeOutState, and in variant 10 it holds the
     * ImmutableItemList.
     */
    public final Object seventh;
    public final Object eighth;
    /**
     * In variant 5, sixth holds the LandingViewModel, which showLandingScreen takes after the
     * Modifier; in variant 7 it holds the ScopesUiState.
     */
    public final Object sixth;
    /**
     * Holds the Modifier in every variant except 1, where it is the last Function0 passed to
     * DeleteAccountScreen.
     */
    public final Object last;

    /**
     * Builds variant 2 for SearchResultsContent. The repository and saved-search view model go to
     * seventh and eighth, yet case 2 passes them straight after subject, so reordering either side
     * breaks the casts.
     */
    public ScreenContentLambda(SearchResultsContainerViewModel searchResultsContainerViewModel, DepositNavigationRepository depositNavigationRepository, SavedSearchCreationViewModel savedSearchCreationViewModel, ListingComposables listingComposables, functions.Function1 callback, NoResultWidgetRenderer noResultWidgetRenderer, ZalvaVoNavigator zalvaVoNavigator, lambdas.ComposableLambda composableLambda, lambdas.ComposableLambda fifth, lambdas.ComposableLambda sixth, Modifier modifier, int i) {
        this.variant = 2;
        this.subject = searchResultsContainerViewModel;
        this.seventh = depositNavigationRepository;
        this.eighth = savedSearchCreationViewModel;
        this.first = listingComposables;
        this.callback = callback;
        this.second = noResultWidgetRenderer;
        this.third = zalvaVoNavigator;
        this.fourth = composableLambda;
        this.fifth = fifth;
        this.sixth = sixth;
        this.last = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is forwarded to whichever composable the variant picks. A slot holding a
        // different type than its case expects fails here with a ClassCastException, not at
        // construction.
        Composer composer = (Composer) obj;
        // variant is final and each value is set by exactly one constructor, so 0 to 10 each reach
        // their own case and only variant 11 reaches default.
        switch (this.variant) {
            case 0:
                // Reads sixth after seventh and eighth, matching the AdOptionsPageUi constructor,
                // which stores its last Function0 in sixth after the two Function1 slots.
                AdOptionsScreensKt.showAdOptionsPage((AdOptionsPageUi) this.subject, (functions.Function1) this.callback, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function0) this.fourth, (functions.Function0) this.fifth, (functions.Function1) this.seventh, (functions.Function1) this.eighth, (functions.Function0) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // This is the only case that reads the slots in the numeric order of their names,
                // subject through last, with every slot after the listener cast to Function0.
                DeleteAccountScreenKt.DeleteAccountScreen((DeleteAccountState) this.subject, (DeleteAccountListener) this.callback, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function0) this.fourth, (functions.Function0) this.fifth, (functions.Function0) this.sixth, (functions.Function0) this.seventh, (functions.Function0) this.eighth, (functions.Function0) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // Three ComposableLambda slots follow the navigator, and the literal given to
                // updateChangedFlags here is not the 1 that most cases use.
                SearchResultsContainerComposables.SearchResultsContent((SearchResultsContainerViewModel) this.subject, (DepositNavigationRepository) this.seventh, (SavedSearchCreationViewModel) this.eighth, (ListingComposables) this.first, (functions.Function1) this.callback, (NoResultWidgetRenderer) this.second, (ZalvaVoNavigator) this.third, (lambdas.ComposableLambda) this.fourth, (lambdas.ComposableLambda) this.fifth, (lambdas.ComposableLambda) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(918553089));
                return Unit.INSTANCE;
            case 3:
                // Passes eighth, fourth and fifth right after subject as the NavigationController,
                // EventTracker and String, then first to third as Function0 and sixth as a
                // Function2.
                NegotiationComposablesKt.NegotiationNavHost((NegotiationArgs) this.subject, (NavigationController) this.eighth, (EventTracker) this.fourth, (String) this.fifth, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function2) this.sixth, (functions.Function1) this.callback, (functions.Function1) this.seventh, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // callback, seventh and eighth are the three Function1 values after the state;
                // sixth, also a Function1, sits between third and fourth.
                TenantProfileCoordinatesComposables.CoordinatesContent((TenantProfileCoordinatesState) this.subject, (functions.Function1) this.callback, (functions.Function1) this.seventh, (functions.Function1) this.eighth, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function1) this.sixth, (functions.Function0) this.fourth, (functions.Function0) this.fifth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // The Modifier is passed before sixth, the LandingViewModel, so here last is not
                // the final argument before the Composer. seventh and eighth hold the search and
                // content function types.
                LandingPageScreen.showLandingScreen((DelegateBridge) this.subject, (functions.Function0) this.first, (functions.SearchFunction) this.seventh, (functions.ContentFunction) this.eighth, (functions.Function2) this.third, (functions.Function2) this.fourth, (functions.Function1) this.callback, (functions.Function2) this.fifth, (functions.Function0) this.second, (Modifier) this.last, (LandingViewModel) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // fifth and sixth both hold ComposableFunction3 values, and third, a Function0, is
                // read late, after seventh.
                ShippingInfoSectionKt.ShippingInfoSection((TransactionPurchaseDetails) this.subject, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function1) this.callback, (functions.Function2) this.fourth, (functions.ComposableFunction3) this.fifth, (functions.Function1) this.seventh, (functions.Function0) this.third, (functions.Function1) this.eighth, (functions.ComposableFunction3) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // The three leading Strings come from subject, first and second, and the Booleans
                // come from third to fifth.
                NotificationSettingsUi.NotificationChannelsSection((String) this.subject, (String) this.first, (String) this.second, (Boolean) this.third, (Boolean) this.fourth, (Boolean) this.fifth, (functions.Function1) this.callback, (functions.Function1) this.seventh, (functions.Function1) this.eighth, (ScopesUiState) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                // WarrantyState is read from fifth and passed second, and this case passes 7
                // rather than 1 to updateChangedFlags.
                WarrantySelectionComposablesKt.warrantyScaffold((SnackbarController) this.subject, (WarrantyState) this.fifth, (functions.Function1) this.callback, (functions.Function0) this.first, (functions.Function0) this.second, (functions.Function1) this.seventh, (functions.Function1) this.eighth, (functions.Function1) this.sixth, (functions.Function0) this.third, (functions.Function0) this.fourth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                // The Modifier from last goes eighth in this call, ahead of seventh, fifth and
                // sixth, and the flags literal differs from the usual 1.
                PersonalInformationScreenKt.PersonalInformationForm((FormState) this.subject, (PageState.Display.TakeOutState) this.eighth, (functions.Function0) this.first, (functions.Function1) this.callback, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function0) this.fourth, (Modifier) this.last, (functions.Function1) this.seventh, (functions.Function0) this.fifth, (functions.Function0) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(805506433));
                return Unit.INSTANCE;
            case 10:
                // The AreaCodeSheet comes from third and is passed right after the
                // ImmutableItemList from eighth, ahead of the Function0 in first.
                AccountPhoneNumberScreenKt.AccountPhoneNumberScreen((AccountPhoneNumberState) this.subject, (ImmutableItemList) this.eighth, (AreaCodeSheet) this.third, (functions.Function0) this.first, (functions.Function1) this.callback, (functions.Function0) this.second, (functions.Function1) this.seventh, (functions.Function2) this.fourth, (ShippingNavigationAction) this.fifth, (functions.ContentFunction) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Only variant 11, built by the AdOptionsScreenState constructor, lands here. It
                // calls a different composable than case 0, with a different slot order.
                AdOptionsScreenKt.AdOptionsScreen((AdOptionsScreenState) this.subject, (functions.Function0) this.first, (functions.Function1) this.callback, (functions.Function0) this.second, (functions.Function0) this.third, (functions.Function1) this.seventh, (functions.Function0) this.fourth, (functions.Function1) this.eighth, (functions.Function0) this.fifth, (functions.Function0) this.sixth, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores every argument in the slot of the same name, with the listener in callback,
     * and case 1 reads them back in that order.
     */
    public ScreenContentLambda(DeleteAccountState deleteAccountState, DeleteAccountListener deleteAccountListener, functions.Function0 first, functions.Function0 second, functions.Function0 third, functions.Function0 fourth, functions.Function0 fifth, functions.Function0 sixth, functions.Function0 seventh, functions.Function0 eighth, functions.Function0 last, int i) {
        this.variant = 1;
        this.subject = deleteAccountState;
        this.callback = deleteAccountListener;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.last = last;
    }

    /**
     * Variant 0, for showAdOptionsPage: the two Function1 values go to seventh and eighth, and the
     * Function0 after them goes to sixth.
     */
    public ScreenContentLambda(AdOptionsPageUi adOptionsPageUi, functions.Function1 callback, functions.Function0 first, functions.Function0 second, functions.Function0 third, functions.Function0 fourth, functions.Function0 fifth, functions.Function1 seventh, functions.Function1 eighth, functions.Function0 sixth, Modifier modifier, int i) {
        this.variant = 0;
        this.subject = adOptionsPageUi;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.last = modifier;
    }

    /**
     * Variant 3: the controller and tracker go to eighth and fourth, and the String goes to fifth;
     * case 3 reads all three right after subject.
     */
    public ScreenContentLambda(NegotiationArgs negotiationArgs, NavigationController navigationController, EventTracker eventTracker, String fifth, functions.Function0 first, functions.Function0 second, functions.Function0 third, functions.Function2 sixth, functions.Function1 callback, functions.Function1 seventh, Modifier modifier, int i) {
        this.variant = 3;
        this.subject = negotiationArgs;
        this.eighth = navigationController;
        this.fourth = eventTracker;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.callback = callback;
        this.seventh = seventh;
        this.last = modifier;
    }

    /**
     * Variant 6. The Function0 argument third lands in "third" after the others,
     * which keeps the order invoke() reads.
     */
    public ScreenContentLambda(TransactionPurchaseDetails transactionPurchaseDetails, functions.Function0 first, functions.Function0 second, functions.Function1 callback, functions.Function2 fourth, functions.ComposableFunction3 fifth, functions.Function1 seventh, functions.Function0 third, functions.Function1 eighth, functions.ComposableFunction3 sixth, Modifier modifier, int i) {
        this.variant = 6;
        this.subject = transactionPurchaseDetails;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.sixth = sixth;
        this.last = modifier;
    }

    /**
     * Variant 8: the WarrantyState lands in fifth rather than a slot matching its second position,
     * and the three Function1 values go to seventh, eighth and sixth.
     */
    public ScreenContentLambda(SnackbarController snackbarController, WarrantyState warrantyState, functions.Function1 callback, functions.Function0 first, functions.Function0 second, functions.Function1 seventh, functions.Function1 eighth, functions.Function1 sixth, functions.Function0 third, functions.Function0 fourth, Modifier modifier, int i) {
        this.variant = 8;
        this.subject = snackbarController;
        this.fifth = warrantyState;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.last = modifier;
    }

    /**
     * Variant 9: the Modifier is the eighth parameter here but still goes to last, and the
     * TakeOutState goes to eighth.
     */
    public ScreenContentLambda(FormState formState, PageState.Display.TakeOutState takeOutState, functions.Function0 first, functions.Function1 callback, functions.Function0 second, functions.Function0 third, functions.Function0 fourth, Modifier modifier, functions.Function1 seventh, functions.Function0 fifth, functions.Function0 sixth, int i) {
        this.variant = 9;
        this.subject = formState;
        this.eighth = takeOutState;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.last = modifier;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Variant 10: the sheet goes to third and the navigation action to fifth, two non-function
     * values in slots that other variants use for callbacks.
     */
    public ScreenContentLambda(AccountPhoneNumberState accountPhoneNumberState, ImmutableItemList immutableItemList, AreaCodeSheet areaCodeSheet, functions.Function0 first, functions.Function1 callback, functions.Function0 second, functions.Function1 seventh, functions.Function2 fourth, ShippingNavigationAction shippingNavigationAction, functions.ContentFunction contentFunction, Modifier modifier, int i) {
        this.variant = 10;
        this.subject = accountPhoneNumberState;
        this.eighth = immutableItemList;
        this.third = areaCodeSheet;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = shippingNavigationAction;
        this.sixth = contentFunction;
        this.last = modifier;
    }

    /**
     * Variant 11, reached through the default branch of invoke; the slot order here matches the
     * argument order AdOptionsScreen receives.
     */
    public ScreenContentLambda(AdOptionsScreenState adOptionsScreenState, functions.Function0 first, functions.Function1 callback, functions.Function0 second, functions.Function0 third, functions.Function1 seventh, functions.Function0 fourth, functions.Function1 eighth, functions.Function0 fifth, functions.Function0 sixth, Modifier modifier, int i) {
        this.variant = 11;
        this.subject = adOptionsScreenState;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fourth = fourth;
        this.eighth = eighth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.last = modifier;
    }

    /**
     * Variant 4: the three Function1 values after the state go to callback, seventh and eighth,
     * and a fourth Function1 goes to sixth.
     */
    public ScreenContentLambda(TenantProfileCoordinatesState tenantProfileCoordinatesState, functions.Function1 callback, functions.Function1 seventh, functions.Function1 eighth, functions.Function0 first, functions.Function0 second, functions.Function0 third, functions.Function1 sixth, functions.Function0 fourth, functions.Function0 fifth, Modifier modifier, int i) {
        this.variant = 4;
        this.subject = tenantProfileCoordinatesState;
        this.callback = callback;
        this.seventh = seventh;
        this.eighth = eighth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.last = modifier;
    }

    /**
     * Variant 5: the LandingViewModel comes after the Modifier and is kept in sixth, while the
     * search and content functions go to seventh and eighth.
     */
    public ScreenContentLambda(DelegateBridge delegateBridge, functions.Function0 first, functions.SearchFunction searchFunction, functions.ContentFunction contentFunction, functions.Function2 third, functions.Function2 fourth, functions.Function1 callback, functions.Function2 fifth, functions.Function0 second, Modifier modifier, LandingViewModel landingViewModel, int i) {
        this.variant = 5;
        this.subject = delegateBridge;
        this.first = first;
        this.seventh = searchFunction;
        this.eighth = contentFunction;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.fifth = fifth;
        this.second = second;
        this.last = modifier;
        this.sixth = landingViewModel;
    }

    /**
     * Variant 7: three Strings and three Booleans fill subject through fifth, and the
     * ScopesUiState goes to sixth.
     */
    public ScreenContentLambda(String subject, String first, String second, Boolean bool, Boolean fourth, Boolean fifth, functions.Function1 callback, functions.Function1 seventh, functions.Function1 eighth, ScopesUiState scopesUiState, Modifier modifier, int i) {
        this.variant = 7;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = bool;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = scopesUiState;
        this.last = modifier;
    }
}
