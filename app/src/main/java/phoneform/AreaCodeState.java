/*
 * Wraps an immutable list in a single-field state object compared by the list's contents.
 */
package phoneform;

import kotlinx.collections.immutable.ImmutableList;

public final class AreaCodeState {
    public final ImmutableList value;

    public AreaCodeState(ImmutableList immutableList) {
        this.value = immutableList;
    }

    public final boolean equals(Object obj) {
        // Any object that is not an AreaCodeState, null included, gives false; otherwise the
        // wrapped lists decide.
        if (obj instanceof AreaCodeState) {
            return this.value.equals(((AreaCodeState) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        // Reuses the list's hash so equal states hash alike.
        return this.value.hashCode();
    }

    public final String toString() {
        return "AreaCodeState(value=" + this.value + ")";
    }
}
