/*
 * Routes a Compose invocation to one of ten text-taking composables chosen by kind, passing the
 * stored modifier, text, changed flags and defaults. Three constructors build it: the
 * modifier-first one takes kind from its last argument, the string-first five-argument one always
 * sets kind 2, and the six-argument one takes kind from its fifth argument. Each constructor
 * writes different argument positions into changed and defaults, so picking the wrong one silently
 * shifts flags.
 */
package app.composables2;

import adoptions.ui2.AdOptionsDescriptionKt;
import app.meldevik.ui.AvailabilityScreensKt;
import app.lambda2.ComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.feedback.ui2.FeedbackBreakdownComposables;
import app.forms.FormComponentsUiKt;
import kotlin.jvm.functions.Function2;
import dashboard.obrarex.ui.ObraRexScreensKt;
import app.ui4.AddressLabels;

public final class FilterSectionLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final String text;

    public final int changed;
    public final int defaults;

    /**
     * Modifier-first constructor: kind comes from the last argument, changed and defaults from the
     * third and fourth.
     */
    public FilterSectionLambda(Modifier modifier2, String text, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and only null-checks the second; kinds
        // 3 and 4 call the same ShowLabelText, and any kind above 8 reaches InfoBanner.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Most targets take changed flags, defaults, composer, modifier, text in that
                // order, with the lowest bit set on the saved changed flags before
                // updateChangedFlags.
                SelectFilterComposables.Title(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AddressLabels.showLabelText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer2, this.modifier, this.text);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 differs: text and modifier come first, the raw changed value goes in as
                // an ordinary argument, updateChangedFlags gets just 1, and defaults comes last.
                FeedbackBreakdownComposables.renderLabelWithOptionalCount(this.text, this.modifier, this.changed, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.ShowLabelText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer4, this.modifier, this.text);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentsKt.ShowLabelText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer5, this.modifier, this.text);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                AvailabilityScreensKt.showTextDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer6, this.modifier, this.text);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ObraRexScreensKt.OptionalHeadline(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer7, this.modifier, this.text);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionsDescriptionKt.PriceDetails(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer8, this.modifier, this.text);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdOptionsDescriptionKt.ItemDetails(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer9, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                FormComponentsUiKt.InfoBanner(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer10, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 2 for the feedback label; defaults comes from the fifth argument.
     */
    public FilterSectionLambda(String str, Modifier modifier2, int i, int i2, int i3) {
        this.kind = 2;
        this.text = str;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i3;
    }

    /**
     * Takes kind from the fifth argument and defaults from the fourth, the reverse of the
     * constructor above.
     */
    public FilterSectionLambda(String str, Modifier modifier2, int i, int i2, int i3, byte b2) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }
}
