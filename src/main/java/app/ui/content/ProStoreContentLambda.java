/*
 * Holds every argument of one renderBundleSection call and replays that call whenever Compose
 * invokes the content. The Function2 entry unboxes the flags, and the typed invoke forwards all
 * nineteen captured values in constructor order, followed by the composer and fixed change flags.
 */
package app.ui.content;

import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import app.feature.ads.AdViewProfileAdsUIModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.lambdas.ContentLambda;
import kotlin.Unit;

public final class ProStoreContentLambda implements Function2 {
    public final AdViewProfileAdsUIModel header;
    public final BundleEligibilityUiState navigation;
    public final AdViewProStore store;
    public final String sellerName;
    public final String sellerId;
    public final ProfileFragmentAction onAction;
    public final DepositNavigationRepository config;
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function0 onClickD;
    public final Function0 onClickE;
    public final boolean isEnabled;
    /**
     * This is a boxed Boolean, so unlike isEnabled it may be null, and it is forwarded as it is.
     */
    public final Boolean isPro;
    public final ContentLambda modifier;
    public final Function2 contentBefore;
    public final Function2 contentAfter;
    public final Function0 onDismiss;
    public final Modifier scrollState;

    /**
     * Parameters fill the fields by position, not by name: the ContentLambda lands in the field
     * named modifier and the Modifier in scrollState. Only the nineteen leading values are kept.
     */
    public ProStoreContentLambda(AdViewProfileAdsUIModel adViewProfileAdsUIModel, BundleEligibilityUiState bundleEligibilityUiState, AdViewProStore adViewProStore, String sellerName, String sellerId, ProfileFragmentAction profileFragmentAction, DepositNavigationRepository depositNavigationRepository, Function0 onClickA, Function0 onClickB, Function0 onClickC, Function0 onClickD, Function0 onClickE, boolean isEnabled, Boolean bool, ContentLambda contentLambda, Function2 contentBefore, Function2 contentAfter, Function0 onDismiss, Modifier modifier2, int i) {
        this.header = adViewProfileAdsUIModel;
        this.navigation = bundleEligibilityUiState;
        this.store = adViewProStore;
        this.sellerName = sellerName;
        this.sellerId = sellerId;
        this.onAction = profileFragmentAction;
        this.config = depositNavigationRepository;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.onClickE = onClickE;
        this.isEnabled = isEnabled;
        this.isPro = bool;
        this.modifier = contentLambda;
        this.contentBefore = contentBefore;
        this.contentAfter = contentAfter;
        this.onDismiss = onDismiss;
        this.scrollState = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast needs a Composer and a non-null Integer, or it throws before anything is drawn.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The change bits always come from the constant updateChangedFlags(9), whatever i holds.
     * Argument order must match renderBundleSection's parameter list, because every value is
     * passed by position.
     */
    public final void invoke(Composer composer, int i) {
        ProfileAdsBlocksKt.renderBundleSection(this.header, this.navigation, this.store, this.sellerName, this.sellerId, this.onAction, this.config, this.onClickA, this.onClickB, this.onClickC, this.onClickD, this.onClickE, this.isEnabled, this.isPro, this.modifier, this.contentBefore, this.contentAfter, this.onDismiss, this.scrollState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
    }
}
