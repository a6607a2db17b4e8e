/*
 * Holds eight boolean flags that are fixed at construction and exposed as public final fields.
 * equals, hashCode and toString all cover the same eight fields, so an instance can serve as a key
 * in hash-based collections.
 */
package app.obrarex;

/**
 * Eight independent option flags. Equality requires every flag to match.
 */
public final class ProOptions {

    public final boolean booster;

    public final boolean continuousTopAds;

    public final boolean gallery;

    public final boolean hasOption;

    public final boolean highlight;

    public final boolean photosup;

    public final boolean subToplist;

    public final boolean urgent;

    /**
     * The parameters follow the field declaration order, and all are boolean, so swapping two
     * arguments at a call site still compiles.
     */
    public ProOptions(
            boolean booster,
            boolean continuousTopAds,
            boolean gallery,
            boolean hasOption,
            boolean highlight,
            boolean photosup,
            boolean subToplist,
            boolean urgent
    ) {
        this.booster = booster;
        this.continuousTopAds = continuousTopAds;
        this.gallery = gallery;
        this.hasOption = hasOption;
        this.highlight = highlight;
        this.photosup = photosup;
        this.subToplist = subToplist;
        this.urgent = urgent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing, and
        // because the class is final no subclass can make equality asymmetric.
        if (!(obj instanceof ProOptions)) {
            return false;
        }
        ProOptions proOptions = (ProOptions) obj;
        // Each check returns at the first flag that differs, so later flags are compared only when
        // every earlier one matched.
        if (this.booster != proOptions.booster) {
            return false;
        }
        if (this.continuousTopAds != proOptions.continuousTopAds) {
            return false;
        }
        if (this.gallery != proOptions.gallery) {
            return false;
        }
        if (this.hasOption != proOptions.hasOption) {
            return false;
        }
        if (this.highlight != proOptions.highlight) {
            return false;
        }
        if (this.photosup != proOptions.photosup) {
            return false;
        }
        if (this.subToplist != proOptions.subToplist) {
            return false;
        }
        return this.urgent == proOptions.urgent;
    }

    /**
     * A 31-multiplier chain over the flags in declaration order, with urgent added last. Any new
     * flag must be added here and in equals together.
     */
    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, booster true and
        // continuousTopAds false give 1231 * 31 + 1237 = 39398 after two steps, and later
        // multiplications may overflow and wrap, which is acceptable for a hash.
        int result = Boolean.hashCode(this.booster);
        result = result * 31 + Boolean.hashCode(this.continuousTopAds);
        result = result * 31 + Boolean.hashCode(this.gallery);
        result = result * 31 + Boolean.hashCode(this.hasOption);
        result = result * 31 + Boolean.hashCode(this.highlight);
        result = result * 31 + Boolean.hashCode(this.photosup);
        result = result * 31 + Boolean.hashCode(this.subToplist);
        return result * 31 + Boolean.hashCode(this.urgent);
    }

    /**
     * Lists the flags in declaration order, each after its own label.
     */
    @Override
    public String toString() {
        return "ProOptions(booster=" + this.booster + ", continuousTopAds=" + this.continuousTopAds
                + ", gallery=" + this.gallery + ", hasOption=" + this.hasOption + ", highlight=" + this.highlight
                + ", photosup=" + this.photosup + ", subToplist=" + this.subToplist + ", urgent=" + this.urgent + ")";
    }
}
