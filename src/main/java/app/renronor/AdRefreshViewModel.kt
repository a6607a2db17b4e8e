/*
 * Keeps a LiveData snapshot of an ad's contact and transaction state. refreshContacted asks
 * ContactedSender for a transaction status and publishes a full state built from the ad. Only when
 * that status is SUCCESS does it start collecting the repository's contacted flag for the ad held
 * in AdViewDynamicStore, updating alreadyContacted on each emission. That collection runs in
 * viewModelScope, and its Job is stored through JobDelegate.
 */
package app.renronor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.extensions.canTransaction
import app.adviewstore.AdViewDynamicStore
import app.contacted.ContactedRepository
import app.jobs.JobDelegate
import app.transactioncheck.ContactedSender
import app.transactionstatus.TransactionStatus
import app.ui4.distinct
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AdRefreshViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    private val contactedRepository: ContactedRepository,
    private val contactedSender: ContactedSender,
) : ViewModel() {

    private var refreshContactedJob: Job? by JobDelegate()

    private val contactedStatus = MutableLiveData<AdViewStatusState>()

    internal suspend fun refreshContacted(ad: Ad) {
        // Uses false when nothing has been published yet.
        val alreadyContacted = contactedStatus.distinct().value?.alreadyContacted ?: false
        val transactionStatus = contactedSender.checkTransactionStatus(ad, alreadyContacted)

        // alreadyContacted is carried over from the previous state, not read from the ad, so the
        // first call publishes false.
        contactedStatus.value = AdViewStatusState(
            isActive = ad.isActive,
            canTransaction = ad.canTransaction(),
            alreadyContacted = contactedStatus.distinct().value?.alreadyContacted ?: false,
            isPro = ad.isCompanyAd,
            transactionStatus = transactionStatus,
        )

        if (transactionStatus == TransactionStatus.SUCCESS) {
            // Uses the store's ad rather than the parameter, and requireNotNull throws when its
            // adId is null; catch drops flow errors, which ends collection without notice.
            refreshContactedJob = contactedRepository.isContacted(requireNotNull(adViewDynamicStore.getAd().adId))
                .catch {  }
                .onEach {
                    // Keeps the other fields from the current value, falling back to false or null
                    // when no value exists yet.
                    contactedStatus.value = AdViewStatusState(
                        isActive = contactedStatus.distinct().value?.isActive ?: false,
                        canTransaction = contactedStatus.distinct().value?.canTransaction ?: false,
                        alreadyContacted = it,
                        isPro = contactedStatus.distinct().value?.isPro ?: false,
                        transactionStatus = contactedStatus.distinct().value?.transactionStatus
                    )
                }.launchIn(viewModelScope)
        }
    }
}
