/*
 * Bundles many small Compose restart callbacks into one Function2, where the integer kind picks
 * which composable to call again with three captured objects and one captured int. For most kinds,
 * invoke takes the Composer as its first argument, ignores the second, and forwards the captured
 * objects with changed flags rebuilt from the stored int. Kinds 21 and 27 instead render their
 * content inline: they read the second argument as the current changed flags and let the composer
 * decide whether to run or skip the group. The two general constructors accept any kind, while the
 * four constructors after invoke fix kind to 27, 21, 26 or 12.
 */
package app.iban.ui;

import addetail.state.NoteState;
import adcard.Badge;
import adregion.AdRegionContinuation;
import adstate.ErrorUiState;
import app.addressform.BillingAddressUIState;
import app.ads.liberty.LibertyAdSlot;
import app.cart.serializers.EntityFactory;
import app.compose.content.JobApplicationScreensKt;
import app.compose.lambda.TripTimesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.contract.CallbackMarker;
import app.zalrarix.ui.LeadsComposablesKt;
import app.holidays.bookingmanagement.HolidayComposables;
import app.holidays.bookingmanagement.HostAdBookingComposables;
import app.holidays.bookingmanagement.HostBookingsScreenKt;
import app.leads.list.SorterItemState;
import app.order.screens.OrderScreensKt;
import app.dalbevia.shipping.ShippingAddressKt;
import app.paymentmethods.state.IbanDetailState;
import app.rentals.ui.RentalReviewComponents;
import app.savedsearch2.SavedSearchComposables;
import app.search.chip.SearchChipsKt;
import app.snackbar.SnackbarHostState;
import app.sources.ContactSource;
import com.fenlelia.spark.components.tags.TagIntent;
import app.ui.actions.WarrantyViewModel;
import app.ui.compose15.AdOptionsUi;
import app.ui.compose15.AdScreenComposables;
import app.ui.compose15.AdViewUtils;
import app.ui.compose15.CardFormStateFactory;
import app.ui.compose2.BadgeKt;
import app.ui.disclaimer.DisclaimerScreenKt;
import app.ui3.SizeVariant;
import app.ui4.AdAndCalendarUi;
import app.ui4.AddressLabels;
import app.ui4.SearchStateContent;
import billing.address.AddressFormKt;
import billing.address.PersonalInformationFormKt;
import billing.address.PickUpState;
import booking.BookingAttendeesModel;
import checkbox.CheckboxState;
import com.fenlelia.features.jobcandidatespace.ActiveJobApplicationUIData;
import kotlin.Unit;
import description.DescriptionResponseSerializer;
import domain.comment.ScaleQuestion;
import domain.comment.TextReviewQuestion;
import features.lbc.DeleteEditAction;
import fr.ixvator.features.galnemex.siret.GalneMexSiretState;
import fr.ixvator.features.galnemex.siret.SiretScreen;
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel;
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.libraries.dralatra.model.RentalProfile;
import fr.ixvator.listingmodel.ListingType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ButtonInteractionSource;
import dalbevia.DalbeViaViewModel;
import pager.PagerState;
import savedsearch.SavedSearchesState;
import ui.compose.util.ComposeUiUtils;
import ui2.Orientation;
import ui2.ProgressStep;
import kotlinx.collections.immutable.ImmutableList;
import util.checks.MetricMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * All five fields are final and set only in constructors, so one instance can be invoked
 * repeatedly with the same captured inputs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 each have their own case, and any other value falls to
     * the default ListingTypeChip call.
     */
    public final int kind;
    /**
     * The captured objects are only cast when invoke runs, so a kind paired with objects of the
     * wrong types fails with ClassCastException at invocation rather than at construction.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * For most kinds this holds the caller's changed flags and is forwarded as intArg | 1; kind 21
     * reads it as the active step index, kind 27 as a position checked against a list size, and
     * kind 26 as a trailing argument passed unchanged.
     */
    public final int intArg;

    /**
     * General constructor whose parameters follow field order: first, second, third, then intArg,
     * then kind.
     */
    public ComposeLambda(Object first, Object second, Object third, int intArg, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * Unlike the constructor above, this one takes intArg and kind first and the String for second
     * last, so callers must keep the order straight; it fits only kinds whose second value is a
     * String.
     */
    public ComposeLambda(int intArg, int kind, Object first, Object third, String second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * obj must be the Composer in every branch; obj2 is read only by kinds 21 and 27, where it
     * carries the boxed changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each forwarding branch sets the lowest bit before updateChangedFlags, so a
                // stored intArg of 6 becomes 6 | 1 = 7 before the call.
                IbanScreenKt.ibanListItem(
                        (DeleteEditAction) this.first, (String) this.second, (IbanDetailState) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 1:
                // second is passed ahead of first here, so the String held in second becomes the
                // first argument of TravelTimeItem.
                TripTimesKt.TravelTimeItem((String) this.second, (String) this.first, (BookingAttendeesModel) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 2:
                AdAndCalendarUi.AdViewContent((CallbackMarker) this.first, (Modifier) this.second,
                        (WarrantyViewModel) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 3:
                RentalReviewComponents.NotesField((NoteState) this.first, (Function1) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 4:
                HostAdBookingComposables.PriceDetails((HostAdBookingUiModel.BookingPrice) this.first, (Function0) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 5:
                HostAdBookingComposables.PriceTotalRow((HostAdBookingUiModel.BookingPrice) this.first, (String) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 6:
                HostBookingsScreenKt.PagerSyncEffect((PagerState) this.first, (ImmutableList) this.second,
                        (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 7:
                HolidayComposables.SelectAllRow((CheckboxState) this.first, (Function0) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 8:
                SearchStateContent.InitialStateContent((ErrorUiState) this.first, (Function1) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 9:
                // As in case 1, the String in second comes before the Badge held in first.
                AddressLabels.showCityLabel((String) this.second, (Badge) this.first, (Modifier) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 10:
                SiretScreen.SiretSubmitButton((GalneMexSiretState) this.first, (Modifier) this.second,
                        (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 11:
                // Same argument shape as case 2, but third is cast to a different
                // WarrantyViewModel type, so kinds 2 and 11 cannot be swapped.
                AdViewUtils.AdViewScreen((CallbackMarker) this.first, (Modifier) this.second,
                        (app.warranty2.WarrantyViewModel) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 12:
                JobApplicationScreensKt.ActiveJobApplicationCard(
                        (ActiveJobApplicationUIData) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 13:
                TenantProfileProjectScreenKt.PresentationField(
                        (TenantProfileProjectState) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 14:
                TenantProfileProjectScreenKt.DateAndLeaseTermFields(
                        (TenantProfileProjectState) this.first, (Function1) this.second, (Function1) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 15:
                SavedSearchComposables.showSnackbarEffect(
                        (SavedSearchesState) this.first, (SnackbarHostState) this.second, (Function0) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 16:
                SituationComposablesKt.GuarantorCountSection((RentalProfile) this.first, (Function0) this.second,
                        (Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 17:
                AdOptionsUi.IntentIcon((DescriptionResponseSerializer) this.first, (Modifier) this.second,
                        (SizeVariant) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 18:
                DisclaimerScreenKt.InputField((TextReviewQuestion) this.first, (Modifier) this.second,
                        (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 19:
                DisclaimerScreenKt.CountIndicator((ScaleQuestion) this.first, (Modifier) this.second,
                        (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 20:
                // The String in second is passed ahead of the TagIntent in first.
                OrderScreensKt.showStatus((String) this.second, (TagIntent) this.first, (Modifier) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 21: {
                ImmutableList immutableList = (ImmutableList) this.first;
                List interactionSources = (List) this.second;
                Orientation currentOrientation = (Orientation) this.third;
                // obj2 must be a non-null Integer here; a null would throw on unboxing.
                int changed = (Integer) obj2;
                // The low bits of the changed flags tell whether the arguments changed
                boolean argumentsChanged = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                // With changed equal to 2, (2 & 3) is 2, so argumentsChanged is false and the
                // composer may skip the whole step list; with changed equal to 0 or 3 the
                // arguments count as changed and the steps are emitted.
                if (composer.shouldExecute(argumentsChanged, changed & 1)) {
                    // The loop is bounded by the step list only, so interactionSources must hold
                    // at least as many entries, or get(index) throws IndexOutOfBoundsException.
                    int size = immutableList.size();
                    for (int index = 0; index < size; index++) {
                        // Each element must be a ProgressStep; its label becomes the step title.
                        CharSequence title = ((ProgressStep) immutableList.get(index)).label;
                        // At most one step is active: with intArg 1 over three steps, only the
                        // second is marked, and a negative or too-large intArg marks none.
                        boolean isActive = index == this.intArg;
                        ButtonInteractionSource interactionSource = (ButtonInteractionSource) interactionSources.get(index);
                        // If either check reports a change, a fresh callback is built below
                        // instead of reusing the stored one.
                        boolean invalid = composer.changedInstance(null) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is created on first composition, when the slot still holds
                        // the empty marker, and is reused from the slot afterwards so
                        // recompositions do not allocate a new one per step.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            // The Function0 built here captures the loop index, so each step gets
                            // a callback bound to its own position.
                            rememberedValue = new EntityFactory(index);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Passes null for the third parameter and 0 as the changed flags of each
                        // step item.
                        CardFormStateFactory.ProgressStepItem(
                                (Function0) rememberedValue, currentOrientation, null, title, isActive, interactionSource,
                                composer,
                                0);
                    }
                } else {
                    // When nothing changed and the composer is skipping, the steps emitted earlier
                    // stay as they are.
                    composer.skipToGroupEnd();
                }
                // Returns directly instead of breaking to the shared return; the result is the
                // same Unit.
                return Unit.INSTANCE;
            }
            case 22:
                LeadsComposablesKt.sortButton((SorterItemState) this.first, (Function0) this.second, (Modifier) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 23:
                AddressFormKt.BillingCard((BillingAddressUIState) this.first, (Function0) this.second, (Modifier) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 24:
                PersonalInformationFormKt.PersonalInformationScreen((PickUpState) this.first,
                        (DalbeViaViewModel) this.second, (Modifier) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 25:
                AdScreenComposables.AndroidViewHost((AdRegionContinuation) this.first, (Function2) this.second,
                        (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            // The constructor that fixes kind 26 stores this int, and this branch forwards it
            // as-is rather than as intArg | 1.
            case 26:
                // The changed flags are fixed here; the stored int is passed as the last argument
                ComposeUiUtils.renderHeaderItem(
                        (LibertyAdSlot) this.first, (Modifier) this.second, (Function1) this.third, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(9), this.intArg);
                break;
            case 27: {
                // Only this list's size is read in this branch; its elements are never examined.
                Collection items = (ImmutableList) this.first;
                Map counts = (MetricMap) this.second;
                ContactSource source = (ContactSource) this.third;
                int changed = (Integer) obj2;
                boolean argumentsChanged = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(argumentsChanged, changed & 1)) {
                    int index = this.intArg;
                    // intArg must be a valid index: 2 against a list of size 3 passes, while -1 or
                    // 3 lead to the empty group below.
                    if (index >= 0 && index < items.size()) {
                        // A source missing from the map yields null, which is handled like zero.
                        Integer count = (Integer) counts.get(source);
                        // Only a positive count shows a badge
                        if (count != null && count > 0) {
                            // The badge branch and the empty branches open replace groups with
                            // different keys, and the single endReplaceGroup after them closes
                            // whichever one was opened, keeping groups balanced.
                            composer.startReplaceGroup(-1486969537);
                            // The map is read a second time, and a null result falls back to 0;
                            // for example, a stored count of 3 for the source shows a badge of 3.
                            Integer badgeCount = (Integer) counts.get(source);
                            BadgeKt.CountBadge(badgeCount != null ? badgeCount : 0, null, null, null, 0, false, composer, 0,
                                    62);
                        } else {
                            // Without a positive count, an empty group takes the badge's place.
                            composer.startReplaceGroup(-1489355049);
                        }
                    } else {
                        // Uses the same key as the no-count branch, so an out-of-range index and a
                        // missing count produce the same empty group.
                        composer.startReplaceGroup(-1489355049);
                    }
                    // Runs on every executing path, closing the group opened by one of the three
                    // startReplaceGroup calls.
                    composer.endReplaceGroup();
                } else {
                    // When skipping, neither group is opened, so no endReplaceGroup is needed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                ShippingAddressKt.AddressField((CustomShippingForm) this.first, (Function1) this.second,
                        (Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            // Catches every kind other than 0 to 28, negatives included, so an unexpected kind
            // renders a listing chip instead of failing.
            default:
                SearchChipsKt.ListingTypeChip((ListingType) this.first, (Function0) this.second, (Modifier) this.third,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
        }
        // Reached by every branch that breaks; all of them yield Unit.
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 27; the parameter order (intArg, list, map, source) differs from the general
     * constructors.
     */
    public ComposeLambda(int intArg, ImmutableList first, MetricMap second, ContactSource third) {
        this.kind = 27;
        this.intArg = intArg;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 21; intArg sits between the step list and the interaction sources and becomes the
     * active step index.
     */
    public ComposeLambda(ImmutableList first, int intArg, List second, Orientation third) {
        this.kind = 21;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 26; the intArg stored here is the value case 26 passes last to renderHeaderItem.
     */
    public ComposeLambda(LibertyAdSlot first, Modifier second, Function1 third, int changedFlags, int intArg) {
        this.kind = 26;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * Fixes kind 12 with the job application data and its two callbacks; intArg is forwarded as
     * intArg | 1 like the other forwarding branches.
     */
    public ComposeLambda(ActiveJobApplicationUIData first, Function0 second, Function0 third, int intArg) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }
}
