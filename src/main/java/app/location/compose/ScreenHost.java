/*
 * Replays a call to SearchLocationScreensKt.SearchLocationScaffold with the view state, thirteen
 * function values including a Function2 content lambda, a modifier and a snackbar host, all
 * captured at construction. invoke takes the Composer from its first argument and ignores the
 * second. It derives two flag words: the first from the constant 1 and the second from the stored
 * flags.
 */
package app.location.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.snackbar.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.searchlocation.SearchLocationState;

public final class ScreenHost implements Function2 {
    public final SearchLocationState $viewState;
    /**
     * $onClose$delegate and $onClose$1, like $onDone$1 and $onDone, form Function1 and Function0
     * pairs that differ only in arity. The constructor order keeps each value in its own slot.
     */
    public final Function1 $onClose$delegate;
    public final Function0 $onClose$1;
    public final Function0 $onBack;
    public final Function0 $onChange;
    public final Function0 $onDone;
    public final Function1 $onDone$1;
    public final Function1 $onPrimary;
    public final Function0 $onItem;
    public final Function2 $content;
    public final Function0 $onReset;
    public final Function0 $onRetry;
    public final Function0 $onShare;
    public final Function1 $onOpen;
    public final Modifier $modifier;
    public final SnackbarHostState $snackbarHostState;
    /**
     * Second flag word from the original call, passed to updateChangedFlags unchanged.
     */
    public final int $flags;

    public ScreenHost(SearchLocationState viewState, Function1 onCloseSelect, Function0 onClose, Function0 onBack, Function0 onChange, Function0 onDone, Function1 onDoneSelect, Function1 onPrimary, Function0 onItem,
            Function2 content, Function0 onReset, Function0 onRetry, Function0 onShare, Function1 onOpen, Modifier modifier, SnackbarHostState snackbarHostState, int changed, int flags) {
        this.$viewState = viewState;
        this.$onClose$delegate = onCloseSelect;
        this.$onClose$1 = onClose;
        this.$onBack = onBack;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$onDone$1 = onDoneSelect;
        this.$onPrimary = onPrimary;
        this.$onItem = onItem;
        this.$content = content;
        this.$onReset = onReset;
        this.$onRetry = onRetry;
        this.$onShare = onShare;
        this.$onOpen = onOpen;
        this.$modifier = modifier;
        this.$snackbarHostState = snackbarHostState;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$flags);
        // The argument order mirrors the scaffold's parameters. Callbacks of the same Function
        // type could be swapped without a compile error, so this call and the constructor must
        // stay aligned.
        SearchLocationScreensKt.SearchLocationScaffold(this.$viewState, this.$onClose$delegate, this.$onClose$1, this.$onBack, this.$onChange, this.$onDone, this.$onDone$1, this.$onPrimary, this.$onItem, this.$content, this.$onReset, this.$onRetry, this.$onShare, this.$onOpen, this.$modifier, this.$snackbarHostState, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
