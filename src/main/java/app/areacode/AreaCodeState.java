/*
 * Value holder for a ReadOnlyList, equal, hashed and printed through that list.
 */
package app.areacode;

import app.collections.ReadOnlyList;

public final class AreaCodeState {
    public final ReadOnlyList value;

    public AreaCodeState(ReadOnlyList immutableList) {
        this.value = immutableList;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AreaCodeState) {
            ReadOnlyList other = ((AreaCodeState) obj).value;
            ReadOnlyList immutableList = this.value;
            // Delegates to the list's equals; a null value throws NullPointerException here, and
            // any non-AreaCodeState argument, including null, gives false.
            if (immutableList.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "AreaCodeState(value=" + this.value + ")";
    }
}
