/*
 * Captures every argument of BookingsScreenKt.BookingsScreen, twenty-two values plus three flag
 * words, so the screen can be rerun later through the two-argument composer callback. invoke
 * forwards the fields in the order they are stored. It places the composer it receives between
 * modifier and the flag words.
 */
package app.holidays.bookingmanagement;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.flow3.BookingUpdateEvent;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.melvania.entities.BookingUpdateState;
import fr.ixvator.features.melvania.entities.BookingsStates;
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel;
import kotlinx.collections.immutable.ImmutableList;

public final class HostFenneZoContentLambda implements Function2 {
    /**
     * The callbacks are kept as raw Function0, Function1, Function2 and Function3 values and
     * passed through unchanged. Their order must match the BookingsScreen parameter list, because
     * swapping two of the same arity would still compile but route events to the wrong handler.
     */
    public final ImmutableList items;
    public final HostFenneZoUiModel adUiModel;
    public final BookingsStates bookingsStates;
    public final BookingUpdateState bookingUpdateState;
    public final BookingUpdateEvent content;
    public final Function0 onAction1;
    public final Function1 onValue1;
    public final Function2 onEvent1;
    public final Function0 onAction2;
    public final Function1 onValue2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function2 onEvent2;
    public final Function1 onValue3;
    public final Function2 onEvent3;
    public final Function1 onValue4;
    public final Function1 onValue5;
    public final Function1 onValue6;
    public final Function1 onValue7;
    public final Function3 slot;
    public final Function2 onEvent4;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The constructor only stores what it receives, with no null checks. The lambda therefore
     * refers to the same list, model and callback instances the caller passed.
     */
    public HostFenneZoContentLambda(ImmutableList items, HostFenneZoUiModel adUiModel, BookingsStates bookingsStates,
            BookingUpdateState bookingUpdateState, BookingUpdateEvent content, Function0 onAction1, Function1 onValue1,
            Function2 onEvent1, Function0 onAction2, Function1 onValue2, Function0 onAction3, Function0 onAction4,
            Function2 onEvent2, Function1 onValue3, Function2 onEvent3, Function1 onValue4, Function1 onValue5,
            Function1 onValue6, Function1 onValue7, Function3 slot, Function2 onEvent4, Modifier modifier,
            int changed, int changed1, int defaultFlags) {
        this.items = items;
        this.adUiModel = adUiModel;
        this.bookingsStates = bookingsStates;
        this.bookingUpdateState = bookingUpdateState;
        this.content = content;
        this.onAction1 = onAction1;
        this.onValue1 = onValue1;
        this.onEvent1 = onEvent1;
        this.onAction2 = onAction2;
        this.onValue2 = onValue2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onEvent2 = onEvent2;
        this.onValue3 = onValue3;
        this.onEvent3 = onEvent3;
        this.onValue4 = onValue4;
        this.onValue5 = onValue5;
        this.onValue6 = onValue6;
        this.onValue7 = onValue7;
        this.slot = slot;
        this.onEvent4 = onEvent4;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg must be an Integer and composerArg a Composer, or the casts throw
     * ClassCastException before BookingsScreen runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only the first flag word gets "| 1", marking a forced recomposition; changed1 is passed
        // through updateChangedFlags and defaultFlags is passed as is. The incoming changedArg is
        // unboxed but ignored.
        BookingsScreenKt.BookingsScreen(this.items, this.adUiModel, this.bookingsStates, this.bookingUpdateState, this.content, this.onAction1, this.onValue1, this.onEvent1, this.onAction2, this.onValue2, this.onAction3, this.onAction4, this.onEvent2, this.onValue3, this.onEvent3, this.onValue4, this.onValue5, this.onValue6, this.onValue7, this.slot, this.onEvent4, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        // Returns Unit, so the call matters only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
