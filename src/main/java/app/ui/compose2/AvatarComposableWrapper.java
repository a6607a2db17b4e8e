/*
 * Single Function2 that replays one of eight composable calls, chosen by caseId, from two stored
 * arguments, a third stored object and the saved changed flags. invoke receives a Composer and an
 * Integer, then calls the chosen composable, usually passing the flags through updateChangedFlags.
 * Case 4 instead renders an ad card itself: it runs only when the composer's shouldExecute allows
 * it and otherwise skips to the end of the group. Several constructors fix caseId at 4, 5 or 6 and
 * arrange their arguments into the shared field layout that invoke reads back by casting.
 */
package app.ui.compose2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.chat.BottomSheetCloser;
import app.hub.NavigationDispatcher;
import app.adcard2.AdCardInfo;
import app.config4.AdCardRenderer;
import app.home.bottombar.BottomBarViewModel;
import app.compose13.BottomNavigationContentKt;
import app.discovery.compose.DiscoveryScreenKt;
import app.discovery.compose.LocationChipKt;
import app.prerequisite.BririVexRecompose;
import app.results2.PriceComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.p0_2;
import androidx.fragment.app.FragmentManager;

import fr.ixvator.discovery.ui.model.LocationState;
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel;

/**
 * Values 0 to 6 pick a specific composable in invoke, and any other value renders PriceBadge.
 */
public final class AvatarComposableWrapper implements Function2 {    public final int caseId;
    public final Object firstArg;


    public final Object secondArg;
    /**
     * Usually a Modifier, but case 5 stores a BottomBarViewModel here, so the field is typed
     * Object.
     */
    public final Object modifier;
    /**
     * Most cases set bit 0 and pass the result through updateChangedFlags, while cases 4 to 6 hand
     * it on as a plain int argument.
     */
    public final int changedFlags;


    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (caseId) {
            case 0:
                // Each callee takes its parameters in a different order, so every case casts the
                // fields to match its own target signature.
                DownloadDeliveryNoteContinuation.showContent(
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (Composer) o, (ComposableLambda) firstArg, (ComposableLambda) secondArg, (Modifier) modifier);
                break;
            case 1:
                DiscoveryScreenKt.SearchBar((Function0) firstArg, (BririVexRecompose) secondArg, (Modifier) modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                break;
            case 2:
                LocationChipKt.LocationChip((LocationState) firstArg, (Function0) secondArg, (Modifier) modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                break;
            case 3:
                p0_2.b((BottomSheetCloser) firstArg, (Modifier) modifier, (Function3) secondArg, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                break;
            case 4:
                final NavigationDispatcher navigationDispatcher = (NavigationDispatcher) firstArg;
                final AdCardInfo adCardInfo = (AdCardInfo) secondArg;
                final Modifier modifier2 = (Modifier) modifier;
                // In this case o2 carries the current changed bits. For example, 2 gives changed
                // false and flags 0, and 3 gives changed true and flags 1; shouldExecute decides
                // from these two values.
                final int intValue = (Integer) o2;
                final boolean changed = (intValue & 3) != 2;
                final int flags = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) o;
                // Render only when the composer needs it, otherwise skip the group.
                if (composerImpl.shouldExecute(changed, flags)) {
                    ((AdCardRenderer) navigationDispatcher.renderer).renderAdCard(adCardInfo, changedFlags, modifier2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // The flags passed are fixed at updateChangedFlags(1), and changedFlags goes in as
                // the leading argument instead.
                BottomNavigationContentKt.FragmentContainer(changedFlags, (FragmentManager) firstArg, (Function0) secondArg, (BottomBarViewModel) modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same pattern as case 5, but a Modifier sits where case 5 passes the view model.
                BottomNavigationContentKt.FragmentContainerHost1(changedFlags, (FragmentManager) firstArg, (Modifier) modifier, (Function0) secondArg, (Composer) o, updatedFlags);
                break;
            default:
                PriceComposables.PriceBadge((UiPriceModel) firstArg, (String) secondArg, (Modifier) modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                break;
        }
        return Unit.INSTANCE;
    }
    /**
     * Stores all five values as given, and most of the constructors below delegate here with
     * either a fixed caseId or one they are passed.
     */
    public AvatarComposableWrapper(final int changedFlags, final int caseId, final Modifier modifier, final Object firstArg, final Object secondArg) {
        this.caseId = caseId  ;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Maps its parameters onto the shared layout: the first object to firstArg, the Function3 to
     * secondArg, intValue to changedFlags and clazz to caseId, which fits case 3's Function3
     * secondArg.
     */
    public AvatarComposableWrapper(final Object locationState, final Modifier viewModel, final Function3 fragmentManager,
                            final int intValue, final int clazz) {
        this(intValue, clazz, viewModel, locationState, fragmentManager);
    }
    public AvatarComposableWrapper(final int changedFlags, final FragmentManager fragmentManager, final Modifier viewModel,
                            final Function0 onPopBackStack, int i) {
        // Fixes case 6, with the fragment manager as firstArg and the callback as secondArg.
        this(changedFlags, 6, viewModel, fragmentManager, onPopBackStack);

    }
    public AvatarComposableWrapper(final int changedFlags,  final FragmentManager fragmentManager, final Function0 bririVexRecompose,
                            final BottomBarViewModel bottomBarHostViewModel, int i) {
        // Fixes case 5 and puts the view model in the modifier slot, matching the cast invoke
        // makes there.
        this.caseId = 5;
        this.changedFlags = changedFlags;
        this.firstArg = fragmentManager;
        this.secondArg = bririVexRecompose;
        this.modifier = bottomBarHostViewModel;

    }
    public AvatarComposableWrapper(final NavigationDispatcher navigationDispatcher, final AdCardInfo adCardInfo, final int changedFlags, final Modifier modifier) {
        // Fixes case 4, with the dispatcher as firstArg and the ad card info as secondArg.
        this(changedFlags, 4, modifier, navigationDispatcher, adCardInfo);
    }
}
