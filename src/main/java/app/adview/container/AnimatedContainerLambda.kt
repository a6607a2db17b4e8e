/*
 * Holds an index, an optional string and an optional list captured at construction, and offers
 * suspend helpers that each act on a view model or dependency passed in. sendAdViewEvent builds
 * tracking data from the ad detail store, and submitFormState turns the KYC form state into a
 * submission and writes the result back into that state. These two read only their argument.
 * fetchSuggestionsSection, emitSelection and loadZensaTix forward the captured values.
 * loadZensaTix maps fetched ads into an Outcome and sends every failure through logFailure before
 * translating it.
 */
package app.adview.container

import app.crash.crashReporter
import app.events.SelectionEvent
import app.identity.documents.toDocument
import app.items.SelectionItem
import app.messaging.contactform.Shareholder
import app.kyc.bankstatement.BankStatementDocument
import app.kyc4.IdentityCardSides
import app.kyc4.IdentityPicture
import app.kyc4.PaymentMode
import app.kyc.documents.SupportingDocuments
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.phone.formatPhoneNumberE164
import app.profile4.ReviewStatus
import app.selection.SelectionData
import app.zensatix.AdGone
import app.zensatix.NoZensaTix
import app.session2.ScopedDependencies
import app.zensatix.ZensaTixUnavailable
import app.search4.SuggestionsViewModel
import fr.ixvator.common.android.StringIdTextResource
import app.tracking.AdViewData
import app.ui.support.isNetworkError
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.Page
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.zensatix.entities.ZensaTix
import fr.ixvator.repositories.zensatix.ZensaTixRepository.ResourceGoneException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.util.ArrayList

/**
 * index is the position passed to suggestions, selection events and fetchZensaTix; extra is the ad
 * id in loadZensaTix and the first suggestions argument; value is the list for suggestions.
 */
internal class AnimatedContainerLambda(
    private val index: Int,
    private val extra: String?,
    private val value: ArrayList<*>?
) {
    /**
     * Send the Ad view event to wellador
     */
    suspend fun sendAdViewEvent(adDetailViewModel: AdDetailViewModel) {
        // The cast throws ClassCastException if the store is another implementation.
        val dynamicStore = adDetailViewModel.adViewDynamicStore as AdViewDynamicStoreHolder
        val adSource = dynamicStore.source
        val retry = dynamicStore.retryCount // Used as the rank unless the ad comes from discovery
        val bookmarkReferrerInfo = dynamicStore.referrerInfo
        val currentAd = dynamicStore.getAd()
        // A blank account id is sent as null rather than as an empty string.
        val accountId = adDetailViewModel.getUserUseCase().id?.takeIf(String::isNotEmpty)
        // adId and the category id must be present or the `!!` throws; a missing region gives a
        // null regionId, but a region with a null id throws.
        val adId = currentAd.adId!!
        val categoryId = currentAd.category?.id!!
        val regionId = currentAd.location.region?.let { it.id!! }
        // The rank is one-based: a discovery ad with referrer index 0 sends 1, and any other
        // source with retryCount 2 sends 3. Without referrer info the rank is null whatever the
        // source.
        val searchRank = bookmarkReferrerInfo?.let {
            if (adSource == AdSource.DISCOVERY) it.index else retry
        }?.plus(1)
        val searchId = bookmarkReferrerInfo?.extra
        val searchRequester = bookmarkReferrerInfo?.info?.trackingValue
        // Featured ads always report the Alu referrer, ignoring the stored referrer type.
        val referrerId = if(currentAd.isFeatured) AdReferrerInfo.Type.Alu.trackingValue else bookmarkReferrerInfo?.type?.trackingValue
        val searchSource = bookmarkReferrerInfo?.page?.trackingValue
        // The arguments are positional, so their order must match the AdViewData constructor.
        val adViewData = AdViewData(adId, accountId, categoryId, regionId, searchRank, searchId, searchRequester, referrerId, searchSource)

        adDetailViewModel.welladorRepository.sendAdViewEvent(adViewData)
    }

    /**
     * Passes the captured extra, value and index through; value must be non-null here or the `!!`
     * throws.
     */
    suspend fun fetchSuggestionsSection(suggestionsViewModel: SuggestionsViewModel, referrer: String?) {
        suggestionsViewModel.suggestionsRepository.fetchSuggestions(
            this.extra,
            this.value!!,
            this.index,
            referrer
        )
    }

    // Runs the callback, then emits the selection with the captured index
    suspend fun emitSelection(
        onSelected: () -> Unit,
        collector: FlowCollector<SelectionEvent>,
        item: SelectionItem,
        data: SelectionData
    ) {
        // The callback finishes before emit, and emit suspends until the collector has handled the
        // event.
        onSelected()
        collector.emit(SelectionEvent(item, this.index, data))
    }

    suspend fun submitFormState(kycFormViewModel: KycFormViewModel) {
        val formData = kycFormViewModel.uiStateFlow.value
        val firstName = kycFormViewModel.getTextValue(formData.firstName)
        val lastName = kycFormViewModel.getTextValue(formData.lastName)
        val address = kycFormViewModel.getTextValue(formData.address)
        // City and zip both come from the single combined cityZipCode field.
        val city = kycFormViewModel.getCityName(formData.cityZipCode)
        val zip = kycFormViewModel.getZipCodeValue(formData.cityZipCode)
        val companyId = kycFormViewModel.getTextValue(formData.companyId)
        val bankStatementState = formData.bankStatement
        // Only a selected page is sent, and only when the bank statement is enabled
        val bankStatement = if (bankStatementState.isEnabled) {
            (bankStatementState.page as? Page.Selected)?.let { BankStatementDocument(it.uri) }
        } else {
            null
        }
        // The prefix and the local number are combined into one E.164 string.
        val phone = formData.phonePrefix.formatPhoneNumberE164(formData.phoneNumber)
        val companyRepresentatives = kycFormViewModel.uiStateFlow.value.companyRepresentatives
        // When the representatives section is disabled, no shareholders are sent even if entries
        // were filled in.
        val representatives = if (companyRepresentatives.isEnabled) companyRepresentatives.representatives else emptyList()
        val shareholders = representatives.map { shareholder ->
            Shareholder(
                shareholder.id,
                shareholder.role.toApiValue(),
                kycFormViewModel.getTextValue(shareholder.birthName),
                kycFormViewModel.getTextValue(shareholder.nationality),
                kycFormViewModel.getTextValue(shareholder.birthDate)?.let { kycFormViewModel.parseDate(it) },
                shareholder.phonePrefix.formatPhoneNumberE164(shareholder.phoneNumber),
                kycFormViewModel.getTextValue(shareholder.numExt),
                kycFormViewModel.getTextValue(shareholder.complement),
                kycFormViewModel.getZipCodeValue(shareholder.cityZipCode),
                kycFormViewModel.getCityName(shareholder.cityZipCode),
                shareholder.isSubsidiary,
                (shareholder.identityDocument.toDocument() as? IdentityCardSides)?.front,
                (shareholder.identityDocument.toDocument() as? IdentityCardSides)?.back,
                (shareholder.identityDocument.toDocument() as? IdentityPicture)?.picture,
                (shareholder.identityDocument.toDocument() as? SupportingDocuments)?.modificationCertificate,
                (shareholder.identityDocument.toDocument() as? SupportingDocuments)?.eligibilityEvidence
            )
        }

        // submit returns an Outcome, and the when below covers both its cases.
        val result = kycFormViewModel.tracker.submit(
            firstName,
            lastName,
            phone,
            address,
            city,
            zip,
            companyId,
            bankStatement,
            shareholders
        )

        when (result) {
            is Success -> {
                // Only escrow payments refresh the escrow data and mark the review as pending;
                // other payment modes skip both steps.
                if (kycFormViewModel.paymentMode == PaymentMode.Escrow) {
                    kycFormViewModel.escrowRepository.refresh(false)
                    kycFormViewModel.reviewStatus.value = ReviewStatus.Pending
                }
                // The copy is built from the current state, so state changes made during the
                // submit are kept.
                kycFormViewModel.uiStateFlow.update { it.copy(isSubmitted = true) }
                kycFormViewModel.setLoading(false)
            }
            is Failure -> {
                kycFormViewModel.uiStateFlow.update {
                    // The error is stored on the current state, and loading is cleared
                    // on both branches so the form never stays busy.
                    it.copy(error = StringIdTextResource(2132087217, emptyList()))
                }
                kycFormViewModel.setLoading(false)
            }
        }
    }

    suspend fun loadZensaTix(scope: CoroutineScope, zensaTixSource: ScopedDependencies)
        : Outcome<ZensaTix> {
        // A null ad id fails fast before any network call is made.
        val adId = this.extra ?: throw IllegalArgumentException("AdId was NULL")
        val outcome = when (val response = zensaTixSource.config.fetchZensaTix(this.index, adId)) {
            is Failure -> response
            is Success -> {
                val zensaTixResponse = response.value
                // await suspends until the shared mapper is ready.
                val mapper = zensaTixSource.adMapper.await()
                // Null entries and ads the mapper maps to null are both dropped. For example,
                // three ads where one is null yield at most two.
                val ads = zensaTixResponse?.ads?.mapNotNull { ad -> ad?.let { mapper.map(it) } }
                // An empty result after mapping is returned directly as NoZensaTix. It skips
                // logFailure and the error translation below.
                if (ads.isNullOrEmpty()) {
                    return Failure(NoZensaTix)
                }
                // zensaTixResponse is non-null here, since a null response leaves ads null and
                // returns above.
                Success(ZensaTix(zensaTixResponse.refererId, zensaTixResponse.refererType, ads))
            }
        }

        return when (outcome) {
            is Failure -> {
                // The original error is logged before it is replaced by AdGone or
                // ZensaTixUnavailable, so the log keeps the real cause.
                logFailure(scope, outcome.error)
                // ResourceGoneException is compared by identity, so it must be a single object; it
                // maps to AdGone and every other error maps to ZensaTixUnavailable.
                Failure(if (outcome.error == ResourceGoneException) AdGone else ZensaTixUnavailable)
            }
            is Success -> outcome
        }
    }

    /**
     * A gone resource is never sent to the crash reporter. Network errors, whether thrown directly
     * or wrapped one level deep as the cause, are also skipped, and every other error is reported.
     */
    internal fun logFailure(scope: CoroutineScope, it: Throwable) {
        when(it) {
            ResourceGoneException -> {
                // Ignore
            }
            else -> {
                if (isNetworkError(it) || it.cause?.let(::isNetworkError) == true) {
                    // Network errors are not reported
                } else {
                    crashReporter().report(it)
                }
            }
        }

        // Both warnings are written in every case, including a gone resource and a network error.
        scope.logcat(LogPriority.WARN) { "Unsuccessful response for getZensaTix" }
        scope.logcat(LogPriority.WARN) { it.asLog() }
    }
}
