/*
 * Turns a progress state and an integer count into a string resource with its format arguments,
 * ready for display.
 */
package dalbevia.status;

import kotlin.collections.ArraysKt;

import fr.ixvator.common.android.StringIdTextResource;

import app.order3.ProgressState;

import kotlin.NoWhenBranchMatchedException;

public final class StatusMessagesKt {
    /**
     * The value -1 means there is no count and picks a resource with an empty argument list. Any
     * other value, including 0 or a negative, becomes the single argument. For example,
     * IN_PROGRESS with 3 yields the second IN_PROGRESS resource with arguments [3]. A null state
     * throws NullPointerException at the switch.
     */
    public static StringIdTextResource toStatusMessage(ProgressState state, int amount) {
        switch (state) {
            case IN_PROGRESS:
                if (amount == -1) {
                    Object[] objArr = new Object[0];
                    return new StringIdTextResource(2132089540, ArraysKt.toList(objArr));
                }
                Object[] objArr2 = {Integer.valueOf(amount)};
                return new StringIdTextResource(2132089541, ArraysKt.toList(objArr2));
            case DONE:
                if (amount == -1) {
                    Object[] objArr3 = new Object[0];
                    return new StringIdTextResource(2132089538, ArraysKt.toList(objArr3));
                }
                Object[] objArr4 = {Integer.valueOf(amount)};
                return new StringIdTextResource(2132089539, ArraysKt.toList(objArr4));
            default:
                // Reached only by a ProgressState constant that neither case above handles.
                throw new NoWhenBranchMatchedException();
        }
    }
}
