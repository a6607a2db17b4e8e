/*
 * Immutable value holding a review score out of 5 and a review count. The constructor rejects
 * out-of-range input, so a constructed instance is always valid. Equality and hashing compare both
 * fields.
 */
package adview.titleprice;

public final class HolidaysRating {
    public final float ratingsScoreOutOf5;

    public final int ratingsCount;

    public HolidaysRating(float reviewRatingOutOf5, int totalReviews) {
        ratingsScoreOutOf5 = reviewRatingOutOf5;
        ratingsCount = totalReviews;

        // The negated range check also rejects NaN, which fails both comparisons; for example 5.5f
        // or Float.NaN throws, while 0 and 5 are accepted.
        if (!(0 <= reviewRatingOutOf5 && reviewRatingOutOf5 <= 5)) {
            throw new IllegalArgumentException("ratingsScoreOutOf5 must be between 0 and 5");
        }

        // A count of zero throws too, so every instance stands for at least one review.
        if (totalReviews <= 0) {
            throw new IllegalArgumentException("ratingsCount must be positive");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolidaysRating)) {
            return false;
        }
        HolidaysRating rating = (HolidaysRating) other;
        // Float.compare keeps equals consistent with Float.hashCode; it treats 0.0f and -0.0f as
        // different, and both pass the range check.
        if (Float.compare(ratingsScoreOutOf5, rating.ratingsScoreOutOf5) != 0) {
            return false;
        }
        return ratingsCount == rating.ratingsCount;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(ratingsScoreOutOf5) * 31;
        return Integer.hashCode(ratingsCount) + hash;
    }

    @Override
    public final String toString() {
        return "HolidaysRating(ratingsScoreOutOf5=" + ratingsScoreOutOf5 + ", ratingsCount=" + ratingsCount + ")";
    }
}
