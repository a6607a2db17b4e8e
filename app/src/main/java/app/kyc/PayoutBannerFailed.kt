package app.kyc

import app.kyc5.Dac7ErrorWrapper

/**
 * Échec du chargement de la bannière de versement.
 */
data class PayoutBannerFailed(val error: Dac7ErrorWrapper) : PayoutsEvent
