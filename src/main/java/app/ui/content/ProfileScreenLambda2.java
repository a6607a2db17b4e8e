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

/**
 * Restart lambda that re-invokes renderProSection with the exact arguments captured at the first
 * composition.
 */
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
    public final Boolean isPremium;
    public final ComposableLambda stateHolder;
    public final Function0 onBack;
    public final Function2 footerContent;
    public final Function2 bottomBar;
    public final Function0 onDismiss;
    public final Modifier theme;
    public final int changedFlags;
    public final int defaultFlags;

    public ProfileScreenLambda2(AdViewProStore adViewProStore, String str, ImmutableList immutableList, BundleEligibilityUiState bundleEligibilityUiState, boolean z, String str2, ProfileFragmentAction profileFragmentAction, ProfileRatingUpdateAction profileRatingUpdateAction, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z2, Boolean bool, ComposableLambda composableLambda, Function0 function05, Function2 function2, Function2 function22, Function0 function06, Modifier modifier2, int i, int i2) {
        this.proStore = adViewProStore;
        this.adId = str;
        this.sessionInfo = immutableList;
        this.contentState = bundleEligibilityUiState;
        this.isLoading = z;
        this.pageTitle = str2;
        this.tabsState = profileFragmentAction;
        this.header = profileRatingUpdateAction;
        this.onClickA = function0;
        this.onClickB = function02;
        this.onClickC = function03;
        this.onClickD = function04;
        this.isPro = z2;
        this.isPremium = bool;
        this.stateHolder = composableLambda;
        this.onBack = function05;
        this.footerContent = function2;
        this.bottomBar = function22;
        this.onDismiss = function06;
        this.theme = modifier2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object changed = arg2;
        Composer composer = (Composer) arg1;
        ((Integer) changed).intValue();
        // Bit 0 is forced so the restarted call recomposes; the default bits are passed through
        // without it.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        ProfileAdsBlocksKt.renderProSection(this.proStore, this.adId, this.sessionInfo, this.contentState, this.isLoading, this.pageTitle, this.tabsState, this.header, this.onClickA, this.onClickB, this.onClickC, this.onClickD, this.isPro, this.isPremium, this.stateHolder, this.onBack, this.footerContent, this.bottomBar, this.onDismiss, this.theme, composer, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
