/*
 * Stores the full argument list of one ComposeUtils.PlainTooltip call, including two long and two
 * float values kept as raw primitives, and replays it when invoked as a Function2. invoke casts
 * its first argument to Composer, unboxes and ignores the second, then calls PlainTooltip with the
 * stored fields in constructor order, followed by that Composer and the two masks. Each replay
 * rebuilds the same mask, since changedBits never changes after construction.
 */
package app.compose.wrappers;

import app.chat.AnswerChoiceMapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui.text.StepValueCompanion;
import app.ui2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final AnswerChoiceMapper typography;
    public final Modifier style;
    public final long fontSize;
    public final StepValueCompanion fontWeight;
    public final long letterSpacing;
    public final long lineHeight;
    public final float width;
    public final float height;
    public final ComposableLambda modifier;
    public final int changedBits;
    public final int defaultBits;

    public TextStyleLambda(AnswerChoiceMapper typography, Modifier style, long fontSize,
                    StepValueCompanion fontWeight, long letterSpacing, long lineHeight,
                    float width, float height, ComposableLambda modifier, int changedBits,
                    int defaultBits) {
        this.typography = typography; this.style = style; this.fontSize = fontSize;
        this.fontWeight = fontWeight; this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight; this.width = width; this.height = height;
        this.modifier = modifier; this.changedBits = changedBits; this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object v, Object i) {
        Composer c = (Composer) v;
        ((Integer) i).intValue();
        // The lowest bit is set on the stored mask, then updateChangedFlags converts it;
        // defaultBits goes through as given.
        int bits = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComposeUtils.PlainTooltip(typography, style, fontSize, fontWeight, letterSpacing,
                lineHeight, width, height, modifier, c, bits, defaultBits);
        return Unit.INSTANCE;
    }
}
