/*
 * Stores the twelve argument values and three int flag words of a ParcelMapContent.DradeRixForm
 * call, so that call can be replayed against whatever Composer is supplied later. Every field is
 * final and set once in the constructor. invoke casts its first argument to Composer and unboxes
 * the second as an Integer without using it, so a non-Integer there throws.
 */
package app.draderix.form;

import app.delivery6.MondialRelay2;
import app.delivery6.Parcel2;
import app.delivery6.RelaisColisDrive2;
import app.delivery6.RelaisColisDropOff2;
import app.delivery6.RelaisColisMax2;
import app.delivery6.Shop2Shop2;

/**
 * Recomposition callback that calls DradeRixForm again with the captured arguments.
 */
public final class DradeRixFormLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function3 onFocus;
    public final Parcel2 formState;
    public final String hint;
    public final androidx.compose.ui.Modifier modifier;
    public final MondialRelay2 onSubmit;
    public final Shop2Shop2 onClear;
    public final RelaisColisDropOff2 onSelect;
    public final RelaisColisDrive2 onToggle;
    public final RelaisColisMax2 onDone;
    public final int changed;
    public final int defaultFlags;
    public final int changedFlags;

    /**
     * Note the int order: changedFlags, defaultFlags, then changed, so the field
     * order differs from the parameter order.
     */
    public DradeRixFormLambda(String title, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function3 onFocus, Parcel2 parcel2, String hint, androidx.compose.ui.Modifier modifier2, MondialRelay2 mondialRelay2, Shop2Shop2 shop2Shop2, RelaisColisDropOff2 relaisColisDropOff2, RelaisColisDrive2 relaisColisDrive2, RelaisColisMax2 relaisColisMax2, int changedFlags, int defaultFlags, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.formState = parcel2;
        this.hint = hint;
        this.modifier = modifier2;
        this.onSubmit = mondialRelay2;
        this.onClear = shop2Shop2;
        this.onSelect = relaisColisDropOff2;
        this.onToggle = relaisColisDrive2;
        this.onDone = relaisColisMax2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of changedFlags before updateChangedFlags runs. For example, 0b100 becomes
        // 0b101, so the replayed call always sees that low bit set in its first flag word.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through the same updateChangedFlags step but gets no extra bit.
        int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The last int, changed, is passed untouched after the two processed words. The three ints
        // keep the constructor's parameter order, not the field declaration order.
        ParcelMapContent.DradeRixForm(this.title, this.enabled, this.onValueChange, this.onFocus, this.formState, this.hint, this.modifier, this.onSubmit, this.onClear, this.onSelect, this.onToggle, this.onDone, composer, updateChangedFlags, updateChangedFlags2, this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
