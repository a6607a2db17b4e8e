package app.payment3

import app.dac7.tier.FundingTier
import app.flow3.Flow2
import app.outcome.getOrNull
import app.presenter.continuation.IbanEditUseCase
import realestate2.FlowMapper
import continuation2.Dac7Repository
import fr.ixvator.core.Price

class Dac7Gate(
    private val dac7Service: IbanEditUseCase,
    private val dac7Repository: Dac7Repository,
) {

    /**
     * Returns a false result when the price is below [minimumPrice] or no non-zero
     * [FundingTier] is found; otherwise maps the status observed from [Dac7Repository].
     */
    suspend fun checkEligibility(listingPrice: Price): Any {
        // The price check runs first, so the tier service is not called for prices below the
        // threshold.
        if (listingPrice.a < minimumPrice.a) return Flow2(1, false)
        val tierStatus = dac7Service.getTierStatus().getOrNull()
            ?: return Flow2(1, false)
        // Only a FundingTier whose a is non-zero passes; any other status type is rejected.
        if (tierStatus !is FundingTier || tierStatus.a == 0) {
            return Flow2(1, false)
        }
        val redirection = dac7Repository.observeStatus()
        // Eligible cases hand the observed status to FlowMapper, always with 10.
        return FlowMapper(redirection, 10)
    }

    companion object {
        val minimumPrice = Price(100)
    }
}
