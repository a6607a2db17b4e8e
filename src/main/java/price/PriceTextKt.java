/*
 * Builds the styled text of a price for Compose. priceAnnotatedString returns one of four results:
 * a loading string resource, empty text when there is no price, a free price in the price color,
 * or a price optionally preceded by a prefix styled with the typography's price style and the text
 * color. Each text appender is remembered in the composition and rebuilt only when its string
 * changes. appendStyled supplies the coloured span used for the price in both price paths.
 */
package price;

import fr.ixvator.core.Price;

import kotlin.jvm.functions.Function1;

import helpers.HashCombiner;

import messaging.ui.SemanticsTextSetter;

import pricing.PriceChecks;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import text.AnnotatedStringBuilder;
import text.CharSequenceText;
import text.SpanStyle;

import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import theme.TypographyLocal;

public abstract class PriceTextKt {
    /**
     * Wraps whatever the block appends in a span of the given color: push the style, run the
     * block, then pop, so text appended afterwards falls outside this span.
     */
    public static final void appendStyled(AnnotatedStringBuilder annotatedStringBuilder, long color, Function1 block) {
        // Only the color argument carries a value here; the other style fields are left null or
        // zero.
        annotatedStringBuilder.addStyle(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        block.invoke(annotatedStringBuilder);
        annotatedStringBuilder.pop();
    }

    /**
     * defaultMask marks the arguments the caller left at their defaults: bit 2 resets prefix to
     * null and bit 16 resets isDisabled to false. For example, defaultMask 18 (2 + 16) with bit 8
     * clear yields the loading string, while 8 with a price yields the coloured price with the
     * given prefix.
     */
    public static final CharSequenceText priceAnnotatedString(Price price, String prefix, boolean isDisabled, Composer composer, int changed, int defaultMask) {
        CharSequenceText annotatedString;
        long priceColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This outer group is closed just before returning and wraps every branch below.
        composerImpl.startReplaceGroup(941248995);
        if ((defaultMask & 2) != 0) {
            prefix = null;
        }
        // the placeholder is shown unless bit 8 of the default mask is set
        boolean isLoading = (defaultMask & 8) == 0;
        if ((defaultMask & 16) != 0) {
            isDisabled = false;
        }
        if (isLoading) {
            composerImpl.startReplaceGroup(-1092443825);
            // string resource shown while the price is loading
            annotatedString = new CharSequenceText(StringResources.stringResource(2132087382, composerImpl));
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1095027489);
            composerImpl.endReplaceGroup();
            // Once the loading bit is set, a null price yields empty text rather than the loading
            // string.
            if (price == null) {
                annotatedString = new CharSequenceText("");
            } else {
                // isFree decides both the color and the builder path below; a free price ignores
                // isDisabled.
                boolean isFree = PriceChecks.isFree(price);
                // A disabled but free price keeps the normal color, e.g. isDisabled true with a
                // free price takes the else branch.
                if (isDisabled && !isFree) {
                    composerImpl.startReplaceGroup(-1697799574);
                    priceColor = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalThemeColors)).getPriceDisabledColor();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1697798228);
                    priceColor = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalThemeColors)).getPriceColor();
                    composerImpl.endReplaceGroup();
                }
                String priceText = price.toString();
                // empty is the composer's sentinel for a slot that has never held a remembered
                // value.
                Object empty = Composer.Companion.getEmpty();
                if (isFree) {
                    AnnotatedStringBuilder freeBuilder = HashCombiner.rememberBuilder(composerImpl, -1092059921);
                    // The remembered appender is rebuilt when priceText differs from the last
                    // composition or the slot is new; otherwise the cached one is reused.
                    boolean changedText = composerImpl.changed(priceText);
                    Object value = composerImpl.rememberedValue();
                    if (changedText || value == empty) {
                        value = new SemanticsTextSetter(priceText, 9);
                        composerImpl.updateRememberedValue(value);
                    }
                    appendStyled(freeBuilder, priceColor, (Function1) value);
                    annotatedString = freeBuilder.toAnnotatedString();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1095027489);
                    composerImpl.endReplaceGroup();
                    // A fresh builder is created on every composition here, while the free path
                    // gets its builder through rememberBuilder.
                    AnnotatedStringBuilder priceBuilder = new AnnotatedStringBuilder();
                    // The prefix style copies the typography's price span style with the theme
                    // text color swapped in, so the prefix takes the text color while the price
                    // takes priceColor.
                    SpanStyle prefixStyle = SpanStyle.copy(((AppTypography) composerImpl.consume(TypographyLocal.LocalAppTypography)).priceStyle.spanStyle, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.LocalThemeColors)).getTextColor(), null, 65534);
                    // Separate group keys for the null and non-null prefix keep the composer's
                    // slots apart when the prefix switches between the two.
                    if (prefix == null) {
                        composerImpl.startReplaceGroup(-542088722);
                    } else {
                        composerImpl.startReplaceGroup(-542088721);
                        boolean changedPrefix = composerImpl.changed(prefix);
                        Object prefixValue = composerImpl.rememberedValue();
                        if (changedPrefix || prefixValue == empty) {
                            prefixValue = new SemanticsTextSetter(prefix, 10);
                            composerImpl.updateRememberedValue(prefixValue);
                        }
                        Function1 appendPrefix = (Function1) prefixValue;
                        // The prefix is appended inside its own span before the price, so it comes
                        // first in the result.
                        priceBuilder.addStyle(prefixStyle);
                        appendPrefix.invoke(priceBuilder);
                        priceBuilder.pop();
                    }
                    composerImpl.endReplaceGroup();
                    // The price text is checked again because this path keeps its own remembered
                    // slot, separate from the prefix slot.
                    boolean changedText = composerImpl.changed(priceText);
                    Object priceValue = composerImpl.rememberedValue();
                    if (changedText || priceValue == empty) {
                        priceValue = new SemanticsTextSetter(priceText, 11);
                        composerImpl.updateRememberedValue(priceValue);
                    }
                    // With a prefix P, the finished text reads P followed by priceText, each in
                    // its own span.
                    appendStyled(priceBuilder, priceColor, (Function1) priceValue);
                    composerImpl.startReplaceGroup(-541956786);
                    composerImpl.endReplaceGroup();
                    annotatedString = priceBuilder.toAnnotatedString();
                }
            }
        }
        // Closes the group opened at the start; every branch reaches it before returning.
        composerImpl.endReplaceGroup();
        return annotatedString;
    }
}
