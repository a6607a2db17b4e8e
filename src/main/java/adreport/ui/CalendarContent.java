/*
 * Deferred Compose call that re-invokes one of three composables with arguments captured at
 * construction. Two constructors fill the same generic fields with different types. The first
 * stores a MeldeVik success state, a booking event, a list state and callbacks, and fixes variant
 * 2. The second stores dialog strings and callbacks and takes its variant from the caller. invoke
 * casts the fields back to the types its branch expects, sets bit 0 of the stored changed flags
 * and passes the default flags through unchanged.
 */
package adreport.ui;

import app.welletra.BookingEvent;

import kotlin.Unit;

import fr.ixvator.features.gardalio.states.MeldeVikState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.meldevik.ui.MeldeVikScreenKt;

import lazy.LazyListState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CalendarContent implements Function2 {
    /** 0 and 1 render a dialog, any other value renders the host calendar. */
    public final int variant;
    /**
     * Holds the state or the first-day label depending on the constructor; detail, extra, title
     * and secondary are reused the same way.
     */
    public final Object label;
    public final Object detail;
    public final int position;
    public final Object extra;
    public final Function0 onPrimaryClick;
    public final Object title;
    public final Object secondary;
    /**
     * Changed and default flags captured from the original call; invoke forwards them on every
     * replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CalendarContent(MeldeVikState.Success state, BookingEvent event, int position, LazyListState lazyListState,
            Function0 onLoadMore, Function1 onItemClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.label = state;
        this.detail = event;
        this.position = position;
        this.extra = lazyListState;
        this.onPrimaryClick = onLoadMore;
        this.title = onItemClick;
        this.secondary = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Callers pass variant 0 or 1 here. Any other value reaches the default branch, whose casts
     * expect the types set by the first constructor, and would throw ClassCastException.
     */
    public CalendarContent(String firstDayLabel, int position, String disableText, Function0 onDisableClick,
            Function0 onCloseClick, String enableText, String title, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.label = firstDayLabel;
        this.position = position;
        this.detail = disableText;
        this.onPrimaryClick = onDisableClick;
        this.secondary = onCloseClick;
        this.extra = enableText;
        this.title = title;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String firstDayLabel = (String) this.label;
                    String disableText = (String) this.detail;
                    Function0 onCloseClick = (Function0) this.secondary;
                    String enableText = (String) this.extra;
                    String titleText = (String) this.title;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // OR with 1 sets bit 0, e.g. stored flags 6 become 7 before
                    // updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AdReportComponents.ConfirmDialog(firstDayLabel, this.position, disableText, this.onPrimaryClick,
                            onCloseClick, enableText, titleText, composer, flags, this.defaultFlags);
                    break;
                }
            case 1:
                {
                    String firstDayLabel = (String) this.label;
                    String disableText = (String) this.detail;
                    Function0 onCloseClick = (Function0) this.secondary;
                    String enableText = (String) this.extra;
                    String titleText = (String) this.title;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // Same arguments and flag handling as the confirm branch, routed to InfoDialog
                    // instead.
                    AdReportComponents.InfoDialog(firstDayLabel, this.position, disableText, this.onPrimaryClick,
                            onCloseClick, enableText, titleText, composer, flags, this.defaultFlags);
                    break;
                }
            default:
                {
                    // These casts undo the first constructor's storage: label is the state, detail
                    // the event, extra the list state, title the item-click callback and secondary
                    // the modifier.
                    MeldeVikState.Success state = (MeldeVikState.Success) this.label;
                    BookingEvent event = (BookingEvent) this.detail;
                    LazyListState lazyListState = (LazyListState) this.extra;
                    Function1 onItemClick = (Function1) this.title;
                    Modifier modifier = (Modifier) this.secondary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    MeldeVikScreenKt.MeldeVikScreen(state, event, this.position, lazyListState,
                            this.onPrimaryClick, onItemClick, modifier, composer, flags, this.defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
