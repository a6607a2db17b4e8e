/*
 * Captures the arguments of four unrelated screen composables and replays the chosen call when
 * invoked with a Composer. Each constructor fixes the mode and spreads its arguments over the same
 * shared slots, which are loosely typed so that any of the four argument sets fits. invoke casts
 * each slot back and passes the slots to the target in the same order as that constructor's
 * parameters. Mode 0 calls bookingScreen, 1 BookingsScreen, 2 TenantFieldsSection and 3
 * IncidentInfoState. Each call passes two flag words through updateChangedFlags, the first with
 * bit 1 set, and returns Unit.
 */
package app.booking.compose;

import android.os.Parcelable;

import app.jallemex.ui.IncidentInfoScreenKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.holidays.bookingmanagement.BookingsScreenKt2;

import app.navigation8.ValidationResult;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import fr.ixvator.features.booking.BookingOrigin;

import fr.ixvator.features.booking.BookingReservation;

import fr.ixvator.features.bookingreservation.entities.BookingMessageState;

import fr.ixvator.features.bookingreservation.entities.BookingPriceState;

import fr.ixvator.features.melvania.entities.BookingsState;

import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState;

import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;

import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;

import base.KFunction;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
public final class BookingScreenLambda implements Function2 {
    // Selects which of the merged composable bodies invoke() runs.
    public final int mode;
    /**
     * Slot names fit mode 0 only. Here, for example, origin holds the BookingsState,
     * TenantProfileSituationState or IncidentInfoUiState in the other modes, and reservation holds
     * a callback.
     */
    public final Parcelable origin;
    public final Object reservation;
    public final Object priceState;
    public final Object messageState;
    public final Object details;
    public final Function0 first;
    public final Function1 second;
    public final KFunction third;
    public final KFunction fourth;
    public final Function0 fifth;
    public final KFunction sixth;
    /**
     * Holds the Modifier in modes 0 and 3, the top-bar ComposableLambda in mode 1 and a Function3
     * in mode 2, so invoke casts it according to the mode.
     */
    public final Object composer;
    /**
     * First flag word, given by the caller. invoke sets bit 1 on each replay before passing it
     * through updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Second flag word, taken from the constructors' $$default parameter. It goes through
     * updateChangedFlags with no bits added.
     */
    public final int extraBits;

    /**
     * Mode 0 keeps each argument in the slot matching its position, from origin through sixth, so
     * invoke can rebuild the bookingScreen call by reading the slots in declaration order.
     */
    public BookingScreenLambda(final BookingOrigin $origin, final BookingReservation $reservation, final BookingPriceState $priceState, final BookingMessageState $messageState, final ValidationResult $validation, final Function0 $onReserveClick, final Function1 $onUpdateReservation, final Function1 $onUpdateVisitorInformation, final Function1 $onMessageChange, final Function0 $onReserveHolidayAd, final Function0 $onClearBookingError, final Modifier $modifier, final int $$changed, final int $$default) {
        this.mode = 0;
        this.origin = $origin;
        this.reservation = $reservation;
        this.priceState = $priceState;
        this.messageState = $messageState;
        this.details = $validation;
        this.first = $onReserveClick;
        this.second = $onUpdateReservation;
        this.third = $onUpdateVisitorInformation;
        this.fourth = $onMessageChange;
        this.fifth = $onReserveHolidayAd;
        this.sixth = $onClearBookingError;
        this.composer = $modifier;
        this.changedBits = $$changed;
        this.extraBits = $$default;
    }

    /**
     * Mode 1 puts the bookings callbacks in slots whose names are unrelated to them. invoke reads
     * them back as first, second, fifth, third, fourth, reservation, priceState, messageState,
     * sixth, details, composer. Reordering these assignments without the matching change in invoke
     * would swap callbacks.
     */
    public BookingScreenLambda(final BookingsState $bookingsState, final Function0 $onBackClick, final Function1 $onFutureClick, final Function0 $onCreateOffer, final Function1 $onPastClick, final Function1 $onOfferClick, final Function1 $onBookingDetails, final Function1 $onDeleteOffer, final Function1 $onToggleOffer, final Function0 $onRefresh, final ComposableLambda $host, final ComposableLambda $topBar, final int $$changed, final int $$default) {
        this.mode = 1;
        this.origin = $bookingsState;
        this.first = $onBackClick;
        this.second = $onFutureClick;
        this.fifth = $onCreateOffer;
        this.third = $onPastClick;
        this.fourth = $onOfferClick;
        this.reservation = $onBookingDetails;
        this.priceState = $onDeleteOffer;
        this.messageState = $onToggleOffer;
        this.sixth = $onRefresh;
        this.details = $host;
        this.composer = $topBar;
        this.changedBits = $$changed;
        this.extraBits = $$default;
    }

    /**
     * Mode 2 is the tenant situation section. Function2 and Function3 callbacks are kept
     * in generic slots, and composer holds the last Function3.
     */
    public BookingScreenLambda(final TenantProfileSituationState $state, final Function0 $onAction, final Function0 $savedSearchScreen, final Function2 $onSituationSituationTypeChange, final Function2 $onCurrentSituationTitleSelected, final Function2 $onChildrenCountChanged, final Function2 $onSituationChildrenCountChanged, final Function2 $onHouseholdsIncomeChanged, final Function2 $onSituationIncomeChanged, final Function1 $onSituationEmploymentDateChanged, final Function3 $onSituationEmploymentTypeChanged, final Function3 $onSituationIncomeChange, final int $$changed, final int $$default) {
        this.mode = 2;
        this.origin = $state;
        this.first = $onAction;
        this.fifth = $savedSearchScreen;
        this.reservation = $onSituationSituationTypeChange;
        this.priceState = $onCurrentSituationTitleSelected;
        this.messageState = $onChildrenCountChanged;
        this.details = $onSituationChildrenCountChanged;
        this.sixth = $onHouseholdsIncomeChanged;
        this.third = $onSituationIncomeChanged;
        this.second = $onSituationEmploymentDateChanged;
        this.fourth = $onSituationEmploymentTypeChanged;
        this.composer = $onSituationIncomeChange;
        this.changedBits = $$changed;
        this.extraBits = $$default;
    }

    /**
     * Mode 3 stores its callbacks in the order first, fifth, sixth, reservation, priceState,
     * messageState, details, second, fourth, third, composer. invoke reads them back in exactly
     * that order.
     */
    public BookingScreenLambda(final IncidentInfoUiState $uiState, final Function0 $onNavigateUp, final Function0 $onDoneP2PIncident, final Function0 $onSelectIncidentType, final Function0 $onAssistantClicked, final Function0 $onIncidentDetailsCTAClicked, final Function0 $onOrderCTAClicked, final Function0 $onReportIncidentCTAClicked, final Function1 $onCommentChange, final Function0 $onClearComment, final Function1 $onSubmitClick, final Modifier $modifier, final int $$changed, final int $$default) {
        this.mode = 3;
        this.origin = $uiState;
        this.first = $onNavigateUp;
        this.fifth = $onDoneP2PIncident;
        this.sixth = $onSelectIncidentType;
        this.reservation = $onAssistantClicked;
        this.priceState = $onIncidentDetailsCTAClicked;
        this.messageState = $onOrderCTAClicked;
        this.details = $onReportIncidentCTAClicked;
        this.second = $onCommentChange;
        this.fourth = $onClearComment;
        this.third = $onSubmitClick;
        this.composer = $modifier;
        this.changedBits = $$changed;
        this.extraBits = $$default;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only the constructors set the mode, always to a value from 0 to 3, so the default branch
        // runs for mode 3.
        switch (this.mode) {
            case 0:
                BookingOrigin $origin = (BookingOrigin) this.origin;
                BookingReservation $reservation = (BookingReservation) this.reservation;
                BookingPriceState $priceState = (BookingPriceState) this.priceState;
                BookingMessageState $messageState = (BookingMessageState) this.messageState;
                ValidationResult $validation = (ValidationResult) this.details;
                Function1 $onUpdateVisitorInformation = (Function1) this.third;
                Function1 $onMessageChange = (Function1) this.fourth;
                Function0 $onClearBookingError = (Function0) this.sixth;
                Modifier $modifier = (Modifier) this.composer;
                // OR-ing 1 into the changed bits marks this call as a recomposition of the same
                // call site. The second word holds the changed flags of the parameters past the
                // tenth, so it goes through updateChangedFlags as well.
                BookingScreenKt.bookingScreen($origin, $reservation, $priceState, $messageState, $validation, (Function0) this.first, (Function1) this.second, $onUpdateVisitorInformation, $onMessageChange, (Function0) this.fifth, $onClearBookingError, $modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraBits));
                break;
            case 1:
                // The local names do not decide the wiring. Each slot is passed at the position
                // its constructor argument had, so the value stored in first from $onBackClick
                // reaches BookingsScreen as its second argument.
                BookingsState $bookingsState = (BookingsState) this.origin;
                Function0 $onFutureClick = (Function0) this.first;
                Function1 $onCreateOffer = (Function1) this.second;
                Function0 $onPastClick = (Function0) this.fifth;
                Function1 $onOfferClick = (Function1) this.third;
                Function1 $onBookingDetails = (Function1) this.fourth;
                Function1 $onDeleteOffer = (Function1) this.reservation;
                Function1 $onToggleOffer = (Function1) this.priceState;
                Function1 $onRefresh = (Function1) this.messageState;
                Function0 $host = (Function0) this.sixth;
                ComposableLambda $content = (ComposableLambda) this.details;
                ComposableLambda $topBar = (ComposableLambda) this.composer;
                BookingsScreenKt2.BookingsScreen($bookingsState, $onFutureClick, $onCreateOffer, $onPastClick, $onOfferClick, $onBookingDetails, $onDeleteOffer, $onToggleOffer, $onRefresh, $host, $content, $topBar, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraBits));
                break;
            case 2:
                // Mode 2 forwards twelve stored values in constructor order. Casting a slot to the
                // wrong Function arity here would throw ClassCastException when the lambda is
                // replayed.
                TenantProfileSituationState $state = (TenantProfileSituationState) this.origin;
                Function0 $onAction = (Function0) this.first;
                Function0 $savedSearchScreen = (Function0) this.fifth;
                Function2 $onCurrentSituationTitleSelected = (Function2) this.reservation;
                Function2 $onChildrenCountChanged = (Function2) this.priceState;
                Function2 $onSituationChildrenCountChanged = (Function2) this.messageState;
                Function2 $onHouseholdsIncomeChanged = (Function2) this.details;
                Function2 $onSituationIncomeChanged = (Function2) this.sixth;
                Function2 $onSituationEmploymentDateChanged = (Function2) this.third;
                Function1 $onSituationEmploymentTypeChanged = (Function1) this.second;
                Function3 $onSituationIncomeChange = (Function3) this.fourth;
                // This final Function3 occupies the position the other modes use for their
                // Modifier.
                Function3 $modifier3 = (Function3) this.composer;
                Composer $composer = (Composer) o;
                SituationComposablesKt.TenantFieldsSection($state, $onAction, $savedSearchScreen, $onCurrentSituationTitleSelected, $onChildrenCountChanged, $onSituationChildrenCountChanged, $onHouseholdsIncomeChanged, $onSituationIncomeChanged, $onSituationEmploymentDateChanged, $onSituationEmploymentTypeChanged, $onSituationIncomeChange, $modifier3, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraBits));
                break;
            default:
                // Every stored value, including the Modifier held in composer, reaches
                // IncidentInfoState in constructor order.
                IncidentInfoUiState $uiState = (IncidentInfoUiState) this.origin;
                Function0 $onNavigateUp = (Function0) this.first;
                Function0 $onDoneP2PIncident = (Function0) this.fifth;
                Function0 $onSelectIncidentType = (Function0) this.sixth;
                Function0 $onAssistantClicked = (Function0) this.reservation;
                Function0 $onIncidentDetailsCTAClicked = (Function0) this.priceState;
                Function0 $onOrderCTAClicked = (Function0) this.messageState;
                Function0 $onReportIncidentCTAClicked = (Function0) this.details;
                Function1 $onCommentChange = (Function1) this.second;
                Function0 $onClearComment = (Function0) this.fourth;
                Function1 $onSubmitClick = (Function1) this.third;
                Modifier $modifier4 = (Modifier) this.composer;
                IncidentInfoScreenKt.IncidentInfoState($uiState, $onNavigateUp, $onDoneP2PIncident, $onSelectIncidentType, $onAssistantClicked, $onIncidentDetailsCTAClicked, $onOrderCTAClicked, $onReportIncidentCTAClicked, $onCommentChange, $onClearComment, $onSubmitClick, $modifier4, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraBits));
                break;
        }
        return Unit.INSTANCE;
    }
}
