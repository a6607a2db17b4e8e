/*
 * Saves the arguments of one of three composable calls so the call can be replayed. The
 * constructor used fixes kind. invoke switches on kind and calls NumberLabel.SectorCountLabel for
 * 0, ScreenComposables.TitleBlock for 1, and AdViewInformationKt.InformationCard for any other
 * value. The shared slots extra, $unit, $modifier and $enabled, together with the untyped arg1 and
 * arg2, hold values whose meaning depends on kind.
 */
package app.ui.compose16;

import app.compose.interaction.ButtonInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.form.fields.SelectionColors;

import app.ui4.AdViewInformationKt;
import app.ui4.ScreenComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final String $unit;
    public final Modifier $modifier;
    public final Object arg1;
    public final Object arg2;
    public final int extra;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and each constructor sets it to 0, 1 or 2, so the casts in each branch
        // match the types that the matching constructor stored in arg1 and arg2.
        switch (this.kind) {
            case 0: {
                SelectionColors colorInfo = (SelectionColors) this.arg1;
                ButtonInteractionSource interactionSource = (ButtonInteractionSource) this.arg2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // NumberLabel's own restart block builds a kind-0 wrapper from these same
                // arguments, so each replay registers a fresh wrapper for the next recomposition.
                NumberLabel.SectorCountLabel(this.extra, this.$enabled, colorInfo, this.$modifier, this.$unit, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                String leadingIcon = (String) this.arg1;
                String supportingText = (String) this.arg2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // TitleBlock takes $unit before extra, the reverse of the other two branches,
                // matching the kind-1 constructor's leading String.
                ScreenComposables.TitleBlock(this.$unit, this.extra, leadingIcon, supportingText, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                String primaryAction = (String) this.arg1;
                Function0 secondaryAction = (Function0) this.arg2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // arg2 holds the kind-2 constructor's trailingIcon and is passed here as
                // InformationCard's Function0 argument.
                AdViewInformationKt.InformationCard(this.extra, this.$unit, primaryAction, this.$modifier, this.$enabled, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind-2 constructor: the String leadingIcon goes to arg1 and the Function0 trailingIcon to
     * arg2, and invoke's default branch reads both back.
     */
    public ComposeLambdaWrapper(int value, String unit, String leadingIcon, Modifier modifier, boolean enabled, Function0 trailingIcon, int $changed, int $default) {
        this.kind = 2;
        this.extra = value;
        this.$unit = unit;
        this.arg1 = leadingIcon;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.arg2 = trailingIcon;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    /**
     * Kind-0 constructor, used by NumberLabel's restart block. It stores colorInfo in arg1 and
     * interactionSource in arg2.
     */
    public ComposeLambdaWrapper(int value, boolean enabled, SelectionColors colorInfo, Modifier modifier, String unit, ButtonInteractionSource interactionSource, int $changed, int $default) {
        this.kind = 0;
        this.extra = value;
        this.$enabled = enabled;
        this.arg1 = colorInfo;
        this.$modifier = modifier;
        this.$unit = unit;
        this.arg2 = interactionSource;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    public ComposeLambdaWrapper(String unit, int value, String leadingIcon, String supportingText, Modifier modifier, boolean enabled, int $changed, int $default) {
        this.kind = 1;
        this.$unit = unit;
        this.extra = value;
        this.arg1 = leadingIcon;
        this.arg2 = supportingText;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = $changed;
        this.$$default = $default;
    }
}
