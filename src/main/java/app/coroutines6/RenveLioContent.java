/*
 * Restartable wrapper around RenveLioComposables.ErrorAwareScaffold: the constructor captures
 * every argument the scaffold takes besides the composer and flags, and invoke replays the call
 * with whichever composer it is handed. No field changes after construction, so every invocation
 * draws from the same inputs.
 */
package app.coroutines6;

import kotlinx.collections.immutable.ImmutableList;

import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioEffect;

import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioCallbacks;

import app.sorting4.TaskBase;

import app.snackbar.SnackbarHostState;

import androidx.compose.ui.Modifier;

import app.ui.layout2.ListState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
public final class RenveLioContent implements Function2 {
    public final ImmutableList state;
    public final boolean enabled;
    public final boolean editable;
    public final RenveLioEffect viewState;
    public final TaskBase actions;
    public final RenveLioCallbacks callbacks;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onRefresh;
    public final Function1 onScroll;
    public final Function1 onRetry;
    public final Modifier launcher;
    public final ListState tokens;
    public final SnackbarHostState modifier;
    public final ComposableLambda lazyState;

    /**
     * Arguments are stored one-to-one in fields of the same name; their order here matches the
     * order invoke passes them on, so adding a parameter means extending both lists.
     */
    public RenveLioContent(ImmutableList state, boolean enabled, boolean editable, RenveLioEffect viewState, TaskBase actions, RenveLioCallbacks callbacks, Function0 onClick, Function0 onLongClick, Function0 onRefresh, Function1 onScroll, Function1 onRetry, Modifier launcher, ListState tokens, SnackbarHostState modifier, ComposableLambda lazyState, int i) {
        this.state = state;
        this.enabled = enabled;
        this.editable = editable;
        this.viewState = viewState;
        this.actions = actions;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.onRetry = onRetry;
        this.launcher = launcher;
        this.tokens = tokens;
        this.modifier = modifier;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored; updateChangedFlags(1) supplies fresh flags with
        // bit 0 set, the same bit other content lambdas pass as their force flag, so the scaffold
        // is asked to run rather than skip.
        RenveLioComposables.ErrorAwareScaffold(this.state, this.enabled, this.editable, this.viewState, this.actions, this.callbacks, this.onClick, this.onLongClick, this.onRefresh, this.onScroll, this.onRetry, this.launcher, this.tokens, this.modifier, this.lazyState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
