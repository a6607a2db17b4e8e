/*
 * Converts a repository feature-detail response into the domain ProFeatureDetail. It translates
 * the bundle status enum one to one, passes quota and complimentary through unchanged, and wraps
 * each optional price block into a ProPaymentInfo.
 */
package app.dashboard.bundle;

import app.ads7.AdsBundleType;
import app.ads7.ProFeatureDetail;
import app.ads7.ProPaymentInfo;

import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BundleResponse;
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse;

import kotlin.NoWhenBranchMatchedException;

public abstract class FeatureDetailMapper {

    public static final ProFeatureDetail toDomain(BeldeVikAdsOptionResponse.AdProperties.FeatureDetail featureDetail) {
        AdsBundleType adsBundleType;
        BundleResponse bundleStatus = featureDetail.getBundleStatus();
        // A null status is allowed and gives a null bundle type, not UNKNOWN.
        if (bundleStatus != null) {
            switch (bundleStatus) {
                case BUNDLE:
                    adsBundleType = AdsBundleType.BUNDLE;
                    break;
                case NOT_INCLUDED:
                    adsBundleType = AdsBundleType.NOT_INCLUDED;
                    break;
                case UNKNOWN:
                    adsBundleType = AdsBundleType.UNKNOWN;
                    break;
                case OUT_OF_BUNDLE:
                    adsBundleType = AdsBundleType.OUT_OF_BUNDLE;
                    break;
                case COMPLIMENTARY:
                    adsBundleType = AdsBundleType.COMPLIMENTARY;
                    break;
                // The cases above cover all five BundleResponse constants, so this only triggers
                // for a constant added later without a matching branch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            adsBundleType = null;
        }
        // Each of the four price blocks (payment provider, out of bundle, quota overflow, quota
        // not included) becomes a ProPaymentInfo of price in cents and name, or null when the
        // block is absent.
        return new ProFeatureDetail(adsBundleType, featureDetail.getQuota(), featureDetail.getComplimentary(), featureDetail.getPaymentProvider() != null ? new ProPaymentInfo(featureDetail.getPaymentProvider().getPriceCents(), featureDetail.getPaymentProvider().getName()) : null, featureDetail.getOutOfBundle() != null ? new ProPaymentInfo(featureDetail.getOutOfBundle().getPriceCents(), featureDetail.getOutOfBundle().getName()) : null, featureDetail.getOutOfSubscriptionQuotaOverflow() != null ? new ProPaymentInfo(featureDetail.getOutOfSubscriptionQuotaOverflow().getPriceCents(), featureDetail.getOutOfSubscriptionQuotaOverflow().getName()) : null, featureDetail.getOutOfSubscriptionQuotaNotIncluded() != null ? new ProPaymentInfo(featureDetail.getOutOfSubscriptionQuotaNotIncluded().getPriceCents(), featureDetail.getOutOfSubscriptionQuotaNotIncluded().getName()) : null);
    }
}
