/*
 * Decides whether the new ad deposit flow is open to the current user and drives that flow. The
 * check matches the current deposit's category id against a category list. That list comes from a
 * shared-preferences override when one is switched on, and from remote config otherwise. Deposit
 * lifecycle and page registration go to the provider. Its current deposit and registry are what
 * submit and validate serialize through the mapper.
 */
package fr.ixvator.dalrotix.usecases

import fr.ixvator.dalrotix.entities.DepositClassified
import fr.ixvator.dalrotix.entities.DepositField
import fr.ixvator.dalrotix.entities.DepositPage
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.provider.NewAdDepositProvider
import fr.ixvator.dalrotix.usecases.mappers.DepositClassifiedMapper
import fr.ixvator.libraries.standardlibraryextensions.containsItemInList
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepository
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepository

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

class NewDepositUseCase @Inject constructor(
    private val currentUser: User,
    private val fileRepository: FileRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val newAdDepositProvider: NewAdDepositProvider,
    private val depositClassifiedRepository: DepositClassifiedRepository,
    private val depositPaymentOrderRepository: DepositPaymentOrderRepository
) {

    // The registry is looked up on each call so the mapper always uses the current one
    private val classifiedMapper = DepositClassifiedMapper(
        fieldFinder = { newAdDepositProvider.currentRegistry.findPageByFieldName(it) },
        errorMapping = { depositClassifiedRepository.parseClassifiedError(it) }
    )

    fun onAdDepositChanged() {
        Timber.d("onAdDepositChanged")
    }

    /**
     * The local override wins only when the override flag is true and the override list for this
     * user type is non-empty. Otherwise remote config decides, including when the flag is on but
     * the list is empty. The config is read before the login check, yet a logged-out user always
     * gets false.
     */
    fun checkNewDepositCompatibility(): Boolean {
        val isProUser = currentUser.isPro
        val isNewDepositEnabled =
            if (fileRepository.getBoolInSharedPreferences(
                    key = SHARED_PREFERENCES_OVERRIDE_FIREBASE, defaultValue = false
                ) && getOverriddenConfigValue(isProUser).isNotEmpty()
            ) isDepositLocallyEnabled(isProUser)
            else isDepositRemotelyEnabled(isProUser)

        return currentUser.isLogged && isNewDepositEnabled
    }

    private fun isDepositRemotelyEnabled(isProUser: Boolean): Boolean {
        val config: String = remoteConfigRepository.getStringValue(
            if (isProUser) RemoteConfig.DEPOSIT_PRO_CATEGORIES
            else RemoteConfig.DEPOSIT_PART_CATEGORIES
        )
        // A value of "*" enables every category and, by short-circuit, skips reading the category
        // id. Otherwise the current category id must be an item of the config string as
        // containsItemInList reads it.
        return config == "*" || config.containsItemInList(getCategoryId())
    }

    private fun isDepositLocallyEnabled(isProUser: Boolean): Boolean {
        // Same rule as the remote check, applied to the override list chosen by user type.
        val config: String = getOverriddenConfigValue(isProUser)
        return config == "*" || config.containsItemInList(getCategoryId())
    }

    private fun getOverriddenConfigValue(isProUser: Boolean): String {
        return if (isProUser) fileRepository.getStringInSharedPreferences(
            key = DEPOSIT_PRO_CATEGORIES,
            defaultValue = ""
        )
        else fileRepository.getStringInSharedPreferences(
            key = DEPOSIT_PART_CATEGORIES,
            defaultValue = ""
        )
    }

    /**
     * Precondition: the current deposit must already have a category whenever the config is not
     * "*", or the !! throws NullPointerException out of checkNewDepositCompatibility.
     */
    private fun getCategoryId(): String =
        newAdDepositProvider.currentAdDeposit.category!!.id.toString()

    fun createNewAdDeposit(uuid: UUID) = newAdDepositProvider.createNewAdDeposit(uuid)
    fun setCurrentAdDeposit(uuid: UUID, deposit: NewAdDeposit) =
        newAdDepositProvider.setCurrentAdDeposit(uuid, deposit)

    fun destroyNewAdDeposit(uuid: UUID) = newAdDepositProvider.destroyNewAdDeposit(uuid)

    fun getCurrentAdDeposit(): NewAdDeposit = newAdDepositProvider.currentAdDeposit

    fun registerDepositPage(depositPage: DepositPage) =
        newAdDepositProvider.currentRegistry.registerDepositPage(depositPage)

    fun findPageFieldsByFieldName(field: String): List<DepositField>? =
        newAdDepositProvider
            .currentRegistry
            .findPageByFieldName(field)
            ?.fields

    /**
     * The deposit is serialized when submit is called, not when the Observable is subscribed, so
     * later edits to the current deposit are not sent. Submit and validate differ only in the
     * endpoint and in the mapper method that turns the response into a Resource.
     */
    fun submit(): Observable<Resource<DepositClassified>> {
        return depositClassifiedRepository.submit(
            classifiedMapper.toClassifiedJson(getCurrentAdDeposit())
        ).map(classifiedMapper::toSubmitStatus)
    }

    fun validate(): Observable<Resource<DepositClassified>> {
        return depositClassifiedRepository.validate(
            classifiedMapper.toClassifiedJson(getCurrentAdDeposit())
        ).map(classifiedMapper::toValidationStatus)
    }

    private class WrongPaymentOrderId(originalOrderId: String, responseOrderId: String) :
        Exception(
            "payed orderId($originalOrderId) and returned one ($responseOrderId) are not " +
                "matched"
        )

    /**
     * A null orderId or status makes requireNotNull throw IllegalArgumentException. Inside map
     * this reaches subscribers as a Single error, as does a response for a different order id.
     * Only the exact status "authorized" yields true, and any other status yields false.
     */
    fun isPaymentAccepted(orderId: String): Single<Boolean> =
        depositPaymentOrderRepository.getOrderIdStatus(orderId).map { orderIdEntity ->
            with(orderIdEntity) {
                val responseOrderId = requireNotNull(this.orderId)
                val status = requireNotNull(this.status)
                if (responseOrderId != orderId) {
                    throw WrongPaymentOrderId(
                        originalOrderId = orderId,
                        responseOrderId = responseOrderId
                    )
                }
                status == "authorized"
            }
        }

    companion object {

        /**
         * Shared-preferences keys: the flag that turns the local override on, and the pro and
         * non-pro category lists it supplies.
         */
        private const val SHARED_PREFERENCES_OVERRIDE_FIREBASE = "overrideFirebase"
        private const val DEPOSIT_PRO_CATEGORIES = "depositProCategories"
        private const val DEPOSIT_PART_CATEGORIES = "depositPartCategories"
    }
}
