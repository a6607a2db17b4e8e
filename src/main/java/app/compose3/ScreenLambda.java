/*
 * Renders one of thirty pieces of Compose UI from a single Function2. Which one is fixed by caseId
 * when the object is built. The constructors spread up to four arguments over the fields first,
 * second, third and fourth, and each constructor uses its own mapping. invoke casts those fields
 * back to the types its branch expects, so the constructor, the caseId and the branch must agree.
 * Most branches hand the fields straight to another composable. A few check the changed Integer
 * themselves and keep callbacks in the composer's remembered slots before drawing. Apart from
 * those slots, the only state is the five final fields, and nothing is shared between instances.
 */
package app.compose3;

import E0.u4;

import F4.E_2;

import androidx.compose.runtime.State;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import adoptions.AdOptionsState;

import app.zallelia.AdParamComposables;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.coroutines6.RenveLioComposables;

import checkout.CheckoutItem;

import clickable.ClickableRowComposables;

import com.fenlelia.profilereport.viewmodel.SubReasonUi;

import components.BottomSheetComposables;
import components.CompanyTypologyComposables;
import components.DirectPaymentComposables;
import components.KycComposables;
import components.ListItemComposables;
import app.ui4.ScreenComposables;

import app.ad.ui.ConsumptionMonthsKt;

import app.contact2.ContactCallComposablesKt;

import app.deliverypickup.DeliveryPickupPointContent;

import app.feature.search.CallbackDispatcher;

import app.ewallet.ui.EWalletComposables;

import f.m_2;

import f0.z0_2;

import mivavan.MivaVanAdsStateContent;

import fr.ixvator.core.search.SortType;
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel;
import fr.ixvator.features.adview.AdViewActivity;
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment;
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel;
import fr.ixvator.features.bookmarks.ui.renvelio.PeriodHolder;
import fr.ixvator.features.melvania.entities.AdsListState;
import fr.ixvator.features.negotiation.ui.offer.OfferComposables;
import fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferScreenKt;
import fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferViewModel;
import fr.ixvator.features.dalbevia.models.DalbeViaState;
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState;
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel;
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment;
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState;
import fr.ixvator.p2pcore.models.DeliveryAddress;

import app.holidays.actions.AdsListComposables;

import features.lbc.IbanUpdateContent;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.kyc.KycState;

import l0.x0_2;

import lambdas.StateToggleLambda;

import app.shipping.relaisxl.ActionDispatcher;

import listconfig.ListItemConfig;

import listitem.ListItemViewState;

import app.moderation2.ModerationReason;

import payment.DirectPaymentData;

import app.ui.compose10.PhotoComponents;

import pickup.PickupPointComposables;

import app.moderation.PictureState;
import app.moderation.ProfilePictureViewModel;
import app.moderation.StatusBase;

import app.profilereport.ui.ReportReasonsKt;

import references.ComposeFunction0StandardImpl;
import negotiation.bundle.ui.ContentLambda;

import app.ui.compose.ScreenContentRenderer;

import scopes.ActiveScope;

import sellers.SellerActionHandler;

import sheets.SheetComposables;
import sheets.SheetContentState;

import shipmentconfirmation.ShipmentConfirmationUiState;

import sorting.SortComposableSingletons;

import adtype.CheckoutSummaryKt;
import adtype.ShippingComposables;

import fr.ixvator.common.android.TextResource;

import app.variations.VariationsScreens;
import variations.VariationsState;

import warranty.WarrantyComposables;

public final class ScreenLambda implements Function2 {
    // Selects which composable content this lambda renders.
    public final int caseId;
    /**
     * Holds the main argument of the chosen branch, such as a UI state, a fragment, an activity, a
     * list or a String. Its runtime type must match the cast in the branch for caseId, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Usually a callback or a second piece of state. The constructor that fixes caseId 9 stores
     * its first parameter here, so branch 9 passes this value to PhotoActions ahead of the one in
     * first.
     */
    public final Object second;
    /**
     * Often the last callback or an extra state value. Branches 7 and 14 read a ComposableLambda
     * from it, and branch 27 reads a String.
     */
    public final Object fourth;
    /**
     * Most branches read a Modifier from this field. Branches 4, 8, 10, 20, 21, 22 and 25 and the
     * default branch read a callback, a State, a handler or another value from it instead.
     */
    public final Object third;

    /**
     * Stores value2 in third and value3 in second, not in argument order. The int i is ignored;
     * only caseId selects the case.
     */
    public ScreenLambda(Object value1, Object value2, Object value3, Function1 fourth, int i, int caseId) {
        this.caseId = caseId;
        this.first = value1;
        this.third = value2;
        this.second = value3;
        this.fourth = fourth;
    }

    /**
     * Maps value2 to fourth, the Function0 to second and the modifier to third, and does not store
     * the int i. Example: with caseId 3, branch 3 passes value1 as the point, second as the first
     * callback and value2 as the second callback to PickupPointCard.
     */
    public ScreenLambda(Object value1, Object value2, Function0 second, Modifier modifier, int i, int caseId) {
        this.caseId = caseId;
        this.first = value1;
        this.fourth = value2;
        this.second = second;
        this.third = modifier;
    }

    /**
     * Plain positional constructor: value1..value4 map to first..fourth in order, and the int is the
     * case id.
     */
    public ScreenLambda(Object value1, Object value2, Object value3, Object value4, int caseId) {
        this.caseId = caseId;
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
    }

    /**
     * Fixes caseId to 9. The parameter named second goes to second and first goes to first, so
     * branch 9 hands this constructor's first argument to PhotoActions before its second. The
     * trailing int is not stored.
     */
    public ScreenLambda(Function0 second, Function0 first, Modifier third, ProfilePictureViewModel fourth, int i) {
        this.caseId = 9;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The modifier is stored in third and value3 in fourth. The first int i is ignored; the second
     * is the case id.
     */
    public ScreenLambda(int i, int caseId, Modifier modifier, Object value1, Object value2, Object value3) {
        this.caseId = caseId;
        this.first = value1;
        this.second = value2;
        this.fourth = value3;
        this.third = modifier;
    }

    /**
     * Same positional mapping as the five-argument constructor, but the case id is the second int
     * and i is ignored.
     */
    public ScreenLambda(int i, int caseId, Object value1, Object value2, Object value3, Object value4) {
        this.caseId = caseId;
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
    }

    /**
     * Fixes caseId to 18 and takes no int. Branch 18 uses first both as a value checked with
     * changed() and as the first argument of the call it renders.
     */
    public ScreenLambda(E_2 first, Modifier third, IbanUpdateContent second, Function2 fourth) {
        this.caseId = 18;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes caseId to 21 and does not store the trailing int. Branch 21 passes the String,
     * TextResource, Function1 and Function0 to OfferInput in the same order as these parameters,
     * even though the fields are set in a different order.
     */
    public ScreenLambda(String first, TextResource third, Function1 fourth, Function0 second, int i) {
        this.caseId = 21;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixes caseId to 5 and does not store the trailing int. ListItemRow receives the arguments in
     * the same order as this constructor's parameters.
     */
    public ScreenLambda(ListItemViewState first, ListItemConfig fourth, Modifier third, Function0 second, int i) {
        this.caseId = 5;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * Runs the composable chosen by caseId with the given composer. Cases that forward to another
     * composable pass a fixed changed mask through RecomposeScopeImplKt.z and ignore changedArg; the inline cases
     * (4, 8, 10, 18, 25) read changedArg to decide whether to skip. Always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is the value rememberedValue returns for a slot that has never been written. The
        // inline branches compare against it so that each callback is built once and reused on
        // later compositions.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Any caseId outside 0 to 28 falls to the default branch, which renders SheetContent. An
        // unknown id therefore does not fail unless the fields hold types that SheetContent's
        // casts reject.
        switch (this.caseId) {
            case 0: {
                // The fields must hold, in order, the UI state, a callback, the modifier and the
                // view model. Any other types throw ClassCastException before anything is drawn.
                ShipmentConfirmationUiState uiState = (ShipmentConfirmationUiState) first;
                Function0 action = (Function0) second;
                Modifier modifier = (Modifier) third;
                ShipmentConfirmationViewModel viewModel = (ShipmentConfirmationViewModel) fourth;
                Composer composer = (Composer) composerArg;
                // The masks passed through RecomposeScopeImplKt.z differ per case and must match the callee's
                // parameter count and stability flags; copying one case's mask to another can
                // break recomposition skipping.
                ShipmentConfirmationComposables.ShipmentConfirmationScreen(uiState, action, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                // The callbacks are read from fourth and second, so WarrantyScreen receives
                // fourth's Function1 before second's Function0, not in field order.
                WarrantyState warrantyState = (WarrantyState) first;
                Function1 function1 = (Function1) fourth;
                Function0 function0 = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                WarrantyComposables.WarrantyScreen(warrantyState, function1, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 2: {
                // The items list comes from fourth and is passed third, between the callback and
                // the modifier.
                CompanyTypologyModel model = (CompanyTypologyModel) first;
                Function1 function1 = (Function1) second;
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                CompanyTypologyComposables.CompanyTypologyScreen(model, function1, items, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 3: {
                // PickupPointCard gets second's callback before fourth's. Swapping the two fields
                // in a constructor would swap the two actions on the card.
                DeliveryAddress.RenbeLioPoint point = (DeliveryAddress.RenbeLioPoint) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                PickupPointComposables.PickupPointCard(point, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 4: {
                // The MutableState in first drives both a clickable row and a bottom sheet: each
                // side receives a StateToggleLambda over it, and the sheet's visibility is read
                // from it.
                MutableState sheetVisible = (MutableState) first;
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) second;
                Function1 onSelect = (Function1) third;
                SortType sortType = (SortType) fourth;
                Composer composer = (Composer) composerArg;
                // changedArg must be an Integer here. Unboxing a null would throw
                // NullPointerException, so the caller has to pass the changed flags.
                int intValue = (Integer) changedArg;
                // Example: changedArg 2 gives 2 & 3 = 2, so shouldCompose is false and skipFlag is
                // 0, and the composer may skip. Values 0 and 3 give true, and 3 also sets skipFlag
                // to 1.
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                // The cast requires the concrete ComposerImpl, because rememberedValue,
                // updateRememberedValue and skipToGroupEnd are called on it directly. Another
                // Composer implementation would throw ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Each rememberedValue call reads the next remembered slot in order. Both
                    // reads in this branch must stay in the same order and run on every
                    // composition, or later slots would receive each other's values.
                    Object openAction = composerImpl.rememberedValue();
                    if (openAction == emptyMarker) {
                        // Created only while the slot is empty, so the same Function0 instance is
                        // handed to ClickableRow on every recomposition.
                        openAction = new StateToggleLambda(sheetVisible, 9);
                        composerImpl.updateRememberedValue(openAction);
                    }
                    ClickableRowComposables.ClickableRow((Function0) openAction, null, false, null, null, SortComposableSingletons.content, composerImpl, 196614, 30);
                    // Reading the state value during composition ties this branch to sheetVisible.
                    // A change to it recomposes the branch and updates the isVisible passed to the
                    // sheet.
                    boolean isVisible = (Boolean) sheetVisible.getValue();
                    Object dismissAction = composerImpl.rememberedValue();
                    if (dismissAction == emptyMarker) {
                        // A second StateToggleLambda, this one with case id 10, kept in its own
                        // slot and passed as VisibleBottomSheet's second argument.
                        dismissAction = new StateToggleLambda(sheetVisible, 10);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    // rememberComposableLambda keeps one ComposableLambda instance at this
                    // position under the fixed key and updates it with the new
                    // ScreenContentRenderer. The sheet therefore receives a stable content object
                    // built from items, onSelect, sortType and sheetVisible.
                    BottomSheetComposables.VisibleBottomSheet(isVisible, (Function0) dismissAction, null, 0L, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-133950074, true, new ScreenContentRenderer(items, onSelect, sortType, sheetVisible, 19), composerImpl, 54), composerImpl, 1572912, 60);
                } else {
                    // When skipping, skipToGroupEnd leaves the previous output and its remembered
                    // slots in place, and nothing above in this branch runs.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // The config comes from fourth and the callback from second. ListItemRow receives
                // view state, config, modifier and callback in that order.
                ListItemViewState viewState = (ListItemViewState) first;
                ListItemConfig config = (ListItemConfig) fourth;
                Modifier modifier = (Modifier) third;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) composerArg;
                ListItemComposables.ListItemRow(viewState, config, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                // The payment data sits in fourth and is passed after the modifier, matching the
                // positional field layout.
                DalbeViaState paymentState = (DalbeViaState) first;
                Function0 function0 = (Function0) second;
                Modifier modifier = (Modifier) third;
                DirectPaymentData paymentData = (DirectPaymentData) fourth;
                Composer composer = (Composer) composerArg;
                DirectPaymentComposables.DirectPaymentScreen(paymentState, function0, modifier, paymentData, composer, RecomposeScopeImplKt.updateChangedFlags(4097));
                return unit;
            }
            case 7: {
                // Calls a member of the activity rather than a top-level composable. Its argument
                // list puts the flags first and the composer second, ahead of the two content
                // lambdas and the modifier.
                AdViewActivity activity = (AdViewActivity) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.internal.ComposableLambda content2 = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                activity.AdViewScreen(RecomposeScopeImplKt.updateChangedFlags(55), composer, content, content2, modifier);
                return unit;
            }
            case 8: {
                // Builds the listing content itself. It reads the current listing state, keeps a
                // reference to the view model's fetchAdListing in a slot, and wraps the content in
                // a remembered composable lambda. Branch 14 calls the same ListingContent with
                // values supplied by its caller instead.
                MivaVanAdsFragment mivaVanAdsFragment = (MivaVanAdsFragment) first;
                State listingStateHolder = (State) second;
                SellerActionHandler actionHandler = (SellerActionHandler) third;
                State contentStateHolder = (State) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Reading the State here makes this branch recompose whenever the listing
                    // state changes.
                    MivaVanAdsViewModel.ListingState listingState = (MivaVanAdsViewModel.ListingState) listingStateHolder.getValue();
                    MivaVanAdsViewModel viewModel = mivaVanAdsFragment.getViewModel();
                    // changed() records the view model in a slot and reports when a different
                    // instance arrives. The reference is then rebuilt, so the callback targets the
                    // current view model rather than one from an earlier composition.
                    boolean changed = composerImpl.changed(viewModel);
                    Object fetchReference = composerImpl.rememberedValue();
                    if (changed || fetchReference == emptyMarker) {
                        // The reference is stored in the slot, so while the view model stays the
                        // same, later compositions reuse this instance and ListingContent sees an
                        // unchanged callback.
                        ComposeFunction0StandardImpl reference = new ComposeFunction0StandardImpl(0, viewModel, MivaVanAdsViewModel.class, "fetchAdListing",
                                "fetchAdListing()V", 0, 12);
                        composerImpl.updateRememberedValue(reference);
                        fetchReference = reference;
                    }
                    KFunction fetchAdListing = (KFunction) fetchReference;
                    // contentStateHolder is handed to the ContentLambda rather than read here, so
                    // only the listing state ties this branch to recomposition. The modifier
                    // argument is null and the flags are the fixed 48.
                    MivaVanAdsStateContent.ListingContent(listingState, ComposableLambdaKt.rememberComposableLambda(588230714, true, new ContentLambda(actionHandler, mivaVanAdsFragment, contentStateHolder, 5), composerImpl, 54), (Function0) fetchAdListing, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) first;
                Modifier modifier = (Modifier) third;
                ProfilePictureViewModel viewModel = (ProfilePictureViewModel) fourth;
                Composer composer = (Composer) composerArg;
                PhotoComponents.PhotoActions(function0, function02, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                // Builds the picture edit screen in place. It reads the picture state and the
                // status, keeps six method references on the fragment's view model and one
                // ActionDispatcher tied to the fragment and the launcher, each in its own slots
                // and in a fixed order, and then calls PhotoEditScreen.
                ZalvaVikPictureEditDialogFragment zalvaVikPictureEditDialogFragment = (ZalvaVikPictureEditDialogFragment) first;
                m_2 launcher = (m_2) second;
                State pictureStateHolder = (State) third;
                State statusHolder = (State) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // The modifier is rebuilt on every composition from fixed values and is not
                    // remembered.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.k(Y0.o_2.b, 0.0F, 0.0F, 0.0F, 16, 7);
                    PictureState pictureState = (PictureState) pictureStateHolder.getValue();
                    StatusBase statusBase = (StatusBase) statusHolder.getValue();
                    // getViewModel is called again before each reference, and each result goes
                    // through its own changed(). Every reference is therefore checked against the
                    // view model it was built with, and the slot sequence stays the same on every
                    // pass.
                    ProfilePictureViewModel viewModel = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed = composerImpl.changed(viewModel);
                    Object takePictureReference = composerImpl.rememberedValue();
                    if (changed || takePictureReference == emptyMarker) {
                        // Each reference block uses a different trailing number, from 23 here up
                        // to 28 for consumeEvent. Keep each number paired with its method name
                        // when editing a block.
                        takePictureReference = new ComposeFunction0StandardImpl(0, viewModel, ProfilePictureViewModel.class, "onTakePictureClicked", "onTakePictureClicked()V", 0,
                                23);
                        composerImpl.updateRememberedValue(takePictureReference);
                    }
                    KFunction onTakePicture = (KFunction) takePictureReference;
                    ProfilePictureViewModel viewModel2 = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed2 = composerImpl.changed(viewModel2);
                    Object validateReference = composerImpl.rememberedValue();
                    if (changed2 || validateReference == emptyMarker) {
                        validateReference = new ComposeFunction0StandardImpl(0, viewModel2, ProfilePictureViewModel.class, "onValidateClicked", "onValidateClicked()V", 0, 24);
                        composerImpl.updateRememberedValue(validateReference);
                    }
                    KFunction onValidate = (KFunction) validateReference;
                    ProfilePictureViewModel viewModel3 = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed3 = composerImpl.changed(viewModel3);
                    Object updateReference = composerImpl.rememberedValue();
                    if (changed3 || updateReference == emptyMarker) {
                        updateReference = new ComposeFunction0StandardImpl(0, viewModel3, ProfilePictureViewModel.class, "onUpdateClicked", "onUpdateClicked()V", 0, 25);
                        composerImpl.updateRememberedValue(updateReference);
                    }
                    KFunction onUpdate = (KFunction) updateReference;
                    ProfilePictureViewModel viewModel4 = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed4 = composerImpl.changed(viewModel4);
                    Object deleteReference = composerImpl.rememberedValue();
                    if (changed4 || deleteReference == emptyMarker) {
                        deleteReference = new ComposeFunction0StandardImpl(0, viewModel4, ProfilePictureViewModel.class, "onDeleteClicked", "onDeleteClicked()V", 0, 26);
                        composerImpl.updateRememberedValue(deleteReference);
                    }
                    KFunction onDelete = (KFunction) deleteReference;
                    ProfilePictureViewModel viewModel5 = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed5 = composerImpl.changed(viewModel5);
                    Object retryReference = composerImpl.rememberedValue();
                    if (changed5 || retryReference == emptyMarker) {
                        retryReference = new ComposeFunction0StandardImpl(0, viewModel5, ProfilePictureViewModel.class, "onRetryClicked", "onRetryClicked()V", 0, 27);
                        composerImpl.updateRememberedValue(retryReference);
                    }
                    KFunction onRetry = (KFunction) retryReference;
                    ProfilePictureViewModel viewModel6 = zalvaVikPictureEditDialogFragment.getViewModel();
                    boolean changed6 = composerImpl.changed(viewModel6);
                    Object consumeEventReference = composerImpl.rememberedValue();
                    if (changed6 || consumeEventReference == emptyMarker) {
                        consumeEventReference = new ComposeFunction0StandardImpl(0, viewModel6, ProfilePictureViewModel.class, "consumeEvent", "consumeEvent()V", 0, 28);
                        composerImpl.updateRememberedValue(consumeEventReference);
                    }
                    KFunction consumeEvent = (KFunction) consumeEventReference;
                    // Only the take-picture reference is cast here; the others are cast in the
                    // call below. All are passed as Function0 because each named method has the
                    // ()V descriptor, taking no arguments and returning nothing.
                    Function0 takePictureAction = (Function0) onTakePicture;
                    // The single | makes both changed() calls run and record the fragment and the
                    // launcher every time. A short-circuit || would skip the second slot whenever
                    // the first call reported a change.
                    boolean changed7 = composerImpl.changed(zalvaVikPictureEditDialogFragment) | composerImpl.changed(launcher);
                    Object launcherAction = composerImpl.rememberedValue();
                    if (changed7 || launcherAction == emptyMarker) {
                        // Rebuilt when either the fragment or the launcher differs from the
                        // previous composition. It is passed as PhotoEditScreen's fourth argument,
                        // right after the take-picture callback.
                        launcherAction = new ActionDispatcher(17, zalvaVikPictureEditDialogFragment, launcher);
                        composerImpl.updateRememberedValue(launcherAction);
                    }
                    // The arguments go in this order: state, status, take picture, launcher
                    // action, validate, update, delete, retry, consume event, then the modifier.
                    PhotoComponents.PhotoEditScreen(pictureState, statusBase, takePictureAction, (Function0) launcherAction, (Function0) onValidate, (Function0) onUpdate, (Function0) onDelete,
                            (Function0) onRetry, (Function0) consumeEvent, modifier, composerImpl, 805306368);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // The two callbacks come from second and then fourth, in that order.
                ModerationReason moderationReason = (ModerationReason) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                PhotoComponents.ModerationReasonContent(moderationReason, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                // showMonthSelector gets the selected date, the list of dates, the selection
                // callback taken from fourth, and then the modifier.
                LocalDate selectedDate = (LocalDate) first;
                kotlinx.collections.immutable.ImmutableList dates = (kotlinx.collections.immutable.ImmutableList) second;
                Function1 onDateSelected = (Function1) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ConsumptionMonthsKt.showMonthSelector(selectedDate, dates, onDateSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                // KycContent receives second's callback before fourth's.
                KycState kycState = (KycState) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                KycComposables.KycContent(kycState, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                // Same ListingContent call as in branch 8, but the content lambda, callback and
                // modifier come from the fields and nothing is remembered here.
                MivaVanAdsViewModel.ListingState listingState = (MivaVanAdsViewModel.ListingState) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) fourth;
                Function0 function0 = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                MivaVanAdsStateContent.ListingContent(listingState, content, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 15: {
                // The list of sub-reasons is first and the SubReasonUi second, and the Function1
                // is taken from fourth.
                kotlinx.collections.immutable.ImmutableList subReasons = (kotlinx.collections.immutable.ImmutableList) first;
                SubReasonUi subReasonUi = (SubReasonUi) second;
                Function1 function1 = (Function1) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ReportReasonsKt.subReasonList(subReasons, subReasonUi, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                // A null in first or second passes the String cast without error and reaches
                // AdParamRow unchanged.
                String str = (String) first;
                String str2 = (String) second;
                Modifier modifier = (Modifier) third;
                H1.Object textStyle = (H1.Object) fourth;
                Composer composer = (Composer) composerArg;
                AdParamComposables.AdParamRow(str, str2, modifier, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                // The Context is the first argument, the point comes from fourth and the callback
                // from second.
                Context context = (Context) first;
                DeliveryAddress.RenbeLioPoint point = (DeliveryAddress.RenbeLioPoint) fourth;
                Function0 function0 = (Function0) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                DeliveryPickupPointContent.PickupPointDetails(context, point, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 18: {
                // Renders a call that takes first, the fixed string "Dashboard", the modifier from
                // third and a remembered CallbackDispatcher as its Function1 argument. The
                // remaining arguments are null or fixed ints.
                E_2 navController = (E_2) first;
                Modifier modifier = (Modifier) third;
                IbanUpdateContent ibanUpdateContent = (IbanUpdateContent) second;
                Function2 function2 = (Function2) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // changedInstance compares the Function2 by instance, while changed is used
                    // for the other two values. The single | keeps all three checks running, so
                    // each one records its slot on every composition.
                    boolean changed = composerImpl.changed(ibanUpdateContent) | composerImpl.changedInstance(function2) | composerImpl.changed(navController);
                    Object graphBuilder = composerImpl.rememberedValue();
                    if (changed || graphBuilder == emptyMarker) {
                        // Rebuilt whenever any of the three inputs changed, so the Function1
                        // passed below captures the current ibanUpdateContent, function2 and
                        // first.
                        graphBuilder = new CallbackDispatcher(ibanUpdateContent, function2, navController, 14);
                        composerImpl.updateRememberedValue(graphBuilder);
                    }
                    Fg0.g_2.c(navController, "Dashboard", modifier, null, null, null, null, null, null, (Function1) graphBuilder, composerImpl, 0, 1016);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                // The value in fourth is passed after the modifier, as WalletContent's fourth
                // argument.
                Hf0.e_2 items = (Hf0.e_2) first;
                Function1 function1 = (Function1) second;
                Modifier modifier = (Modifier) third;
                x0_2 listState = (x0_2) fourth;
                Composer composer = (Composer) composerArg;
                EWalletComposables.WalletContent(items, function1, modifier, listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                // No modifier here: third holds a Function1, passed third, and fourth holds a
                // PeriodHolder.
                ActiveScope activeScope = (ActiveScope) first;
                n0.u_2 gridState = (n0.u_2) second;
                Function1 function1 = (Function1) third;
                PeriodHolder periodHolder = (PeriodHolder) fourth;
                Composer composer = (Composer) composerArg;
                RenveLioComposables.RenveLioList(activeScope, gridState, function1, periodHolder, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 21: {
                // No modifier is passed: OfferInput gets only these four values and the composer.
                String str = (String) first;
                TextResource textResource = (TextResource) third;
                Function1 function1 = (Function1) fourth;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) composerArg;
                OfferComposables.OfferInput(str, textResource, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                // The three Function0 callbacks are passed in field order second, third, fourth,
                // after the String.
                String str = (String) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                Function0 function03 = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                ContactCallComposablesKt.ContactCallBottomSheet(str, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                // The modifier from third is passed second and the value from second is passed
                // third, so field order and argument order differ here.
                AdOptionsState adOptionsState = (AdOptionsState) first;
                Modifier modifier = (Modifier) third;
                z0_2 scrollState = (z0_2) second;
                Function1 function1 = (Function1) fourth;
                Composer composer = (Composer) composerArg;
                ScreenComposables.AdOptionsScreen(adOptionsState, modifier, scrollState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                // There are two Function1 callbacks, and second's is passed before fourth's.
                VariationsState variationsState = (VariationsState) first;
                Function1 function1 = (Function1) second;
                Function1 function12 = (Function1) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                VariationsScreens.VariationsScreen(variationsState, function1, function12, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                // Uses the same changedArg check as branch 4 but remembers nothing, so it either
                // calls AdsList or skips to the group end.
                AdsListState adsListState = (AdsListState) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                Function0 function03 = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    // Passes null as the fifth argument and 0 as the flags, rather than a mask
                    // derived from changedArg.
                    AdsListComposables.AdsList(adsListState, function0, function02, function03, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                // The accept-offer screen gets second's callback before fourth's, then the
                // modifier.
                NegotiationAcceptOfferViewModel.OfferAcceptanceState offerAcceptanceState = (NegotiationAcceptOfferViewModel.OfferAcceptanceState) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                NegotiationAcceptOfferScreenKt.NegotiationAcceptOfferScreen(offerAcceptanceState, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                // The String comes from fourth and is passed third, before the modifier.
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) first;
                CheckoutItem checkoutItem = (CheckoutItem) second;
                String str = (String) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                CheckoutSummaryKt.CheckoutSummary(items, checkoutItem, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 28: {
                // ShippingSection is only reached with the Visible shipping state; any other state
                // type in first throws ClassCastException.
                OrderDetailsState.Shipping.Visible visible = (OrderDetailsState.Shipping.Visible) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) fourth;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ShippingComposables.ShippingSection(visible, function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Reached for caseId 29 and any other value not listed, including negative ones.
                // Third holds the value passed as SheetContent's second argument.
                SheetContentState sheetContentState = (SheetContentState) first;
                u4 sheetState = (u4) third;
                Function0 function0 = (Function0) second;
                Function1 function1 = (Function1) fourth;
                Composer composer = (Composer) composerArg;
                SheetComposables.SheetContent(sheetContentState, sheetState, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
