/*
 * Produces a pager progress value by adding a fixed page offset to the fraction from a wrapped
 * supplier, and keeps the result below the last page index.
 */
package ads2;

import kotlin.jvm.functions.Function0;

public final class ProgressSupplier implements Function0 {
    public final int offset;
    public final Function0 delegate;
    public final int pageCount;

    public ProgressSupplier(int offset, Function0 delegate, int pageCount) {
        this.offset = offset;
        this.delegate = delegate;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke() {
        float floatValue = ((Number) delegate.invoke()).floatValue();
        float progress = offset + floatValue;
        float lastPage = pageCount - 1;
        // Keeps the progress on the last page just below its index.
        if (progress == lastPage) {
            // Example: offset 3, delegate 1.0 and pageCount 5 give 4.0, which is lowered to about
            // 3.9999.
            progress = lastPage - 0.0001F;
        }
        // The fraction plus the integer part rebuilds the same value for non-negative input, for
        // example 2.25 becomes 0.25 + 2; the result is boxed as a Float.
        return progress % 1 + (int) progress;
    }
}
