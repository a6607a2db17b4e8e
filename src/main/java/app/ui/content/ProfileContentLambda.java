/*
 * Composable content for the profile section of an ad view, with one class serving two roles
 * picked by classId. Variant 0 opens a content dialog whose body is a remembered variant 1 built
 * from the same fields. Variant 1 collects bundle eligibility, profile ads and title flows as
 * state, remembers click handlers, and passes everything with the constructor's callbacks to
 * ProfileAdsBlocksKt.renderBundleSection. Both variants skip their body when the composer reports
 * nothing needs to run.
 */
package app.ui.content;

import adview.dispatch.ActionDispatcher;
import androidx.compose.foundation.layout.d_2;
import app.carousel.Dimens;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.feature.ads.AdViewProfileAdsUIModel;
import app.lifecycle.compose.LifecycleFlowCollectors;
import app.jalnodor.EnumEntriesFactory;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore;
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import reflect.ActivityFieldsArray;
import reflect.ComposeFunction0;
import theme.ContentHost;

public final class ProfileContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the dialog wrapper, and any other value renders the
     * profile block.
     */
    public final int classId;
    public final ProfileFragmentAction actions;
    public final ProfileRatingUpdateAction callbacks;
    public final Function0 menuBuilder;
    public final ComposeFunction0 onOtherClick;
    public final ComposeFunction0 onSellerClick;
    /**
     * Fragment that owns the view models and handler sources; both variants read it and pass it
     * on.
     */
    public final AdViewProfileFragment this$0;
    /**
     * Profile data read by the profile block for the top-seller badge, last activity, pro store
     * and follow permission.
     */
    public final TorteNia viewModel;

    /**
     * Argument order differs from field order: the first ComposeFunction0 becomes onSellerClick
     * and the second onOtherClick.
     */
    public ProfileContentLambda(AdViewProfileFragment adViewProfileFragment, TorteNia torteNia, ProfileFragmentAction profileFragmentAction, ProfileRatingUpdateAction profileRatingUpdateAction, Function0 menuBuilder, ComposeFunction0 composeFunction0, ComposeFunction0 composeFunction02, int classId) {
        this.classId = classId;
        this.this$0 = adViewProfileFragment;
        this.viewModel = torteNia;
        this.actions = profileFragmentAction;
        this.callbacks = profileRatingUpdateAction;
        this.menuBuilder = menuBuilder;
        this.onSellerClick = composeFunction0;
        this.onOtherClick = composeFunction02;
    }

    /**
     * obj must be a ComposerImpl and obj2 an Integer of change flags; either cast throws if
     * something else is passed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                ActivityFieldsArray[] activityFieldsArrayArr = AdViewProfileFragment.$$delegatedProperties;
                // z2 is false only when the two low flag bits equal 2, e.g. flags 6 give 6 & 3 =
                // 2; shouldExecute then decides with bit 0 whether to run the body.
                boolean z2 = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                if (composerImpl.shouldExecute(z2, i)) {
                    // Variant 0 hosts variant 1 as the dialog content.
                    ContentHost.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1740654959, true, new ProfileContentLambda(this.this$0, this.viewModel, this.actions, this.callbacks, this.menuBuilder, this.onSellerClick, this.onOtherClick, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    // Nothing needs recomposing, so the composer jumps past this group's stored
                    // content.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Any classId other than 0 lands here, so the profile block is the fallback variant.
            default:
                int iIntValue2 = ((Integer) obj2).intValue();
                ActivityFieldsArray[] activityFieldsArrayArr2 = AdViewProfileFragment.$$delegatedProperties;
                boolean z3 = (iIntValue2 & 3) != 2;
                int i2 = iIntValue2 & 1;
                if (composerImpl.shouldExecute(z3, i2)) {
                    AdViewProfileFragment adViewProfileFragment = this.this$0;
                    // Each flow is collected as Compose State; reading getValue below ties this
                    // scope to it, so new emissions recompose it.
                    State state = LifecycleFlowCollectors.collectStateFlowWithLifecycle(adViewProfileFragment.getAdsViewModel().bundleEligibilityFlow, composerImpl, 0);
                    State state2 = EnumEntriesFactory.collectAsState(adViewProfileFragment.getAdsViewModel().profileAdsFlow, composerImpl, 0);
                    State state3 = LifecycleFlowCollectors.collectStateFlowWithLifecycle(adViewProfileFragment.getPrivateProfileViewModel().titleFlow, composerImpl, 0);
                    TorteNia torteNia = this.viewModel;
                    boolean hasTopSellerBadge = torteNia.hasTopSellerBadge;
                    Object empty = Composer.Companion.getEmpty();
                    ComposeFunction0 topSellerClick;
                    // Without the badge no top-seller handler is created and null is passed on
                    // instead.
                    if (hasTopSellerBadge) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell the two shapes apart when the badge toggles.
                        composerImpl.startReplaceGroup(1583631187);
                        PrivateProfileViewModel privateProfileViewModelH = adViewProfileFragment.getPrivateProfileViewModel();
                        boolean zI = composerImpl.changed(privateProfileViewModelH);
                        Object objP = composerImpl.rememberedValue();
                        // The dispatcher is rebuilt only when the view model instance changed or
                        // nothing is cached yet; otherwise the remembered one is reused across
                        // recompositions.
                        if (zI || objP == empty) {
                            objP = new ActionDispatcher(0, privateProfileViewModelH, PrivateProfileViewModel.class, "onProTopSellerClick", "onProTopSellerClick()V", 0, 16);
                            composerImpl.updateRememberedValue(objP);
                        }
                        topSellerClick = (ComposeFunction0) objP;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1583666092);
                        composerImpl.endReplaceGroup();
                        topSellerClick = null;
                    }
                    Modifier modifier2 = d_2.i(Dimens.padding, 0.0f, 2, Modifier.Companion);
                    AdViewProfileAdsUIModel adViewProfileAdsUIModel = (AdViewProfileAdsUIModel) state2.getValue();
                    String str = torteNia.lastActivity;
                    BundleEligibilityUiState bundleEligibilityUiState = (BundleEligibilityUiState) state.getValue();
                    AdViewProStore proStore = torteNia.proStore;
                    boolean z4 = torteNia.couldFollowProSeller;
                    // isFollowed is passed as a Boolean object, so a null follow state is not
                    // turned into false here.
                    Boolean bool = proStore.isFollowed;
                    PrivateProfileViewModel privateProfileViewModelH2 = adViewProfileFragment.getPrivateProfileViewModel();
                    boolean zI2 = composerImpl.changed(privateProfileViewModelH2);
                    Object objP2 = composerImpl.rememberedValue();
                    // Same remember check as the top-seller handler, applied to the see-all-ads
                    // and create-bundle clicks.
                    if (zI2 || objP2 == empty) {
                        objP2 = new ActionDispatcher(0, privateProfileViewModelH2, PrivateProfileViewModel.class, "onSeeAllProfileAdsClicked", "onSeeAllProfileAdsClicked()V", 0, 14);
                        composerImpl.updateRememberedValue(objP2);
                    }
                    ComposeFunction0 composeFunction0 = (ComposeFunction0) objP2;
                    PrivateProfileViewModel privateProfileViewModelH3 = adViewProfileFragment.getPrivateProfileViewModel();
                    boolean zI3 = composerImpl.changed(privateProfileViewModelH3);
                    Object objP3 = composerImpl.rememberedValue();
                    if (zI3 || objP3 == empty) {
                        objP3 = new ActionDispatcher(0, privateProfileViewModelH3, PrivateProfileViewModel.class, "onCreateBundleClicked", "onCreateBundleClicked()V", 0, 15);
                        composerImpl.updateRememberedValue(objP3);
                    }
                    ComposeFunction0 composeFunction02 = (ComposeFunction0) objP3;
                    String str2 = (String) state3.getValue();
                    Function0 function02 = (Function0) this.onSellerClick;
                    Function0 function03 = (Function0) this.onOtherClick;
                    // A null topSellerClick casts to Function0 without error and reaches
                    // renderBundleSection as null.
                    Function0 function04 = (Function0) topSellerClick;
                    Function0 function05 = (Function0) composeFunction0;
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(624060749, true, new ProfileActionLambda(adViewProfileFragment, 1), composerImpl, 54);
                    // Handlers 2 and 3 are cached against the fragment instance and rebuilt only
                    // when it changes or none is stored.
                    boolean zI4 = composerImpl.changed(adViewProfileFragment);
                    Object objP4 = composerImpl.rememberedValue();
                    if (zI4 || objP4 == empty) {
                        objP4 = new ProfileActionLambda(adViewProfileFragment, 2);
                        composerImpl.updateRememberedValue(objP4);
                    }
                    Function2 function2 = (Function2) objP4;
                    boolean zI5 = composerImpl.changed(adViewProfileFragment);
                    Object objP5 = composerImpl.rememberedValue();
                    if (zI5 || objP5 == empty) {
                        objP5 = new ProfileActionLambda(adViewProfileFragment, 3);
                        composerImpl.updateRememberedValue(objP5);
                    }
                    Function2 function22 = (Function2) objP5;
                    Function0 function06 = (Function0) composeFunction02;
                    // Argument order must match renderBundleSection's parameters exactly, since
                    // many share types such as Function0 and a swap would still compile.
                    ProfileAdsBlocksKt.renderBundleSection(adViewProfileAdsUIModel, bundleEligibilityUiState, proStore, str, str2, this.actions, this.callbacks, this.menuBuilder, function02, function03, function04, function05, z4, bool, composableLambda, function2, function22, function06, modifier2, composerImpl, 8);
                } else {
                    // Skipped when the composer allows it, leaving the previous section output in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
