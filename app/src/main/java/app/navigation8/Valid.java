/*
 * The successful validation result: one shared instance whose feature list is always empty.
 */
package app.navigation8;

import kotlin.collections.EmptyList;

import java.util.List;

public final class Valid implements ValidationResult {
    public static final Valid INSTANCE = new Valid();

    @Override
    public final List getFeatures() {
        return EmptyList.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Valid;
        }
        return true;
    }

    /**
     * A constant hash stays consistent with equals, since every Valid equals every other Valid.
     */
    public final int hashCode() {
        return 19368334;
    }

    public final String toString() {
        return "Valid";
    }
}
