/*
 * Provides one shared error state for the ValdeRia state type. Every ErrorState equals every
 * other, so the INSTANCE singleton is the one to use.
 */
package app.valderia;

public final class ErrorState implements ValdeRiaState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ErrorState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -449984392;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error";
    }
}
