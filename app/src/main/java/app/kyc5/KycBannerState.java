/*
 * Value holder for one ReviewStatus as a BannerState, equal, hashed and printed by that status.
 */
package app.kyc5;

import app.profile4.ReviewStatus;

public final class KycBannerState implements BannerState {
    public final ReviewStatus banner;

    public KycBannerState(ReviewStatus reviewStatus) {
        this.banner = reviewStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycBannerState)) {
            return false;
        }
        KycBannerState other = (KycBannerState) obj;
        // Reference comparison: both states must hold the same ReviewStatus object.
        return this.banner == other.banner;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the status is null, though equals accepts a null
        // status.
        return this.banner.hashCode();
    }

    @Override
    public final String toString() {
        return "Kyc(banner=" + this.banner + ")";
    }
}
