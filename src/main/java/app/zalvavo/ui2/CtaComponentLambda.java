/*
 * Holds a CTA component, theme, modifier, click handler and change flags. When invoked with a
 * Composer, it redraws the component through one of six CtaComposablesKt functions. An integer
 * kind chosen at construction picks the variant. All six functions receive the same arguments in
 * the same order, so switching kind changes only which function draws. It returns Unit for the
 * Kotlin function shape.
 */
package app.zalvavo.ui2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaComponentLambda implements Function2 {
    public final UITheme theme;
    public final Modifier modifier;
    public final Function0 onClick;
    public final CtaUIComponent component;
    public final int changed;
    /**
     * 0 is CtaByShape, 1 ContrastCta, 2 TintedCta, 3 TextCta and 4 ContainedCta; any other value,
     * negative ones included, falls through to OutlinedCta.
     */
    public final int kind;

    public CtaComponentLambda(CtaUIComponent component, UITheme theme, Modifier modifier, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.component = component;
        this.theme = theme;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Takes onClick before modifier instead of after, but stores the same fields, so either
     * constructor builds an identical object for the same values.
     */
    public CtaComponentLambda(CtaUIComponent component, UITheme theme, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.component = component;
        this.theme = theme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // kind selects which CTA variant gets recomposed
        switch (this.kind) {
            case 0:
                // Argument order is flags, composer, modifier, theme, component, onClick. The
                // flags are the stored changed value with bit 1 set, then passed through
                // updateChangedFlags.
                CtaComposablesKt.CtaByShape(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 1:
                CtaComposablesKt.ContrastCta(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 2:
                CtaComposablesKt.TintedCta(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 3:
                CtaComposablesKt.TextCta(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 4:
                CtaComposablesKt.ContainedCta(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            default:
                CtaComposablesKt.OutlinedCta(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
