/*
 * Composable text content with two variants, chosen by kind. Kind 0 draws one text styled with the
 * given content style and colored from the ThemeColorsLocal text color. Any other kind draws two
 * texts: the first uses a style built from the AppTypography.fontFamilies value and the content
 * color, and the second receives Dimens.spacing through its modifier. Both variants run the same
 * skip check on the changed Integer before drawing anything.
 */
package app.home.ui;

import resources.StringResources;

import text.TextStyle2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import app.carousel.Dimens;

import app.notificationpreferences.ui.TextComponent;

import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;

public final class ContentLambda implements Function2 {
    /**
     * Only 0 is handled separately; every other value takes the default branch.
     */
    public final int kind;
    public final TextStyle2 content;

    /**
     * The argument order (content first, then kind) is the reverse of the field order.
     */
    public ContentLambda(TextStyle2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        ComposerImpl composerImpl;
        switch (kind) {
            case 0:
                {
                    composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // When the low two bits equal 2, the parameters are reported unchanged. For
                    // example, changed 2 gives notSkipping false and defaultFlag 0, while changed
                    // 3 gives notSkipping true and defaultFlag 1.
                    boolean notSkipping = (intValue & 3) != 2;
                    int defaultFlag = intValue & 1;
                    composerImpl = (ComposerImpl) composer;
                    // shouldExecute weighs both values. When it returns false, nothing is drawn
                    // and skipToGroupEnd keeps the output from the previous composition.
                    if (composerImpl.shouldExecute(notSkipping, defaultFlag)) {
                        // The modifier is e_2.d applied to the companion Modifier with the value
                        // 1.0F.
                        Modifier modifier = e_2.d(Modifier.Companion.companion, 1.0F);
                        // The text color is read from the ThemeColorsLocal composition local each
                        // time this branch runs, so a theme change reaches this text; content is
                        // passed as the style argument.
                        TextComponent.Text(StringResources.stringResource(2132088406, composerImpl), modifier, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).getTextColor(), 0L, null, null, 0L, null, 3, 0L, 0,
                                false, 0, 0, null, content, composerImpl, 48, 0, 65016);
                    } else {
                        // Skipping without drawing keeps the previous output for this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Same skip test as kind 0. For example, changed 2 leaves notSkipping false
                    // and defaultFlag 0.
                    boolean notSkipping = (intValue & 3) != 2;
                    int defaultFlag = intValue & 1;
                    composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, defaultFlag)) {
                        // The first text's style comes from TextStyle2.create, given the
                        // fontFamilies local's color value and content.getColor(). The remaining
                        // style arguments are left at zero or null.
                        TextComponent.Text(StringResources.stringResource(2132084366, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                                TextStyle2.create(((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).color, content.getColor(), 0L, null, null, null, 0L, null, null, 0, 0L, null,
                                        null, 16777214), composerImpl, 0, 0, 65534);
                        // Dimens.spacing is passed to d_2.k as the second float, with the
                        // companion Modifier; the resulting modifier is applied only to the second
                        // text.
                        float spacing = Dimens.spacing;
                        Modifier modifier = d_2.k(Modifier.Companion.companion, 0.0F, spacing, 0.0F, 0.0F, 13);
                        // The second text passes null as its style, so unlike the first it does
                        // not take content's color.
                        TextComponent.Text(StringResources.stringResource(2132084365, composerImpl), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                                null, composerImpl, 0, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
