/*
 * Restarts one of three field layouts that take a header in addition to scaffold, tag, enabled
 * flag, content, trailing icon and modifier. Invoke forwards these captured values and the
 * Composer to the layout selected by kind.
 */
package app.flow.compose;

import E0.X1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the field layouts taking a header, chosen by kind.
public final class FieldHeaderComposableLambda implements Function2 {

    /**
     * Kinds 0 and 1 pick specific layouts; any other value falls through to ResidenceTypeField.
     */
    public final int kind;
    public final X1_2 scaffold;
    public final Hf0.h_2 header;
    public final String tag;
    public final boolean enabled;
    public final Function2 content;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Reused on every invoke with its lowest bit set, so each restart sees the same flags.
     */
    public final int changed;

    public FieldHeaderComposableLambda(X1_2 scaffold,
                                       Hf0.h_2 header,
                                       String tag,
                                       boolean enabled,
                                       Function2 content,
                                       kotlin.jvm.functions.Function0 trailingIcon,
                                       androidx.compose.ui.Modifier modifier,
                                       int changed,
                                       int kind) {
        this.kind = kind;
        this.scaffold = scaffold;
        this.header = header;
        this.tag = tag;
        this.enabled = enabled;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Composer comes from casting the first argument; the second argument is not read.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // For example, changed 0x6 becomes 0x7 after | 1 and is then passed through
                // updateChangedFlags.
                DropDownFieldContent.DropDownFieldLayout(scaffold, header, tag, enabled, content,
                        trailingIcon, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                DeadlineDropDownSection.renderAvailabilityField(scaffold, header, tag, enabled,
                        content, trailingIcon, modifier, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Kinds 2, 3 and -1 all reach this branch.
            default:
                DropDownFieldsKt.ResidenceTypeField(scaffold, header, tag, enabled, content,
                        trailingIcon, modifier, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
