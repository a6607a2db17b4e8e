/*
 * Immutable pair of a score out of five and a rating count, with value-based equality and hashing.
 */
package app.adcard2;

public final class RatingInfo {
    public final int ratingCount;
    public final float ratingScoreOutOf5;

    /**
     * Takes the score first and the count second, the reverse of the field declaration order.
     */
    public RatingInfo(float ratingScoreOutOf5, int ratingCount) {
        this.ratingScoreOutOf5 = ratingScoreOutOf5;
        this.ratingCount = ratingCount;
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    public final float getRatingScoreOutOf5() {
        return this.ratingScoreOutOf5;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RatingInfo)) {
            return false;
        }
        RatingInfo ratinginfo = (RatingInfo)object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Float.compare(this.ratingScoreOutOf5, ratinginfo.ratingScoreOutOf5) == 0 && this.ratingCount == ratinginfo.ratingCount;
    }

    public final int hashCode() {
        // Adds the count's hash to 31 times the score's hash, so a count of 3 with score 0.0f
        // gives 3 + 0 = 3.
        return Integer.hashCode(this.ratingCount) + Float.hashCode(this.ratingScoreOutOf5) * 0x1F;
    }

    public final String toString() {
        return "RatingInfo(ratingScoreOutOf5=" + this.ratingScoreOutOf5 + ", ratingCount=" + this.ratingCount + ")";
    }
}
