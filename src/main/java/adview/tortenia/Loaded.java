/*
 * Immutable UI state carrying a single count, with value equality. Two Loaded states with the same
 * count compare equal and hash alike.
 */
package adview.tortenia;

public final class Loaded implements UiState2 {
    public final int count;

    public Loaded(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        // Equality depends only on count, which matches hashCode.
        return this.count == ((Loaded) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ("Loaded(count=" + this.count + ")");
    }
}
