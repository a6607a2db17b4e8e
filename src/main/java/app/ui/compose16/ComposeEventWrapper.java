/*
 * Captures every argument of one EventCountContent.EventCount call so that the composable can be
 * run again later. invoke is called with a Composer and an int. It replays EventCount with the
 * same saved values and returns Unit. The int argument is read and ignored.
 */
package app.ui.compose16;

import app.compose.interaction.ButtonInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import ranges.RetryBackoff;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeEventWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final boolean $isSelected;
    public final Function1 $listener;
    public final String $titleResId;
    public final Modifier $modifier;
    public final RetryBackoff countInfo;
    public final int total;
    public final ButtonInteractionSource interactionSource;
    public final String tag;
    public final int transaction;

    /**
     * Arguments come in EventCount's own parameter order, and invoke passes them back in that
     * order. Swapping two same-typed parameters, such as the ints, booleans or Strings, would
     * still compile but mix up the values.
     */
    public ComposeEventWrapper(int transaction, Function1 listener, Modifier modifier, RetryBackoff countInfo, String titleResId, int total, boolean enabled, ButtonInteractionSource interactionSource, String tag, boolean isSelected, int changed, int defaults) {
        this.transaction = transaction;
        this.$listener = listener;
        this.$modifier = modifier;
        this.countInfo = countInfo;
        this.$titleResId = titleResId;
        this.total = total;
        this.$enabled = enabled;
        this.interactionSource = interactionSource;
        this.tag = tag;
        this.$isSelected = isSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags get bit 1 to force recomposition; the default mask passes unchanged.
        EventCountContent.EventCount(this.transaction, this.$listener, this.$modifier, this.countInfo, this.$titleResId, this.total, this.$enabled, this.interactionSource, this.tag, this.$isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
