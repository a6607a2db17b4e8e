/*
 * Adapts a flow to the wallet view model by reducing each emitted value into view model state. The
 * mode chosen at construction fixes how values are cast. Mode 0 expects KYC status outcomes, which
 * also drive verification storage and KYC navigation. Every other mode expects Booleans, which are
 * reported as FlagChanged.
 */
package app.kyc

import app.kyc.status.KycStatusError
import app.kyc.status.KycStatusResult
import app.kyc.status.KycValidationStatus
import app.navigation.KycDestination
import app.navigation.KycOrigin
import app.outcome.Outcome
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0 collects KYC status results, any other mode collects a boolean flag. */
internal class WalletStateCollector(
    private val viewModel: WalletViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    suspend fun onKycStatus(result: Outcome<KycStatusResult, KycStatusError>) {
        val viewModel = this.viewModel
        val state = viewModel.state
        when (result) {
            is Outcome.Success -> {
                val kycStatus = result.value
                // The state is reduced before any side effect, so the store write or navigation
                // happens after the new status is recorded.
                viewModel.reduce(state, KycStatusLoaded(kycStatus))
                if (kycStatus is KycStatusResult.Status) {
                    when (val validation = kycStatus.status) {
                        KycValidationStatus.Valid -> viewModel.kycStatusStore.setVerified(true)
                        KycValidationStatus.Missing, KycValidationStatus.DataReview -> {
                            // Example: DataReview sets isKycDataReview to true and navigates with
                            // KycDestination(EWallet, true); Missing does the same with false.
                            val isDataReview = validation == KycValidationStatus.DataReview
                            viewModel.isKycDataReview = isDataReview
                            viewModel.kycNavigator.navigate(KycDestination(KycOrigin.EWallet, isDataReview))
                        }
                        else -> Unit
                    }
                }
            }
            is Outcome.Failure -> viewModel.reduce(state, KycStatusFailed(result.error))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> onKycStatus(value as Outcome<KycStatusResult, KycStatusError>)
            else -> {
                // A non-Boolean value here throws a ClassCastException, so only mode-0 collectors
                // may receive outcomes.
                val booleanValue = value as Boolean
                viewModel.reduce(viewModel.state, FlagChanged(booleanValue))
            }
        }
    }
}
