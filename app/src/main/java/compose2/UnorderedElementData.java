/*
 * Immutable pair of integer ids with value equality and a string cache key built once from its
 * hash.
 */
package compose2;

public final class UnorderedElementData {

    public final int textId;
    public final int urlId;

    public final String cacheKey;

    public UnorderedElementData(int textId, int urlId) {
        this.textId = textId;
        this.urlId = urlId;
        // Runs after both ids are set because the hash reads them: textId 1 and urlId 2 give
        // 1*31+2 = 33, so the key is "33". Pairs such as (0,31) and (1,0) share a key.
        this.cacheKey = String.valueOf(hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnorderedElementData)) {
            return false;
        }
        UnorderedElementData unorderedElementData = (UnorderedElementData) obj;
        return this.textId == unorderedElementData.textId && this.urlId == unorderedElementData.urlId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.urlId) + (Integer.hashCode(this.textId) * 31);
    }

    @Override
    public final String toString() {
        return "UnorderedElementData(textId=" + this.textId + ", urlId=" + this.urlId + ")";
    }
}
