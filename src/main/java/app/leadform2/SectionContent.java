/*
 * Restart callback that re-invokes one of two form composables with the arguments captured at
 * construction. Kind 0 redraws a labeled text field, and kind 1 a criteria item over an immutable
 * list. The primary and secondary values are stored as Object and cast back per kind, so each
 * constructor fixes both their types and the kind. The composer comes from the first argument; the
 * second must be an Integer, but its value is not used.
 */
package app.leadform2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.AdCriteriaKt;
import com.fenlelia.spark.components.textfields.TextFieldState;
import app.zallelia.GalnoRex;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    /**
     * String text for kind 0 and ImmutableList for kind 1; invoke casts it back by kind.
     */
    public final Object primary;
    public final String label;
    /**
     * TextFieldState for kind 0 and GalnoRex for kind 1.
     */
    public final Object secondary;
    public final Function1 callback;
    public final int flags;
    public final Modifier modifier;
    /**
     * Gets its low bit set before updateChangedFlags on every invoke, so 6 becomes 7; changedBits
     * is forwarded untouched.
     */
    public final int changed;
    public final int changedBits;

    public SectionContent(String label, String primary, TextFieldState secondary, Function1 callback, Modifier modifier, int flags, int changed, int changedBits) {
        this.kind = 0;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1; the parameter order differs from the first constructor, so arguments must be matched
     * by type rather than by position.
     */
    public SectionContent(ImmutableList primary, String label, GalnoRex secondary, Function1 callback, int flags, Modifier modifier, int changed, int changedBits) {
        this.kind = 1;
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
        this.callback = callback;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.primary;
                TextFieldState field = (TextFieldState) this.secondary;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeadFormComponentsKt.LeadFormTextField(this.label, text, field, this.callback, this.modifier, this.flags, composer, mask, this.changedBits);
                break;
            }
            default: {
                ImmutableList items = (ImmutableList) this.primary;
                GalnoRex index = (GalnoRex) this.secondary;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                int key = this.changed;
                int mask = RecomposeScopeImplKt.updateChangedFlags(key | 1);
                // Any kind other than 0 lands here and goes to criteriaItem with the same
                // forwarding as kind 0.
                AdCriteriaKt.criteriaItem(items, this.label, index, this.callback, this.flags, this.modifier, composer, mask, this.changedBits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
