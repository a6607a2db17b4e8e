package app.dashboard.bundle

import app.ads7.AdsBundleType
import app.ads7.ProPaymentInfo
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BeldeVikAdsOptionResponse.AdProperties.FeatureDetail
import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BundleResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeatureDetailMapperTest {

    @Test
    fun `status and each payment block map to the domain, in their own slots`() {
        // Each payment block has its own amount and label, so a block mapped into the wrong slot
        // would fail the matching assertion.
        val detail = FeatureDetail(
            bundleStatus = BundleResponse.OUT_OF_BUNDLE,
            quota = 3,
            complimentary = 0,
            paymentProvider = FeatureDetail.PaymentInfo(990, "card"),
            outOfBundle = FeatureDetail.PaymentInfo(1250, "single"),
            outOfSubscriptionQuotaOverflow = null,
            outOfSubscriptionQuotaNotIncluded = FeatureDetail.PaymentInfo(null, "extra"),
        )

        val domain = FeatureDetailMapper.toDomain(detail)

        assertEquals(AdsBundleType.OUT_OF_BUNDLE, domain.bundleStatus)
        assertEquals(3, domain.quota)
        assertEquals(0, domain.complimentary)
        assertEquals(ProPaymentInfo(990, "card"), domain.paymentProvider)
        assertEquals(ProPaymentInfo(1250, "single"), domain.outOfBundle)
        assertNull(domain.outOfSubscriptionQuotaOverflow)
        // A null amount inside a block stays null rather than becoming 0.
        assertEquals(ProPaymentInfo(null, "extra"), domain.outOfSubscriptionQuotaNotIncluded)
    }

    @Test
    fun `a missing status stays null instead of a default type`() {
        val domain = FeatureDetailMapper.toDomain(FeatureDetail())

        assertNull(domain.bundleStatus)
        assertNull(domain.quota)
        assertNull(domain.paymentProvider)
    }
}
