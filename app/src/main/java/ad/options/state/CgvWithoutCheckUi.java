/*
 * Holds one int text resource id as an AdOptionsItem value, with equality, hashing and string form
 * all built on that id alone.
 */
package ad.options.state;

public final class CgvWithoutCheckUi implements AdOptionsItem {
    public final int cgvTextResId;

    public CgvWithoutCheckUi(int cgvTextResId) {
        this.cgvTextResId = cgvTextResId;
    }

    /**
     * Equality rests only on the text resource id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CgvWithoutCheckUi)) return false;
        CgvWithoutCheckUi other = (CgvWithoutCheckUi) obj;
        return this.cgvTextResId == other.cgvTextResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids always give equal hashes; for
        // example, id 42 hashes to 42.
        return Integer.hashCode(cgvTextResId);
    }

    @Override
    public final String toString() {
        // Yields e.g. "CgvWithoutCheck(cgvTextResId=42)".
        return "CgvWithoutCheck(cgvTextResId=" + cgvTextResId + ")";
    }
}
