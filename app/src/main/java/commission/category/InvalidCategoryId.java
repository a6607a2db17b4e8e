/*
 * Value object for one category id: two instances are equal exactly when their ids match, and
 * hashCode and toString derive from that id alone.
 */
package commission.category;

public final class InvalidCategoryId {
    public final long categoryId;

    public InvalidCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidCategoryId)) return false;
        return this.categoryId == ((InvalidCategoryId) other).categoryId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(categoryId);
    }

    @Override
    public String toString() {
        // For id 42 this gives InvalidCategoryId(id=42).
        return ("InvalidCategoryId(id=" + categoryId + ")");
    }
}
