/*
 * Captures every argument for renderProSection and replays them when Compose invokes it with a
 * Composer. The twenty stored values go out in the order they came in, followed by the composer
 * and two flag words. The Integer argument is unboxed but unused.
 */
package app.ui.content;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.internal.ComposableLambda;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProfileScreenLambda2 implements Function2 {
    public final AdViewProStore proStore;
    public final String adId;
    public final ImmutableList sessionInfo;
    public final BundleEligibilityUiState contentState;
    public final boolean isLoading;
    public final String pageTitle;
    public final ProfileFragmentAction tabsState;
    public final ProfileRatingUpdateAction header;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function0 onClickD;
    public final boolean isPro;
    /**
     * Boxed and so may be null, unlike the primitive isPro.
     */
    public final Boolean isPremium;
    public final ComposableLambda stateHolder;
    public final Function0 onBack;
    public final Function2 footerContent;
    public final Function2 bottomBar;
    public final Function0 onDismiss;
    public final Modifier theme;
    /**
     * Changed-flag word from the caller; invoke sets bit 0 on it before passing it on.
     */
    public final int changedFlags;
    /**
     * Default-flag word; normalized but left without the forced bit.
     */
    public final int defaultFlags;

    /**
     * Arguments are stored as given, with no checks.
     */
    public ProfileScreenLambda2(AdViewProStore adViewProStore, String adId, ImmutableList immutableList, BundleEligibilityUiState bundleEligibilityUiState, boolean isLoading, String pageTitle, ProfileFragmentAction profileFragmentAction, ProfileRatingUpdateAction profileRatingUpdateAction, Function0 onClickA, Function0 onClickB, Function0 onClickC, Function0 onClickD, boolean isPro, Boolean bool, ComposableLambda composableLambda, Function0 onBack, Function2 footerContent, Function2 bottomBar, Function0 onDismiss, Modifier modifier2, int changedFlags, int defaultFlags) {
        this.proStore = adViewProStore;
        this.adId = adId;
        this.sessionInfo = immutableList;
        this.contentState = bundleEligibilityUiState;
        this.isLoading = isLoading;
        this.pageTitle = pageTitle;
        this.tabsState = profileFragmentAction;
        this.header = profileRatingUpdateAction;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.isPro = isPro;
        this.isPremium = bool;
        this.stateHolder = composableLambda;
        this.onBack = onBack;
        this.footerContent = footerContent;
        this.bottomBar = bottomBar;
        this.onDismiss = onDismiss;
        this.theme = modifier2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object changed = arg2;
        Composer composer = (Composer) arg1;
        ((Integer) changed).intValue();
        // Bit 0 forces renderProSection to run rather than skip when this lambda restarts it.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the changed word gets bit 0; the defaults word keeps its bits as given.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The argument order must match the field order exactly. Several neighbours share a type,
        // such as the four Function0 click handlers and the two Function2 slots, so a swap would
        // still compile.
        ProfileAdsBlocksKt.renderProSection(this.proStore, this.adId, this.sessionInfo, this.contentState, this.isLoading, this.pageTitle, this.tabsState, this.header, this.onClickA, this.onClickB, this.onClickC, this.onClickD, this.isPro, this.isPremium, this.stateHolder, this.onBack, this.footerContent, this.bottomBar, this.onDismiss, this.theme, composer, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
