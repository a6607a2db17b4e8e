/*
 * Stores the arguments of CountdownRenderer.drawTimeUnit: a duration with its TimeUnit, size,
 * style, theme, modifier and a finish callback. Invoking it with a Composer runs that call again
 * with identical inputs. It returns Unit to match the Kotlin function shape.
 */
package app.zalvavo.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.TimeUnit;

public final class CountdownComponentLambda implements Function2 {

    public final int changed;
    public final BoxSize size;
    public final long duration;
    /**
     * Passed to drawTimeUnit as it is; unlike changed, it is neither ORed with 1 nor run through
     * updateChangedFlags.
     */
    public final int defaults;
    public final TimeUnit timeUnit;
    public final CountdownUIComponent.CountdownUIStyle style;
    public final Function2 onFinish;
    public final UITheme theme;
    public final Modifier modifier;

    public CountdownComponentLambda(
            long duration,
            TimeUnit timeUnit,
            BoxSize size,
            CountdownUIComponent.CountdownUIStyle countdownUIStyle,
            UITheme uITheme,
            Modifier modifier,
            Function2 onFinish,
            int changed,
            int defaults
    ) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.size = size;
        this.style = countdownUIStyle;
        this.theme = uITheme;
        this.modifier = modifier;
        this.onFinish = onFinish;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer composer_ = (Composer) composer;
        // Bit 1 is set on a local copy at each invoke, so the stored changed value itself never
        // changes between redraws.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CountdownRenderer.drawTimeUnit(duration, timeUnit, size, style, theme, modifier, onFinish, composer_, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
