package app.paging;

import fr.ixvator.common.android.PluralIdTextResource;

public abstract class PaginatedListFactory {
    /**
     * Builds a plural text resource for the given count, or null when the count is not positive.
     */
    public static final PluralIdTextResource create(int quantity, int id) {
        // Zero and negative counts give no text at all, so callers must handle null.
        if (quantity > 0) {
            // The count is passed both to pick the plural form and as the format argument, so 3
            // picks the plural form and fills in 3.
            return new PluralIdTextResource(id, quantity, kotlin.collections.ArraysKt.toList(new Object[]{Integer.valueOf(quantity)}));
        }
        return null;
    }
}
