/*
 * Holds the captured arguments for one of two screen composables and replays them when called as a
 * Compose (Composer, flags) function. Each constructor fixes kind and stores its arguments into
 * the same shared fields, so the runtime types of those fields depend on kind. invoke switches on
 * kind, casts the shared fields back to the types that constructor stored, and passes them to
 * BookingReservationComposables.BookingReservationScreen or SearchScreensKt.SearchScreen.
 */
package app.booking.compose;

import app.foundation.AdOptionsNavigationState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.listing.content.ListingComposables;
import app.navigation8.ValidationResult;
import app.search.SearchViewModel;
import app.search.SortOption;

import fr.ixvator.features.booking.BookingReservation;
import fr.ixvator.features.bookingreservation.entities.BookingMessageState;
import fr.ixvator.features.bookingreservation.entities.BookingPriceState;
import fr.ixvator.features.zalrevik.ui.SearchScreensKt;
import fr.ixvator.features.search.SearchActivityResultContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookingStateLambda implements Function2 {
    /** 0 renders the booking reservation screen, 1 the search screen. */
    public final int kind;
    /**
     * These are shared slots typed Object. For kind 0, subject, the three state fields and extra
     * hold a BookingReservation, BookingPriceState, BookingMessageState, ValidationResult and a
     * callback. For kind 1 they hold a SearchActivityResultContract, AdOptionsNavigationState,
     * SortOption, ListingComposables and SearchViewModel. Reading a slot with the other kind's
     * type fails the cast in invoke.
     */
    public final Object subject;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final boolean flag;
    /**
     * The callback fields keep their positional roles only within one kind, because the search
     * constructor maps onClick, onSort, onFilter, onSearch and onRatingsClick onto them. Changing
     * one constructor's assignments must therefore be matched in the corresponding invoke branch.
     */
    public final Function1 firstCallback;
    public final Function0 firstAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 secondAction;
    public final Function1 fourthCallback;
    public final Object extra;
    public final Modifier modifier;

    /**
     * Kind 0 constructor. The fifth callback lands in extra rather than in a Function field, and
     * invoke casts it back to Function1.
     */
    public BookingStateLambda(BookingReservation reservation, BookingPriceState priceState, BookingMessageState messageState, ValidationResult validationResult, boolean flag, Function1 firstCallback, Function0 firstAction, Function1 secondCallback, Function1 thirdCallback, Function0 secondAction, Function1 fourthCallback, Function1 fifthCallback, Modifier modifier, int changed) {
        kind = 0;
        this.subject = reservation;
        firstState = priceState;
        secondState = messageState;
        this.thirdState = validationResult;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
        this.fourthCallback = fourthCallback;
        this.extra = fifthCallback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    BookingReservation reservation = (BookingReservation) this.subject;
                    BookingPriceState priceState = (BookingPriceState) firstState;
                    BookingMessageState messageState = (BookingMessageState) secondState;
                    ValidationResult validationResult = (ValidationResult) this.thirdState;
                    Function1 fifthCallback = (Function1) this.extra;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Each branch hands its callee a changed-flags value built from its own fixed
                    // constant through updateChangedFlags, not from the incoming flags argument.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                    BookingReservationComposables.BookingReservationScreen(reservation, priceState, messageState, validationResult, flag, firstCallback, this.firstAction, secondCallback, thirdCallback, secondAction, fourthCallback, fifthCallback, modifier, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    SearchActivityResultContract type = (SearchActivityResultContract) this.subject;
                    AdOptionsNavigationState loadingState = (AdOptionsNavigationState) firstState;
                    SortOption error = (SortOption) secondState;
                    ListingComposables headerContainerState = (ListingComposables) this.thirdState;
                    SearchViewModel viewModel = (SearchViewModel) this.extra;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Unlike the booking call, this call puts firstAction (onRetry) ahead of
                    // firstCallback (onClick). The view model from extra comes after the modifier,
                    // and fourthCallback (onRatingsClick) follows it.
                    SearchScreensKt.SearchScreen(type, flag, loadingState, error, headerContainerState, this.firstAction, firstCallback, secondCallback, thirdCallback, secondAction, modifier, viewModel, fourthCallback, composer,
                            updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor. It also fills flag from showListRow, which invoke passes as the second
     * argument to the search screen.
     */
    public BookingStateLambda(SearchActivityResultContract type, boolean showListRow, AdOptionsNavigationState loadingState, SortOption error, ListingComposables headerContainerState, Function0 onRetry, Function1 onClick, Function1 onSort, Function1 onFilter, Function0 onSearch, Modifier modifier, SearchViewModel viewModel, Function1 onRatingsClick, int changed) {
        kind = 1;
        this.subject = type;
        this.flag = showListRow;
        firstState = loadingState;
        secondState = error;
        this.thirdState = headerContainerState;
        this.firstAction = onRetry;
        this.firstCallback = onClick;
        this.secondCallback = onSort;
        this.thirdCallback = onFilter;
        this.secondAction = onSearch;
        this.modifier = modifier;
        this.extra = viewModel;
        this.fourthCallback = onRatingsClick;
    }
}
