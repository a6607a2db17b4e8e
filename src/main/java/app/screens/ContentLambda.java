/*
 * Captures every argument SearchResultsContent needs and, when Compose calls invoke with a
 * composer, renders that composable with the stored values. The captured values are fixed at
 * construction, so each invocation renders with the same state, callbacks and modifiers, and only
 * the composer varies.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.listing.content.ListingComposables;
import app.listing.content.SearchListingInteractions;

import app.search2.EventHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import deposit.DepositNavigationRepository;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier layout;
    public final ListingComposables modifier;
    public final Function1 isEnabled;
    public final Function1 isVisible;
    public final EventHolder state;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLoad;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final DepositNavigationRepository theme;
    public final NoResultWidgetRenderer navigation;
    public final ComposableLambda style;
    public final SearchListingInteractions scope;

    /**
     * Parameters are assigned to fields by name, in the same order invoke later forwards them to
     * SearchResultsContent. The trailing flags argument is not stored.
     */
    public ContentLambda(SearchListingInteractions scope, EventHolder state,
                         Function0 onClick, Function0 onDismiss, Function0 onLoad, Function0 onRetry,
                         Function0 onRefresh, Function1 isVisible,
                         Function1 isEnabled, Function0 onBack,
                         ListingComposables modifier, DepositNavigationRepository theme,
                         NoResultWidgetRenderer navigation, ComposableLambda style, boolean enabled,
                         Modifier layout, int flags) {
        this.scope = scope;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.modifier = modifier;
        this.theme = theme;
        this.navigation = navigation;
        this.style = style;
        this.enabled = enabled;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Cast without a check, so a first argument that is not a Composer throws
        // ClassCastException.
        Composer currentComposer = (Composer)composer;
        ((Integer)i).getClass();
        // The incoming flags are only cast and null-checked. The call always receives the adjusted
        // constant 385, whatever Compose passed in.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // The composer and flags come after the sixteen captured values, which follow constructor
        // order.
        SearchResultsComposablesKt.SearchResultsContent(scope, state, onClick, onDismiss, onLoad, onRetry, onRefresh,
                isVisible, isEnabled, onBack, modifier, theme, navigation, style, enabled, layout, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
