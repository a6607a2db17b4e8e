/*
 * Two image sizes, each carrying a float read through getSize: Medium returns 56.0 and Large
 * returns 72.0.
 */
package app.lambdas;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ImageSize {
    Medium(56.0f),
    Large(72.0f);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float size;

    ImageSize(float size) {
        this.size = size;
    }

    public final float getSize() {
        return this.size;
    }
}
