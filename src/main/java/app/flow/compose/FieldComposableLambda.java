/*
 * Restarts one of six field layout composables. The constructor captures scaffold, tag, enabled
 * flag, content, trailing icon, modifier and a changed bitmask, and invoke forwards them with the
 * supplied Composer to the renderer picked by kind. The stored changed value is the only input
 * adjusted before the call.
 */
package app.flow.compose;

import E0.X1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the field layout composables, chosen by kind.
public final class FieldComposableLambda implements Function2 {

    /**
     * Values 0 to 4 choose specific layouts; every other value, negative or above 4, reaches
     * AvailabilityField.
     */
    public final int kind;
    public final X1_2 scaffold;
    public final String tag;
    public final boolean enabled;
    public final Function2 content;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Bitmask captured at construction; each invoke reuses it with bit 0 forced on.
     */
    public final int changed;

    /**
     * Every argument is stored as given and passed through on each invoke.
     */
    public FieldComposableLambda(X1_2 scaffold,
                                 String tag,
                                 boolean enabled,
                                 Function2 content,
                                 kotlin.jvm.functions.Function0 trailingIcon,
                                 androidx.compose.ui.Modifier modifier,
                                 int changed,
                                 int kind) {
        this.kind = kind;
        this.scaffold = scaffold;
        this.tag = tag;
        this.enabled = enabled;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Only the first argument is used, cast to Composer; the second is ignored, and Unit.INSTANCE
     * is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags: a stored 0x30 becomes
                // 0x31, while 0x31 stays 0x31.
                DropDownFieldsKt2.renderTabsField(scaffold, tag, enabled, content, trailingIcon,
                        modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                FieldComposables.exposedDropdownSection(scaffold, tag, enabled, content,
                        trailingIcon, modifier, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                GenderFieldContent.GenderFieldLayout(scaffold, tag, enabled, content, trailingIcon,
                        modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                RangeFieldContent.RangeFieldLayout(scaffold, tag, enabled, content, trailingIcon,
                        modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                DropDownFieldSection.renderHouseholdSizeField(scaffold, tag, enabled, content,
                        trailingIcon, modifier, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Kind 5 and any out-of-range value such as 9 or -1 land here.
            default:
                AvailabilityFieldsKt.AvailabilityField(scaffold, tag, enabled, content,
                        trailingIcon, modifier, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
