/*
 * Value object for one category id, with equality, hash and text built only from that id, so two
 * instances with the same id are interchangeable.
 */
package commission.category;

public final class NoRateFoundForCategory {
    public final long categoryId;

    public NoRateFoundForCategory(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoRateFoundForCategory)) return false;
        return this.categoryId == ((NoRateFoundForCategory) other).categoryId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the id's high and low 32-bit halves, so equal ids hash alike; id 5
        // hashes to 5.
        return Long.hashCode(categoryId);
    }

    @Override
    public String toString() {
        return ("NoRateFoundForCategory(id=" + categoryId + ")");
    }
}
