/*
 * Gives each carousel item size a pair of float dimensions, read through two getters; ENTRIES
 * holds the three constants in declaration order.
 */
package app.carousel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemSize {
    SMALL(24.0f, 48.0f),
    MEDIUM(32.0f, 80.0f),
    LARGE(40.0f, 112.0f);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float contentSize;
    private final float overlaySize;

    /**
     * Arguments come overlay first, so SMALL(24.0f, 48.0f) gives overlay 24 and content 48.
     */
    ItemSize(float overlaySize, float contentSize) {
        this.overlaySize = overlaySize;
        this.contentSize = contentSize;
    }

    public final float getContentSize() {
        return this.contentSize;
    }

    public final float getOverlaySize() {
        return this.overlaySize;
    }
}
