/*
 * Captures each argument of CountdownRenderer.drawAnimatedDigit as a field. Invoking it with a
 * Composer then redraws one countdown character with the same alignment, separator, size, style,
 * theme and modifier. It has the Kotlin two-argument function shape that Compose uses for
 * restartable composable bodies, and it returns Unit.
 */
package app.zalvavo.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent;

import kotlin.jvm.functions.Function2;

public final class CharCountdownLambda implements Function2 {

    /**
     * Change flags of the original call. Before each redraw, invoke ORs in 1 and passes the result
     * through updateChangedFlags, so a stored 4 becomes 5 before that call.
     */
    public final int changed;
    public final HorizontalAlignment alignment;
    public final BoxSize size;
    public final CountdownUIComponent.CountdownUIStyle style;
    public final UITheme theme;
    public final Modifier modifier;
    public final char separator;

    public CharCountdownLambda(
            HorizontalAlignment horizontalAlignment,
            char separator,
            BoxSize size,
            CountdownUIComponent.CountdownUIStyle countdownUIStyle,
            UITheme uITheme,
            Modifier modifier,
            int changed
    ) {
        this.alignment = horizontalAlignment;
        this.separator = separator;
        this.size = size;
        this.style = countdownUIStyle;
        this.theme = uITheme;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer composer_ = (Composer) composer;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CountdownRenderer.drawAnimatedDigit(alignment, separator, size, style, theme, modifier, composer_, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
