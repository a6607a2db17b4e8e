/*
 * Immutable value that pairs a float star score with an integer count of ratings, and compares and
 * hashes by both fields.
 */
package app.partner;

public final class Rating {
    public final float stars;

    public final int ratingsCount;

    public Rating(float stars, int ratingsCount) {
        this.stars = stars;
        this.ratingsCount = ratingsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rating)) {
            return false;
        }
        Rating rating = (Rating) obj;
        // Float.compare counts two NaN scores as equal and 0.0f as different from -0.0f, which
        // matches the bit-based Float.hashCode used below.
        if (Float.compare(this.stars, rating.stars) == 0 && this.ratingsCount == rating.ratingsCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The star hash is multiplied by 31 before the count hash is added, so swapping the
        // fields' roles changes the result.
        return Integer.hashCode(this.ratingsCount) + (Float.hashCode(this.stars) * 31);
    }

    @Override
    public final String toString() {
        return "Rating(stars=" + this.stars + ", ratingsCount=" + this.ratingsCount + ")";
    }
}
