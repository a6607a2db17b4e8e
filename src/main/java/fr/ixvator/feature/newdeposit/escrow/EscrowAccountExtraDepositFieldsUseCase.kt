/*
 * Puts escrow account fields (last name, first name, description) in front of a deposit page's
 * fields, then creates the account from the names the user enters. The page passes through
 * unchanged unless it loaded successfully, both feature switches are on, the user is not pro, the
 * ad is not a buy ad, its category is payment-eligible and the user has no escrow account yet.
 * defaultValue prefills the name fields from the current user. Errors from the account check or
 * from account creation never reach the caller.
 */
package fr.ixvator.feature.newdeposit.escrow

import android.content.Context

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.categories.AdType
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.entities.copy
import fr.ixvator.feature.newdeposit.extensions.findFirstValueByNameOrNull
import fr.ixvator.feature.newdeposit.usecase.ExtraDepositFieldsUseCase
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.escrow.account.EscrowAccountRepository
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.p2pcategories.P2PCategoriesRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

const val ESCROW_ACCOUNT_DESCRIPTION_FIELD = "escrow_account_description"

class EscrowAccountExtraDepositFieldsUseCase @Inject constructor(
        private val context: Context,
        private val currentUser: User,
        private val p2PCategoriesRepository: P2PCategoriesRepository,
        private val escrowAccountRepository: EscrowAccountRepository,
        private val fileRepository: FileRepository,
        private val remoteConfigRepository: RemoteConfigRepository,
        resourcesProvider: EscrowAccountFormResourcesProvider,
) : ExtraDepositFieldsUseCase {

    /**
     * Not shown on the page itself, mandatory, and checked by rulesForName; the last name field
     * below is built the same way.
     */
    private val firstNameField = ZalraRixField.TextField(
            showOnPage = false,
            name = "firstname",
            label = resourcesProvider.firstNameLabel,
            hintList = emptyList(),
            rules = rulesForName(resourcesProvider.firstNameRegexError),
            isOptional = false,
    )

    private val lastNameField = ZalraRixField.TextField(
            showOnPage = false,
            name = "lastname",
            label = resourcesProvider.lastNameLabel,
            hintList = emptyList(),
            rules = rulesForName(resourcesProvider.lastNameRegexError),
            isOptional = false,
    )
    /**
     * A display-only description whose rules require nothing: not mandatory, an empty regex and no
     * length limit.
     */
    private val descriptionField = ZalraRixField.LabelField(
            showOnPage = false,
            name = ESCROW_ACCOUNT_DESCRIPTION_FIELD,
            label = resourcesProvider.descriptionLabel,
            hintList = emptyList(),
            rules = GenericInput.Rules(isMandatory = false, requiredErrorMessage = "", regexRawValue = "", regexErrorMessage = "", maxLength = null),
            isOptional = false,
    )

    /**
     * This order is the order in which the fields appear ahead of the page's own fields.
     */
    private val extraFields = listOf(
            lastNameField,
            firstNameField,
            descriptionField,
    )


    private fun isEnabled(): Boolean {
        // Both must be true: the local preference, which counts as false when absent, and the
        // remote config flag.
        return fileRepository.getBoolInSharedPreferences("deposit_escrow_account", default = false) &&
                remoteConfigRepository.getBooleanValue(RemoteConfig.DEPOSIT_ESCROW_ACCOUNT)
    }

    private fun getCurrentUserId(): String {
        // When there is no user id, restartProcess is called and an empty id is still returned to
        // the caller.
        return if (currentUser.id.isNullOrEmpty()) {
            context.restartProcess()
            ""
        } else {
            currentUser.id!!
        }
    }

    override fun insertExtraFields(adDeposit: NewAdDeposit, depositPage: Resource<DepositDynamicPage>): Single<Resource<DepositDynamicPage>> {
        // Because of short-circuiting, the switch and eligibility checks run only for a successful
        // page; any error in the inner chain returns the page as it was given.
        return if (depositPage is Resource.Success<DepositDynamicPage> &&
                isEnabled() &&
                currentUser.isPro.not() &&
                isEligibleToPayment(adDeposit)) {
            insertExtraFields(depositPage.data)
                    .onErrorReturnItem(depositPage)
        } else {
            Single.just(depositPage)
        }
    }

    private fun insertExtraFields(originalDepositPage: DepositDynamicPage): Single<Resource<DepositDynamicPage>> {
        return escrowAccountRepository.hasEscrowAccount(getCurrentUserId())
                .onErrorReturnItem(true)
                .map { hasEscrowAccount ->
                    Resource.Success(if (hasEscrowAccount) originalDepositPage
                    else originalDepositPage.copy(fields = extraFields + originalDepositPage.fields))
                }
    }

    private fun isEligibleToPayment(adDeposit: NewAdDeposit): Boolean {
        // The eligible categories are the union of the seller-promise and buyer-offer lists,
        // compared as strings; a category id of 12 matches the entry "12".
        val isEligibleCategory = p2PCategoriesRepository.sellerPromiseEligibleCategories + p2PCategoriesRepository.buyerOfferEligibleCategories
        return adDeposit.adType !is AdType.Buy && isEligibleCategory.contains(adDeposit.category?.id?.toString())
    }

    /**
     * Fields are matched by name, so any field named firstname or lastname gets the user's name;
     * all other fields get null.
     */
    override fun defaultValue(field: ZalraRixField): String? = when (field.name) {
        firstNameField.name -> currentUser.firstName
        lastNameField.name -> currentUser.lastName
        else -> null
    }

    override fun submit(fieldsValues: Map<ZalraRixField, String>): Completable {
        // If either name is missing, nothing is created and the Completable just completes.
        val firstName = fieldsValues.findFirstValueByNameOrNull(firstNameField.name)
            ?: return Completable.complete()
        val lastName = fieldsValues.findFirstValueByNameOrNull(lastNameField.name)
            ?: return Completable.complete()
        return escrowAccountRepository.createAccount(getCurrentUserId(), firstName, lastName)
            .doOnError(LBCLogger::r)
            .onErrorComplete()
    }

    /**
     * Accepts 1 to 50 characters that contain no digits and none of ? ! / | \ [ ] { } ( ) + = ~ `
     * # $ % ^ & * ; < >. For example, "Anne-Marie" passes and "Jo3" fails.
     */
    private fun rulesForName(regexErrorMessage: String) = GenericInput.Rules(
            isMandatory = true,
            requiredErrorMessage = "",
            regexRawValue = "^([^?!/|\\\\\\[\\]{}()+=~`#\$%^&*;<>\\d])+\$",
            regexErrorMessage = regexErrorMessage,
            maxLength = 50
    )

}
