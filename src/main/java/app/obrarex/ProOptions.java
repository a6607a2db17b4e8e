package app.obrarex;

import builders.StringBuilderUtils;
import helpers.HashCombiner;
import providers.FragmentFactoryProvider;
import app.parcel5.ObjectUtils;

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
        if (!(obj instanceof ProOptions)) {
            return false;
        }
        ProOptions proOptions = (ProOptions) obj;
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
        return Boolean.hashCode(this.urgent) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.booster) * 31, 31, this.continuousTopAds), 31, this.gallery), 31, this.hasOption), 31, this.highlight), 31, this.photosup), 31, this.subToplist);
    }

    /**
     * Each helper call appends the flags in declaration order, and each label passed in is the one
     * for the next flag, so the arguments must stay aligned.
     */
    @Override
    public String toString() {
        StringBuilder p = ObjectUtils.beginWithFlags(this.booster, this.continuousTopAds, "ProOptions(booster=", ", continuousTopAds=", ", gallery=");
        StringBuilderUtils.appendFlags(p, this.gallery, ", hasOption=", this.hasOption, ", highlight=");
        StringBuilderUtils.appendFlags(p, this.highlight, ", photosup=", this.photosup, ", subToplist=");
        return FragmentFactoryProvider.finish(p, this.subToplist, ", urgent=", this.urgent, ")");
    }
}
