/*
 * Immutable value holding six consent booleans: user opt-in, geolocation, and permission for four
 * ad sources. equals compares the flags in field order and stops at the first mismatch. hashCode
 * and toString cover the same six fields in the same order, through helper methods from other
 * packages.
 */
package app.consent3;

import builders.StringBuilderUtils;
import fragments.FragmentFactoryProvider;
import hashing.HashCombiner;
import app.parcel5.ObjectUtils;

public final class ConsentFlags {
    public final boolean isUserOptIn;
    public final boolean isGeoLocAllowed;
    public final boolean isGooglePersonalizedAdsAllowed;
    public final boolean isCriteoAdvertisingAllowed;
    public final boolean isPrebidAdvertisingAllowed;
    public final boolean isAmazonAdvertisingAllowed;

    /**
     * Each flag is stored exactly as given, with no validation, and the instance cannot change
     * after construction.
     */
    public ConsentFlags(boolean isUserOptIn, boolean isGeoLocAllowed, boolean isGooglePersonalizedAdsAllowed,
            boolean isCriteoAdvertisingAllowed, boolean isPrebidAdvertisingAllowed, boolean isAmazonAdvertisingAllowed) {
        this.isUserOptIn = isUserOptIn;
        this.isGeoLocAllowed = isGeoLocAllowed;
        this.isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed;
        this.isCriteoAdvertisingAllowed = isCriteoAdvertisingAllowed;
        this.isPrebidAdvertisingAllowed = isPrebidAdvertisingAllowed;
        this.isAmazonAdvertisingAllowed = isAmazonAdvertisingAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ConsentFlags)) {
            return false;
        }
        ConsentFlags that = (ConsentFlags) other;
        if (this.isUserOptIn != that.isUserOptIn) {
            return false;
        }
        if (this.isGeoLocAllowed != that.isGeoLocAllowed) {
            return false;
        }
        if (this.isGooglePersonalizedAdsAllowed != that.isGooglePersonalizedAdsAllowed) {
            return false;
        }
        if (this.isCriteoAdvertisingAllowed != that.isCriteoAdvertisingAllowed) {
            return false;
        }
        if (this.isPrebidAdvertisingAllowed != that.isPrebidAdvertisingAllowed) {
            return false;
        }
        return this.isAmazonAdvertisingAllowed == that.isAmazonAdvertisingAllowed;
    }

    @Override
    public final int hashCode() {
        // Seeds with the opt-in flag's hash times 31, then passes it through four nested
        // combineBoolean calls with 31 for geolocation, Google, Criteo and Prebid, in that order.
        // For example, when isUserOptIn is true the seed is 1231 * 31 = 38161.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.isUserOptIn) * 31, 31, this.isGeoLocAllowed), 31, this.isGooglePersonalizedAdsAllowed), 31, this.isCriteoAdvertisingAllowed), 31, this.isPrebidAdvertisingAllowed);
        // The Amazon flag is added last, with no multiplier; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.isAmazonAdvertisingAllowed) + hash;
    }

    @Override
    public final String toString() {
        // The text is built over three helper calls. Each call receives the next flags together
        // with the labels around them, and the last call adds the closing parenthesis.
        StringBuilder builder = ObjectUtils.newBooleanBuilder(this.isUserOptIn, this.isGeoLocAllowed, "ConsentFlags(isUserOptIn=",
                ", isGeoLocAllowed=", ", isGooglePersonalizedAdsAllowed=");
        StringBuilderUtils.appendBooleans(builder, this.isGooglePersonalizedAdsAllowed, ", isCriteoAdvertisingAllowed=",
                this.isCriteoAdvertisingAllowed, ", isPrebidAdvertisingAllowed=");
        return FragmentFactoryProvider.appendBooleansAndBuild(builder, this.isPrebidAdvertisingAllowed, ", isAmazonAdvertisingAllowed=",
                this.isAmazonAdvertisingAllowed, ")");
    }
}
