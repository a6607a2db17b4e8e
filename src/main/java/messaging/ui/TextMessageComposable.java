/*
 * Draws a text message through two nested composable lambdas of the same class. Variant 0 places a
 * Container whose content is a remembered instance built with variant 1. Variant 1 draws the
 * message string using the current theme color and typography. Both variants read the changed mask
 * and let the composer decide whether to run the body or skip it.
 */
package messaging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import app.compose.ui.UiModifier;

import app.notificationpreferences.ui.TextComponent;

import components.ButtonHelper;

import kotlin.Unit;

import obvenex.history.ModifierUtils;

import fr.ixvator.features.messagingconversation.models.MessageUiType;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import text.TextStyleSpec;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import ui.theme.TypographyLocals;

public final class TextMessageComposable implements Function2 {

    // 0 wraps the message in a container, any other value draws the message text
    public final int variant;
    public final MessageUiType.Text text;

    public TextMessageComposable(MessageUiType.Text text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the low two bits are 2, shouldExecute may skip. For example, a mask of 2
                // gives notSkipped false and defaultBit 0, while a mask of 3 gives true and 1.
                boolean notSkipped = (intValue & 3) != 2;
                int defaultBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(notSkipped, defaultBit)) {
                    // rememberComposableLambda keeps the variant-1 lambda under a fixed key across
                    // recompositions. The Container therefore receives a stable content instance
                    // instead of a fresh object on each pass. Container's first argument is null.
                    ButtonHelper.Container(null, ComposableLambdaKt.rememberComposableLambda(863235260, true, new TextMessageComposable(this.text, 1), composerImpl, 54), composerImpl, 48);
                } else {
                    // When skipped, skipToGroupEnd keeps the output from the previous pass for
                    // this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                boolean notSkipped2 = (intValue2 & 3) != 2;
                int defaultBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(notSkipped2, defaultBit2)) {
                    UiModifier modifier = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 8);
                    String text = this.text.text;
                    // consume reads the current value of the typography local and, on the next
                    // line, the colors local. The text therefore follows whatever theme values are
                    // provided above this point in the tree.
                    TextStyleSpec textStyle = ((AppTypography) composerImpl2.consume(TypographyLocals.localTypography)).textStyle;
                    // Explicit values are the message string, the modifier, the theme text color,
                    // toTextUnit(24) and the typography text style. The other positions carry
                    // fixed literals and masks.
                    TextComponent.Text(text, modifier, ((ThemeColors) composerImpl2.consume(ThemeColorsLocal.localColors)).getTextColor(), 0L, null, null, 0L, null, 0, ModifierUtils.toTextUnit(24), 0, false, 0, 0, null, textStyle, composerImpl2, 48, 6, 64504);
                } else {
                    // Same skip handling as variant 0.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
