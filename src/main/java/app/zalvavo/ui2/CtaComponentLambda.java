package app.zalvavo.ui2;

import core.Unit;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.CtaUIComponent;

import functions.Function0;
import functions.Function2;

/**
 * Recompose callback for one CTA; kind picks which composable to call again with the captured
 * arguments.
 */
public final class CtaComponentLambda implements Function2 {
    public final UITheme theme;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final CtaUIComponent component;
    public final int changed;
    public final int kind;

    /**
     * Two constructors differ only in where onClick and modifier sit; both store the same fields.
     */
    public CtaComponentLambda(CtaUIComponent component, UITheme theme, Modifier2 modifier, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.component = component;
        this.theme = theme;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    public CtaComponentLambda(CtaUIComponent component, UITheme theme, Function0 onClick, Modifier2 modifier, int changed, int kind) {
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
                // OR-ing 1 into changed sets the lowest bit before updateChangedFlags, and every
                // branch does this the same way.
                CtaComposablesKt.CtaByShape(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 1:
                CtaComposablesKt.ContrastCta(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 2:
                CtaComposablesKt.TintedCta(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 3:
                CtaComposablesKt.TextCta(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            case 4:
                CtaComposablesKt.ContainedCta(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, negatives included, falls through to OutlinedCta, so a
            // new variant needs its own case.
            default:
                CtaComposablesKt.OutlinedCta(Updater.updateChangedFlags(this.changed | 1), composer, this.modifier, this.theme, this.component, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
