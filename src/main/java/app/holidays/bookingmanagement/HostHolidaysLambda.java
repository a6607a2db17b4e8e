/*
 * Packs the arguments of one of two screens into a two-argument composable lambda. switchId 0, set
 * by the first constructor, forwards everything to HostBookingsScreenKt.HostFenneZoContent.
 * switchId 1, set by the second constructor, builds an AdOptionsScaffold with a top bar, a
 * snackbar slot and a content lambda, and skips when the composer allows. The fields are loosely
 * typed and shared by both variants, so their names fit only the first variant. In the second they
 * hold a coordinator, a store, a view model, a context and several states, which invoke casts
 * back.
 */
package app.holidays.bookingmanagement;

import app.insets.InsetsParams;

import fr.ixvator.features.melvania.entities.BookingsStates;
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import android.content.Context;
import android.os.Parcelable;

import app.ads3.AdFormCoordinator;
import app.snackbar.SnackbarHostState;
import app.snackbar2.ScreenContentLambda;
import app.tortenia.ComposeLambdaDispatcher;
import app.tortenia.header.TorteNiaTopBarLambda;
import app.tortenia.tabs.TabsUiState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.material.AdOptionsScaffold;

import app.modifier.ModifierHelper;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import app.lang.Function;
import kotlin.Unit;

public final class HostHolidaysLambda implements Function2 {
    public final int switchId;
    /**
     * Holds an ImmutableList of bookings for switchId 0 or an AdFormCoordinator for switchId 1.
     */
    public final Object bookings;
    /**
     * Holds either a HostFenneZoUiModel or an OnlineStore, so both are stored as Parcelable.
     */
    public final Parcelable first;
    /**
     * Holds BookingsStates for switchId 0 or a SnackbarHostState for switchId 1.
     */
    public final Object states;
    public final Function1 onBookingSelect;
    public final Function1 onPageSelect;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * From here on most fields are Object or Function, so one field can hold a callback in variant
     * 0 and a state, context or view model in variant 1. The casts in invoke give each variant's
     * type.
     */
    public final Object onCheck;
    public final Function1 onEdit;
    public final Object onRefresh;
    public final Object onRetry;
    public final Object onFilterSelect;
    public final Object onDismiss;
    public final Object onDateSelect;
    public final Function onMonthSelect;
    public final Function onStatusSelect;
    public final Function onSortSelect;
    public final Object onOptionSelect;
    public final Object modifier;

    /**
     * Builds the switchId 0 variant, which renders HostFenneZoContent. The last int is ignored.
     */
    public HostHolidaysLambda(final ImmutableList bookings, final HostFenneZoUiModel first, final BookingsStates states,
                              final Function1 onBookingSelect, final Function1 onPageSelect, final Function0 primaryAction,
                              final Function0 secondaryAction, final Function0 tertiaryAction, final Function0 onCheck,
                              final Function1 onEdit, final Function0 onRefresh, final Function0 onRetry,
                              final Function1 onFilterSelect, final Function0 onDismiss, final Function1 onDateSelect,
                              final Function1 onMonthSelect, final Function1 onStatusSelect, final Function1 onSortSelect,
                              final Function1 onOptionSelect, final Modifier modifier, final int i) {
        this.switchId = 0;
        this.bookings = bookings;
        this.first = first;
        this.states = states;
        this.onBookingSelect = onBookingSelect;
        this.onPageSelect = onPageSelect;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onCheck = onCheck;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onFilterSelect = onFilterSelect;
        this.onDismiss = onDismiss;
        this.onDateSelect = onDateSelect;
        this.onMonthSelect = onMonthSelect;
        this.onStatusSelect = onStatusSelect;
        this.onSortSelect = onSortSelect;
        this.onOptionSelect = onOptionSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchId) {
            case 0: {
                final ImmutableList bookings = (ImmutableList) this.bookings;
                final HostFenneZoUiModel first = (HostFenneZoUiModel) this.first;
                final BookingsStates states = (BookingsStates) this.states;
                final Function0 onCheck = (Function0) this.onCheck;
                final Function0 onRefresh = (Function0) this.onRefresh;
                final Function0 onRetry = (Function0) this.onRetry;
                final Function1 onFilterSelect = (Function1) this.onFilterSelect;
                final Function0 onDismiss = (Function0) this.onDismiss;
                final Function1 onDateSelect = (Function1) this.onDateSelect;
                final Function1 onMonthSelect = (Function1) this.onMonthSelect;
                final Function1 onStatusSelect = (Function1) this.onStatusSelect;
                final Function1 onSortSelect = (Function1) this.onSortSelect;
                final Function1 onOptionSelect = (Function1) this.onOptionSelect;
                final Modifier modifier = (Modifier) this.modifier;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Flags for HostFenneZoContent come from Updater.changed(1). The boxed invoke
                // flags are dereferenced only so that null throws NullPointerException.
                final int n = Updater.changed(1);
                HostBookingsScreenKt.HostFenneZoContent(bookings, first, states, this.onBookingSelect, this.onPageSelect,
                        this.primaryAction, this.secondaryAction, this.tertiaryAction, onCheck, this.onEdit, onRefresh,
                        onRetry, onFilterSelect, onDismiss, onDateSelect, onMonthSelect, onStatusSelect, onSortSelect,
                        onOptionSelect, modifier, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 reads the shared fields differently: bookings is the coordinator,
                // first the store, states the snackbar host, onFilterSelect the view model,
                // onDateSelect the tabs state and onRefresh the Context.
                final AdFormCoordinator coordinator = (AdFormCoordinator) this.bookings;
                final OnlineStore store = (OnlineStore) this.first;
                final SnackbarHostState snackbarHostState = (SnackbarHostState) this.states;
                final TorteNiaTabsViewModel viewModel = (TorteNiaTabsViewModel) this.onFilterSelect;
                final TabsUiState tabsUiState = (TabsUiState) this.onDateSelect;
                final Function2 onMonthSelect = (Function2) this.onMonthSelect;
                final Function3 onStatusSelect = (Function3) this.onStatusSelect;
                final ComposableLambda onSortSelect = (ComposableLambda) this.onSortSelect;
                // onOptionSelect, onRetry and onDismiss are cast to MutableState although the
                // constructor accepts any State, so callers must pass MutableState instances
                // there. Only modifier stays a plain State.
                final MutableState onOptionSelect = (MutableState) this.onOptionSelect;
                final MutableState onCheck = (MutableState) this.onCheck;
                final Context context = (Context) this.onRefresh;
                final MutableState onRetry = (MutableState) this.onRetry;
                final MutableState onDismiss = (MutableState) this.onDismiss;
                final State modifier = (State) this.modifier;
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // Skip when nothing changed and the composer allows skipping.
                final boolean changed = (intValue & 3) != 2;
                // Example: flags 2 give changed false and force 0, letting the composer skip the
                // whole scaffold; flags 3 give changed true and force 1.
                final int force = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    // The scaffold modifier fills the maximum size and takes part in nested
                    // scrolling through the coordinator's scrollBehavior, read as InsetsParams,
                    // before ModifierHelper.decorate wraps it. Each slot lambda goes through
                    // rememberComposableLambda, so the composer keeps one instance per call site
                    // across recompositions and refreshes its captured values. The top bar gets
                    // primaryAction, the store and the coordinator. The content dispatcher gets
                    // the other two actions, the view model, the snackbar host, the tabs state,
                    // the remaining callbacks, the Context and the states.
                    AdOptionsScaffold.scaffold(ModifierHelper.decorate(NestedScrollModifierKt.nestedScroll(SizeKt.FillWholeMaxSize,
                                    (InsetsParams) coordinator.scrollBehavior, null)),
                            ComposableLambdaKt.rememberComposableLambda(-1468091260, true, new TorteNiaTopBarLambda(this.primaryAction, store, coordinator), composerImpl, 54),
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-1584408698, true, new ScreenContentLambda(snackbarHostState, 8, (byte) 0), composerImpl, 54),
                            null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(707238351, true, new ComposeLambdaDispatcher(viewModel, this.secondaryAction, this.tertiaryAction, store,
                                            snackbarHostState, tabsUiState, onMonthSelect, this.onBookingSelect, onStatusSelect,
                                            this.onPageSelect, this.onEdit, onSortSelect, onOptionSelect, onCheck, context,
                                            onRetry, onDismiss, modifier), composerImpl, 54),
                            composerImpl, 805309488, 500);
                } else {
                    // When skipped, the scaffold emitted earlier stays as it was and nothing in
                    // this branch runs.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the switchId 1 variant. Parameter names follow the fields they fill, not the roles of
     * the values, so onRefresh receives the Context and onFilterSelect the view model.
     */
    public HostHolidaysLambda(final AdFormCoordinator bookings, final Function0 primaryAction, final OnlineStore first,
                              final SnackbarHostState states, final TorteNiaTabsViewModel onFilterSelect,
                              final Function0 secondaryAction, final Function0 tertiaryAction, final TabsUiState onDateSelect,
                              final Function2 onMonthSelect, final Function1 onBookingSelect, final Function3 onStatusSelect,
                              final Function1 onPageSelect, final Function1 onEdit, final ComposableLambda onSortSelect,
                              final State onOptionSelect, final MutableState onCheck, final Context onRefresh,
                              final State onRetry, final State onDismiss, final State modifier) {
        this.switchId = 1;
        this.bookings = bookings;
        this.primaryAction = primaryAction;
        this.first = first;
        this.states = states;
        this.onFilterSelect = onFilterSelect;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.onDateSelect = onDateSelect;
        this.onMonthSelect = onMonthSelect;
        this.onBookingSelect = onBookingSelect;
        this.onStatusSelect = onStatusSelect;
        this.onPageSelect = onPageSelect;
        this.onEdit = onEdit;
        this.onSortSelect = onSortSelect;
        this.onOptionSelect = onOptionSelect;
        this.onCheck = onCheck;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }
}
