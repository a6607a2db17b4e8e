/*
 * Supplies an immutable list cut to its first three items while a shared MutableState holds false,
 * and the whole list once it holds true. Each invoke reads the state again, so flipping it changes
 * what the next call returns.
 */
package app.ui.shipping;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TruncatedListSupplier implements Function0 {
    public final int variant;
    public final ImmutableList list;
    public final MutableState expanded;

    public TruncatedListSupplier(ImmutableList list, MutableState expanded, int variant) {
        this.variant = variant;
        this.list = list;
        this.expanded = expanded;
    }

    // Returns at most the first three items unless the state is expanded.
    @Override
    public final Object invoke() {
        // Both branches compute the same result, so the variant value does not change the output.
        switch (this.variant) {
            case 0:
                ImmutableList immutableList = this.list;
                if (!((Boolean) this.expanded.getValue()).booleanValue()) {
                    // The end index is min(size, 3): a list of 5 yields items 0 to 2, a list of 2
                    // comes back whole as subList(0, 2), and an empty list gives an empty sublist.
                    return immutableList.subList(0, immutableList.size() > 3 ? 3 : immutableList.size());
                }
                return immutableList;
            default:
                ImmutableList immutableList3 = this.list;
                if (!((Boolean) this.expanded.getValue()).booleanValue()) {
                    return immutableList3.subList(0, immutableList3.size() > 3 ? 3 : immutableList3.size());
                }
                return immutableList3;
        }
    }
}
