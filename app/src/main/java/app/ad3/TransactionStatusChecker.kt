/*
 * Works out whether the current user may start a transaction on an ad, returning a
 * TransactionStatusResult. It fetches the user through GetUserUseCase on each call. It then tests
 * the conditions in order, and the first match wins: a paused ad reads Paused even when its
 * transaction is Pending.
 */
package app.ad3

import ad.metadata.AdStatus
import app.ad.extensions.getTransactionStatus
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import transactionstatus.TransactionStatusResult
import fr.ixvator.usecases.user.GetUserUseCase
class TransactionStatusChecker(
    private val getUser: GetUserUseCase,
) {

    suspend fun checkTransactionStatus(ad: Ad, allowToSellOnPayment: Boolean): TransactionStatusResult {
        val currentUser: User = getUser()

        return when {
            // Checked first, so pro users, company ads and ads whose brand is not "ixvator" are
            // blocked whatever their status.
            currentUser.isPro() || ad.isCompanyAd || "ixvator" != ad.brand -> TransactionStatusResult.Blocked
            ad.status == AdStatus.Paused -> TransactionStatusResult.Paused
            ad.getTransactionStatus() == AdTransactionStatus.Pending -> TransactionStatusResult.Pending
            ad.getTransactionStatus() == AdTransactionStatus.Sold -> TransactionStatusResult.Sold
            // Only an ad that is not paused, pending or sold gets Allowed, and only when the
            // caller passes true.
            allowToSellOnPayment -> TransactionStatusResult.Allowed
            else -> TransactionStatusResult.Blocked
        }
    }
}
