/*
 * Captures every argument of one of two large composables so it can later be called as a
 * two-argument composable lambda. switchId 0 renders HostBookingsScreenKt.BookingsTabContent and
 * switchId 1 renders KycFormScreensKt.KycFormFields. The two constructors store values of
 * different types in the same loosely typed fields, and invoke casts them back according to
 * switchId, so the meaning of a field depends on which constructor filled it. The stored changed
 * and changedHigh flags are passed on through Updater.changed, rather than the flags given to
 * invoke.
 */
package app.holidays.bookingmanagement;

import fr.ixvator.features.melvania.entities.BookingsStates;
import fr.ixvator.kyc.presentation.UiState;

import areacode2.AreaCodeSheet;

import ui.cityzip.UiState2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import app.events3.KycFormScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import app.pager.PagerState;

import app.lang.Function;
import kotlin.Unit;

public final class HostHolidaysContentLambda implements Function2 {
    public final int switchId;
    /**
     * Holds a UiState for switchId 1 or a PagerState for switchId 0.
     */
    public final Object first;
    /**
     * Holds an AreaCodeSheet for switchId 1 or an ImmutableList of bookings for switchId 0.
     */
    public final Object second;
    public final Function1 onBookingSelect;
    public final Function1 onPageChange;
    public final Function1 onMonthChange;
    public final Function1 onCalendarClick;
    public final Function1 onFilterClick;
    public final Function1 onRefresh;
    public final Function1 onBack;
    /**
     * Holds a Function2 for switchId 1 or BookingsStates for switchId 0.
     */
    public final Object third;
    /**
     * fourth, fifth, seventh and eighth hold Function1 values for switchId 1 and Function0 values
     * for switchId 0.
     */
    public final Function fourth;
    public final Function fifth;
    /**
     * Holds a UiState2 for switchId 1 or a Function0 for switchId 0.
     */
    public final Object sixth;
    public final Function seventh;
    public final Function eighth;
    public final Modifier modifier;
    /**
     * changed and changedHigh are fixed at construction and reused on every invoke.
     */
    public final int changed;
    public final int changedHigh;

    public HostHolidaysContentLambda(final UiState first, final AreaCodeSheet second, final Function1 onBookingSelect,
                                     final Function1 onPageChange, final Function1 onMonthChange,
                                     final Function1 onCalendarClick, final Function1 onFilterClick,
                                     final Function1 onRefresh, final Function1 onBack, final Function2 third,
                                     final Function1 fourth, final Function1 fifth, final UiState2 sixth,
                                     final Function1 seventh, final Function1 eighth, final Modifier modifier,
                                     final int changed, final int changedHigh) {
        // Builds the KycFormFields variant. The seven on-prefixed callbacks reach KycFormFields by
        // position, in the order onBookingSelect through onBack, so what each does there is set by
        // that position and not by its name.
        this.switchId = 1;
        this.first = first;
        this.second = second;
        this.onBookingSelect = onBookingSelect;
        this.onPageChange = onPageChange;
        this.onMonthChange = onMonthChange;
        this.onCalendarClick = onCalendarClick;
        this.onFilterClick = onFilterClick;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    public HostHolidaysContentLambda(final PagerState first, final ImmutableList second, final BookingsStates third,
                                     final Function1 onBookingSelect, final Function0 fourth, final Function0 fifth,
                                     final Function0 sixth, final Function1 onPageChange, final Function0 seventh,
                                     final Function1 onMonthChange, final Function1 onCalendarClick,
                                     final Function1 onFilterClick, final Function1 onRefresh, final Function1 onBack,
                                     final Function0 eighth, final Modifier modifier, final int changed,
                                     final int changedHigh) {
        // Builds the BookingsTabContent variant. Here third holds the booking states, while fourth
        // through eighth hold no-argument callbacks.
        this.switchId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onBookingSelect = onBookingSelect;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.onPageChange = onPageChange;
        this.seventh = seventh;
        this.onMonthChange = onMonthChange;
        this.onCalendarClick = onCalendarClick;
        this.onFilterClick = onFilterClick;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.eighth = eighth;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchId) {
            case 0: {
                final PagerState pager = (PagerState) this.first;
                final ImmutableList bookings = (ImmutableList) this.second;
                final BookingsStates states = (BookingsStates) this.third;
                final Function0 fourth = (Function0) this.fourth;
                final Function0 fifth = (Function0) this.fifth;
                final Function0 sixth = (Function0) this.sixth;
                final Function0 seventh = (Function0) this.seventh;
                final Function0 eighth = (Function0) this.eighth;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The low bit is set on the stored changed flags before they go through
                // Updater.changed: stored 4 becomes 5, and stored 5 stays 5. changedHigh passes
                // through without that bit. The boxed invoke flags are only dereferenced, so null
                // throws NullPointerException.
                final int n = Updater.changed(this.changed | 1);
                final int n2 = Updater.changed(this.changedHigh);
                HostBookingsScreenKt.BookingsTabContent(pager, bookings, states, this.onBookingSelect, fourth, fifth, sixth,
                        this.onPageChange, seventh, this.onMonthChange, this.onCalendarClick, this.onFilterClick,
                        this.onRefresh, this.onBack, eighth, this.modifier, composer, n, n2);
                break;
            }
            default: {
                // Each constructor fixes switchId to match what it stored, so these casts line up
                // with the values given to the switchId 1 constructor.
                final UiState uiState = (UiState) this.first;
                final AreaCodeSheet areaCodeSheet = (AreaCodeSheet) this.second;
                final Function2 third = (Function2) this.third;
                final Function1 fourth = (Function1) this.fourth;
                final Function1 fifth = (Function1) this.fifth;
                final UiState2 sixth = (UiState2) this.sixth;
                final Function1 seventh = (Function1) this.seventh;
                final Function1 eighth = (Function1) this.eighth;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Flags are handled as in branch 0: the stored changed value with its low bit set,
                // and changedHigh unchanged, each through Updater.changed.
                final int n = Updater.changed(this.changed | 1);
                final int n2 = Updater.changed(this.changedHigh);
                KycFormScreensKt.KycFormFields(uiState, areaCodeSheet, this.onBookingSelect, this.onPageChange,
                        this.onMonthChange, this.onCalendarClick, this.onFilterClick, this.onRefresh, this.onBack, third,
                        fourth, fifth, sixth, seventh, eighth, this.modifier, composer, n, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
