/*
 * Singleton selection meaning nothing is chosen: any two NoSelection objects compare equal, so
 * hashCode returns one fixed constant to stay consistent with that equality.
 */
package galnemex.ui;

public final class NoSelection implements ProCreationSelection {
    public static final NoSelection instance = new NoSelection();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoSelection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 936064052;
    }

    public final String toString() {
        return "None";
    }
}
