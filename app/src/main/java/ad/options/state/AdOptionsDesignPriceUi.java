/*
 * Immutable price UI value holding only a recommended text; equality and hashing depend on that
 * text alone.
 */
package ad.options.state;

public final class AdOptionsDesignPriceUi {
    public final String recommendedText;

    public AdOptionsDesignPriceUi(String recommendedText) {
        this.recommendedText = recommendedText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdOptionsDesignPriceUi) {
                AdOptionsDesignPriceUi other = (AdOptionsDesignPriceUi) o;
                if (this.recommendedText.equals(other.recommendedText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so a text hash of 2 gives a hash of 1922.
        return this.recommendedText.hashCode() * 961;
    }

    @Override
    public final String toString() {
        // Always prints originalText and percentText as null, as neither value is stored.
        return ("AdOptionsDesignPriceUi(recommendedText=" + this.recommendedText + ", originalText=null, percentText=null)");
    }
}
