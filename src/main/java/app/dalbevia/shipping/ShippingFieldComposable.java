/*
 * Captures every argument of one ShippingFields.ValidatedInputField call so the same call can be
 * replayed later with a new Composer. invoke is the replay: it casts its first argument to
 * Composer and checks that the second is a non-null Integer. It then forwards all the stored
 * values unchanged, except the changed flags.
 */
package app.dalbevia.shipping;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingFieldComposable implements Function2
{
    public final FieldInputState fieldState;
    public final String label;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean hasError;
    public final boolean required;
    /**
     * The changed-flags value from the original call; on each replay it is ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every replay.
     */
    public final int flags;

    public ShippingFieldComposable(FieldInputState fieldState, String label, Function1 onChange, Modifier modifier, boolean enabled, String placeholder, boolean readOnly, boolean hasError, boolean required, int changedFlags, int flags)
    {
        this.fieldState = fieldState;
        this.label = label;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.hasError = hasError;
        this.required = required;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    // Re-runs the field composable with the captured arguments on recomposition
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        ShippingFields.ValidatedInputField(fieldState, label, onChange, modifier, enabled, placeholder, readOnly, hasError, required, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;
    }
}
