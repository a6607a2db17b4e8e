/*
 * Recompose callback that redraws one of three composables from captured arguments: an icon
 * button, an ad-view description section or an ads-list more item. Each constructor takes the same
 * five values in a different parameter order, and that order alone sets the mode and so decides
 * which composable invoke calls. Every call passes the flags, composer, modifier, action and text
 * in one fixed order.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.AdViewSections;
import ui.ads.AdsListMoreItemKt;
import app.iconbutton.IconButtonHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableAction implements Function2 {
    public final int mode;
    public final Function0 block;
    public final Modifier modifier2;
    public final String text;
    public final int changed;
    public final int defaultFlags;

    /**
     * A modifier-first parameter order selects mode 0, the icon button.
     */
    public ComposableAction(Modifier modifier2, String text, Function0 block, int changed, int defaultFlags) {
        this.mode = 0;
        this.modifier2 = modifier2;
        this.text = text;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Unit result;
        switch (this.mode) {
            case 0:
                // The saved changed flags get bit 0 set before updateChangedFlags, so 4 becomes 5
                // and the redraw is forced rather than skipped.
                IconButtonHost.IconButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, (Composer) composer, this.modifier2, this.block, this.text);
                result = Unit.INSTANCE;
                break;
            case 1:
                AdViewSections.AdViewDescriptionSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, (Composer) composer, this.modifier2, this.block, this.text);
                result = Unit.INSTANCE;
                break;
            default:
                AdsListMoreItemKt.adsMoreItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, (Composer) composer, this.modifier2, this.block, this.text);
                result = Unit.INSTANCE;
        }

        return result;
    }


    /**
     * A text-then-modifier parameter order selects mode 1, the description section.
     */
    public ComposableAction(String text, Modifier modifier2, Function0 block, int changed, int defaultFlags) {
        this.mode = 1;
        this.text = text;
        this.modifier2 = modifier2;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }


    /**
     * A text-then-action parameter order selects mode 2, the more item that the default branch
     * draws.
     */
    public ComposableAction(String text, Function0 block, Modifier modifier2, int changed, int defaultFlags) {
        this.mode = 2;
        this.text = text;
        this.block = block;
        this.modifier2 = modifier2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
