/*
 * Captures every argument of one ProfileSummaryBlock call, including the composable slots,
 * dispatchers and callbacks, and replays that call when invoked with a Composer. Nothing is
 * recomputed between invocations: each call passes the same captured references, so a later render
 * sees whatever state those objects hold at that time. The only values transformed at call time
 * are the two bit masks.
 */
package app.ui.content;

import adview.dispatch.ActionDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo;
import fr.ixvator.features.adview.verticals.common.profile.ProfileSummaryBlockKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ProfileBlockLambda implements Function2 {
    public final PrivateProfileInfo $options;
    public final ImmutableList $items;
    public final boolean $test;
    public final boolean $isEditable;
    public final String $defaultSubjectChat;
    public final androidx.compose.runtime.internal.ComposableLambda $titleContent;
    public final androidx.compose.runtime.internal.ComposableLambda $subtitleContent;
    public final ProfileComponents $handler;
    public final AdViewProfileAdsUIModel $state;
    public final boolean $showActions;
    public final ActionDispatcher $callButtonDispatcher;
    public final Function1 $onFavoriteChanged;
    public final Function0 $usedCallback1;
    public final Function0 $usedCallback2;
    public final ActionDispatcher $chatButtonDispatcher;
    public final ActionDispatcher $additionalActionsDispatcher;
    public final Function2 $mainTabs;
    public final Function2 $bottomTabBar;
    public final Modifier $theme;
    /**
     * Changed mask for the wrapped call; invoke sets bit 0 and runs the result through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask for the wrapped call; invoke passes it through updateChangedFlags without
     * setting any extra bit.
     */
    public final int $$default;

    /**
     * Stores the arguments in the same order ProfileSummaryBlock receives them, so adding or
     * reordering a parameter there means changing this constructor, the fields and invoke
     * together.
     */
    public ProfileBlockLambda(PrivateProfileInfo privateProfileInfo, ImmutableList items, boolean test, boolean isEditable,
            String defaultSubjectChat, androidx.compose.runtime.internal.ComposableLambda titleContent, androidx.compose.runtime.internal.ComposableLambda subtitleContent, ProfileComponents profileComponents,
            AdViewProfileAdsUIModel adViewProfileAdsUIModel, boolean showActions, ActionDispatcher callButtonDispatcher,
            Function1 onFavoriteChanged, Function0 usedCallback1, Function0 usedCallback2,
            ActionDispatcher chatButtonDispatcher, ActionDispatcher additionalActionsDispatcher, Function2 mainTabs,
            Function2 bottomTabBar, Modifier theme, int changed, int defaults) {
        this.$options = privateProfileInfo;
        this.$items = items;
        this.$test = test;
        this.$isEditable = isEditable;
        this.$defaultSubjectChat = defaultSubjectChat;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$handler = profileComponents;
        this.$state = adViewProfileAdsUIModel;
        this.$showActions = showActions;
        this.$callButtonDispatcher = callButtonDispatcher;
        this.$onFavoriteChanged = onFavoriteChanged;
        this.$usedCallback1 = usedCallback1;
        this.$usedCallback2 = usedCallback2;
        this.$chatButtonDispatcher = chatButtonDispatcher;
        this.$additionalActionsDispatcher = additionalActionsDispatcher;
        this.$mainTabs = mainTabs;
        this.$bottomTabBar = bottomTabBar;
        this.$theme = theme;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before the conversion, so a recorded mask of 0, for example, reaches
        // updateChangedFlags as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The Composer and the two converted masks are appended after the captured arguments,
        // matching the trailing parameter order of ProfileSummaryBlock.
        ProfileSummaryBlockKt.ProfileSummaryBlock(this.$options, this.$items, this.$test, this.$isEditable,
                this.$defaultSubjectChat, this.$titleContent, this.$subtitleContent, this.$handler, this.$state,
                this.$showActions, this.$callButtonDispatcher, this.$onFavoriteChanged, this.$usedCallback1,
                this.$usedCallback2, this.$chatButtonDispatcher, this.$additionalActionsDispatcher, this.$mainTabs,
                this.$bottomTabBar, this.$theme, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
