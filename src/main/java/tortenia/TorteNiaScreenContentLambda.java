/*
 * Captures the seventeen arguments of TorteNiaScreenKt.TorteNiaScreen and calls it again with
 * them, in constructor order, whenever invoked with a Composer. Field names and types pair as
 * declared: content is a SnackbarHostState, repository a ListingState and tabState a
 * StoreLocation, so match arguments by position when the signature changes.
 */
package tortenia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import listing.ListingState;
import app.snackbar.SnackbarHostState;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import composable.ComposableLambda;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;

/**
 * Restart block for TorteNiaScreen that replays all captured arguments into a new invocation.
 */
public final class TorteNiaScreenContentLambda implements Function2 {
    public final ImmutableList viewModelHolder;
    public final int theme;
    public final OnlineStore onlineStore;
    public final StoreLocation tabState;
    public final SnackbarHostState content;
    public final ListingState repository;
    public final Function2 bottomSheet;
    public final Function1 onTabSelected;
    public final Function1 onBack;
    public final Function3 onRefresh;
    public final Function1 onRetry;
    public final Function0 onContact;
    public final Function1 onReport;
    public final Modifier modifier;
    public final boolean isLoading;
    public final Function0 onShare;
    public final ComposableLambda screenContent;

    /**
     * References are stored as given, so captured state holders such as the SnackbarHostState stay
     * shared with the original call.
     */
    public TorteNiaScreenContentLambda(ImmutableList viewModelHolder, int theme, OnlineStore onlineStore, StoreLocation tabState, SnackbarHostState content, ListingState repository, Function2 bottomSheet, Function1 onTabSelected, Function1 onBack, Function3 onRefresh, Function1 onRetry, Function0 onContact, Function1 onReport, Modifier modifier, boolean isLoading, Function0 onShare, ComposableLambda screenContent, int i) {
        this.viewModelHolder = viewModelHolder;
        this.theme = theme;
        this.onlineStore = onlineStore;
        this.tabState = tabState;
        this.content = content;
        this.repository = repository;
        this.bottomSheet = bottomSheet;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onContact = onContact;
        this.onReport = onReport;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.onShare = onShare;
        this.screenContent = screenContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed constant, not the incoming value, is normalised here, so every restart passes
        // the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        // Argument order must track TorteNiaScreen's parameter list exactly; several neighbouring
        // parameters share types, such as the Function1 callbacks, so a swap would still compile.
        TorteNiaScreenKt.TorteNiaScreen(this.viewModelHolder, this.theme, this.onlineStore, this.tabState, this.content, this.repository, this.bottomSheet, this.onTabSelected, this.onBack, this.onRefresh, this.onRetry, this.onContact, this.onReport, this.modifier, this.isLoading, this.onShare, this.screenContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
