package app.ui.shipping;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Supplies either the full list or a preview of it, depending on the expanded state.
 */
public final class TruncatedListSupplier implements Function0 {
    public final int variant;
    public final ImmutableList list;
    public final MutableState expanded;

    public TruncatedListSupplier(ImmutableList immutableList, MutableState mutableState, int i) {
        this.variant = i;
        this.list = immutableList;
        this.expanded = mutableState;
    }

    // Returns at most the first three items unless the state is expanded.
    @Override
    public final Object invoke() {
        // Both variants behave the same; variant changes nothing in the result.
        switch (this.variant) {
            case 0:
                ImmutableList immutableList = this.list;
                boolean booleanValue = ((Boolean) this.expanded.getValue()).booleanValue();
                ImmutableList immutableList2 = immutableList;
                if (!booleanValue) {
                    // Example: 5 items collapsed gives items 0 to 2, while 2 items gives both; an
                    // empty list gives an empty sublist. expanded must hold a non-null Boolean.
                    return immutableList.subList(0, immutableList.size() > 3 ? 3 : immutableList.size());
                }
                return immutableList2;
            default:
                ImmutableList immutableList3 = this.list;
                boolean booleanValue2 = ((Boolean) this.expanded.getValue()).booleanValue();
                ImmutableList immutableList4 = immutableList3;
                if (!booleanValue2) {
                    return immutableList3.subList(0, immutableList3.size() > 3 ? 3 : immutableList3.size());
                }
                return immutableList4;
        }
    }
}
