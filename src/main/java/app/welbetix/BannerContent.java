/*
 * All five branches share one argument list: the seven stored values in constructor order, then
 * the Composer given to invoke, then the stored flags with bit 0 set and passed through
 * updateChangedFlags. Indices 0 to 3 name specific layouts, and every other int, negative ones
 * included, reaches MixedBannerLayout. Each branch returns Unit.INSTANCE.
 */
package app.welbetix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.models.UITheme;

import kotlin.jvm.functions.Function2;

import app.images.ImageDensity;

import app.config.Tag;

import util.checks.ItemList;

// Recomposition lambda: caseIndex selects which banner layout is invoked again with the captured arguments.
public final class BannerContent implements Function2 {
    /**
     * Chooses the branch in invoke; it is passed last to the constructor but stored first.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Fields session through flags receive constructor arguments one to eight in order; being
     * final, they are fixed for the object's life.
     */
    public final /* synthetic */ ItemList session;
    public final /* synthetic */ ImageDensity tracker;
    public final /* synthetic */ BannerId bannerId;
    public final /* synthetic */ Tag analytics;
    public final /* synthetic */ UITheme theme;
    public final /* synthetic */ Modifier handler;
    public final /* synthetic */ Function2 callback;
    /**
     * Raw flag bits saved at capture time; invoke ORs in 1 before each use, so the stored value
     * itself never changes.
     */
    public final /* synthetic */ int flags;

    /**
     * No argument is checked for null here; the values go unchanged to whichever layout invoke
     * selects.
     */
    public BannerContent(ItemList immutableList, ImageDensity imageDensity, BannerId bannerId, Tag tag, UITheme uITheme, Modifier modifier, Function2 function2, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = immutableList;
        this.tracker = imageDensity;
        this.bannerId = bannerId;
        this.analytics = tag;
        this.theme = uITheme;
        this.handler = modifier;
        this.callback = function2;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemList immutableList = this.session;
                ImageDensity imageDensity = this.tracker;
                BannerId bannerId = this.bannerId;
                Tag tag = this.analytics;
                UITheme uITheme = this.theme;
                Modifier modifier = this.handler;
                Function2 function2 = this.callback;
                // ORing 1 sets bit 0 without touching the others: stored flags 6 become 7 and 7
                // stays 7, before updateChangedFlags receives them.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Composer and computed flags go last, after the seven captured values in field
                // order.
                BannerLayouts.renderFullImageBanner(immutableList, imageDensity, bannerId, tag, uITheme, modifier, function2, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemList immutableList2 = this.session;
                ImageDensity imageDensity2 = this.tracker;
                BannerId bannerId2 = this.bannerId;
                Tag tag2 = this.analytics;
                UITheme uITheme2 = this.theme;
                Modifier modifier2 = this.handler;
                Function2 function22 = this.callback;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same argument order as case 0; only the target layout differs.
                SplitBannerLayout.renderSplitBanner(immutableList2, imageDensity2, bannerId2, tag2, uITheme2, modifier2, function22, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemList immutableList3 = this.session;
                ImageDensity imageDensity3 = this.tracker;
                BannerId bannerId3 = this.bannerId;
                Tag tag3 = this.analytics;
                UITheme uITheme3 = this.theme;
                Modifier modifier3 = this.handler;
                Function2 function23 = this.callback;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThreeWayBannerLayout.renderThreeWayBanner(immutableList3, imageDensity3, bannerId3, tag3, uITheme3, modifier3, function23, composer3, changedFlags3);
                return Unit.INSTANCE;
            // Case 3 and the default both call a method named renderLayout, but on different
            // classes.
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemList immutableList4 = this.session;
                ImageDensity imageDensity4 = this.tracker;
                BannerId bannerId4 = this.bannerId;
                Tag tag4 = this.analytics;
                UITheme uITheme4 = this.theme;
                Modifier modifier4 = this.handler;
                Function2 function24 = this.callback;
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TripleBannerLayout.renderLayout(immutableList4, imageDensity4, bannerId4, tag4, uITheme4, modifier4, function24, composer4, changedFlags4);
                return Unit.INSTANCE;
            // Reached for caseIndex 4 and for any value outside 0 to 3, such as -1 or 9.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ItemList immutableList5 = this.session;
                ImageDensity imageDensity5 = this.tracker;
                BannerId bannerId5 = this.bannerId;
                Tag tag5 = this.analytics;
                UITheme uITheme5 = this.theme;
                Modifier modifier5 = this.handler;
                Function2 function25 = this.callback;
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MixedBannerLayout.renderLayout(immutableList5, imageDensity5, bannerId5, tag5, uITheme5, modifier5, function25, composer5, changedFlags5);
                // Returning Unit.INSTANCE satisfies Function2's Object result; callers receive no
                // data from the layout call.
                return Unit.INSTANCE;
        }
    }
}
