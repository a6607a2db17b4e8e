/*
 * A two-argument callable that replays one of nine composable calls, chosen by branch, using two
 * captured objects and a change value. Its fields are typed Object, so each branch casts target
 * and value to the types its composable takes and passes along the Composer given to invoke.
 * Branches 0 to 7 have their own cases. Any other value, 8 or otherwise, takes the default case.
 */
package app.results2;

import kotlin.Unit;

import app.adcard2.LargeProLogo;
import app.adcard2.ProLogo;
import adcard.SellerInfo;

import androidx.compose.ui.Modifier;

import app.layout5.LayoutSpacer;

import app.ui.layout2.ListState;

import app.ui.compose15.ProAdComposables;
import app.ui.compose15.ResumeComposables;

import app.mapping.WindowAdaptiveInfo;

import app.advantages.ComposeScreens;

import app.login5.CarouselComposables;

import app.conversations.ui.ConversationsContentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import adoptions.status.BeldeVikAdsUi;

import collections.AnimatedContainerLambda;

import foundation.ButtonScope;

import fr.ixvator.core.Price;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int branch;
    /**
     * Usually a Modifier, but a Price in branch 1 and a ListState in branch 5; the branch decides
     * how it is cast.
     */
    public final Object value;
    /**
     * Passed as the first argument in every branch except branch 4, where it is cast to
     * WindowAdaptiveInfo and passed second.
     */
    public final Object target;
    public final int changed;

    // Content-section variant (branch 4); its changed flags are recomputed on invoke.
    public DispatchLambda(Modifier value, WindowAdaptiveInfo target, int changedFlags, int changed) {
        this.branch = 4;
        this.value = value;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // If a branch is paired with objects of the wrong types, it fails with ClassCastException
        // here rather than at construction, because the general constructor accepts any Object.
        switch (this.branch) {
            case 0:
                // As in most branches, the flags are changed with its lowest bit set before
                // adjustment, so 0 becomes 1 and 4 becomes 5.
                ComposeSections.StyledBubble((LargeProLogo) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                PriceComposables.PriceText((ButtonScope) this.target, (Price) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ComposeSections.ActionCard((ProLogo) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                SellerInfoComposables.SellerInfoBlock((SellerInfo) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                // Unlike the other branches, the flags argument is built from the constant 1, and
                // changed is passed unmodified as an extra last argument.
                ComposeScreens.ContentSection((Modifier) this.value, (WindowAdaptiveInfo) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
            case 5:
                CarouselComposables.AnimationDurationEffect((Function0) this.target, (ListState) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ConversationsContentKt.DrawableIcon((AnimatedContainerLambda) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                ResumeComposables.ResumeStateContent((LayoutSpacer) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ProAdComposables.ProAdDetails((BeldeVikAdsUi) this.target, (Modifier) this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The general constructor used for every branch; it stores target, value, change value and
     * branch as given.
     */
    public DispatchLambda(Object target, Object value, int changed, int branch) {
        this.branch = branch;
        this.value = value;
        this.target = target;
        this.changed = changed;
    }
}
