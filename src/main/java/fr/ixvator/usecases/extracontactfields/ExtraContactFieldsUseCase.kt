/*
 * Decides whether a deposit page gets name and description fields, fills their defaults, and turns
 * the submitted values into an escrow account or a wallet. The user is read once, lazily, and
 * shared by every method. Pro users never get the fields. For other users, the fields are added
 * when the ad is escrow-eligible and an account is needed, or is wallet-eligible and a wallet is
 * needed. On submit, part users create an account or wallet from the entered names. All other
 * users may get a company escrow account.
 */
package fr.ixvator.usecases.extracontactfields

import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.deposit.pages.dynamic.DepositDynamicPage
import fr.ixvator.libraries.deposit.pages.dynamic.copy
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.LabelField
import fr.ixvator.libraries.fields.dynamic.TextField
import fr.ixvator.libraries.fields.extensions.findValueByFieldName
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.extracontactfields.internal.ContactFormResourcesProvider
import fr.ixvator.usecases.extracontactfields.internal.EscrowExtraDepositFieldsUseCase
import fr.ixvator.usecases.extracontactfields.internal.WalletExtraDepositFieldsUseCase
import fr.ixvator.usecases.extradepositfields.ExtraDepositFieldsUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ExtraContactFieldsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val escrowExtraDepositFieldsUseCase: EscrowExtraDepositFieldsUseCase,
    private val walletExtraDepositFieldsUseCase: WalletExtraDepositFieldsUseCase,
    resourcesProvider: ContactFormResourcesProvider
) : ExtraDepositFieldsUseCase {
    /**
     * Resolved on first access and then cached, so every method works on the same User instance.
     */
    private val currentUser: User by lazy { userRepository.getUser() }

    /**
     * Built once at construction, with validation rules from rulesForName using the first-name
     * regex error message.
     */
    private val firstNameField = TextField(
        false,
        FIRSTNAME_FIELD,
        resourcesProvider.firstNameLabel,
        emptyList(),
        rulesForName(resourcesProvider.firstNameRegexError),
        null,
        false
    )

    private val lastNameField = TextField(
        false,
        LASTNAME_FIELD,
        resourcesProvider.lastNameLabel,
        emptyList(),
        rulesForName(resourcesProvider.lastNameRegexError),
        null,
        false
    )

    private val descriptionField = LabelField(
        false,
        "escrow_account_description",
        resourcesProvider.descriptionLabel,
        emptyList(),
        GenericInput.Rules(false, "", "", "", null, true),
        null,
        false
    )

    /**
     * The list order is the display order: last name, then first name, then the description label.
     */
    private val extraFields = listOf(lastNameField, firstNameField, descriptionField)

    /**
     * Throws IllegalArgumentException when the user has no id, and only on paths that reach the
     * escrow use case.
     */
    private fun getCurrentUserId(): String = requireNotNull(currentUser.id)

    override fun manageExtraFields(
        adDeposit: AdDeposit,
        depositPage: DepositDynamicPage
    ): Single<DepositDynamicPage> {
        // Pro users always see the page unchanged here, even though submit still has a path for
        // non-part users.
        if (currentUser.isPro) {
            return Single.just(depositPage)
        }

        // Escrow has priority: wallet eligibility is checked only when the ad is not
        // escrow-eligible. For example, an escrow-eligible ad whose needsAccount emits false gets
        // no fields, even if it is also wallet-eligible.
        val extraFieldsNeeded: Single<Boolean> = if (escrowExtraDepositFieldsUseCase.isEligibleToEscrow(adDeposit, currentUser.isPart)) {
            escrowExtraDepositFieldsUseCase.needsAccount(getCurrentUserId())
        } else if (walletExtraDepositFieldsUseCase.isEligibleToWallet(adDeposit)) {
            walletExtraDepositFieldsUseCase.needsWallet()
        } else {
            Single.just(false)
        }

        // The map keeps the stream lazy; an error from needsAccount or needsWallet propagates
        // instead of a page.
        return extraFieldsNeeded.map {
            manageExtraFields(it, depositPage)
        }
    }

    private fun manageExtraFields(
        needExtraFields: Boolean,
        originalDepositPage: DepositDynamicPage
    ): DepositDynamicPage =
        if (needExtraFields) {
            // Prepends the extra fields. For example, page fields [A, B] become [lastName,
            // firstName, description, A, B].
            originalDepositPage.copy(fields = extraFields + originalDepositPage.fields)
        } else {
            originalDepositPage
        }

    /**
     * Matching is by field name only, so the description field and any page field get null.
     */
    override fun defaultValue(field: ZalraRixField): String? =
        when (field.name) {
            firstNameField.name -> currentUser.firstName
            lastNameField.name -> currentUser.lastName
            else -> null
        }

    override fun submit(adDeposit: AdDeposit, fieldsValues: Map<ZalraRixField, String>): Completable {
        // Every non-part user, pro included, goes to submitPro.
        return if (currentUser.isPart) {
            submitPart(adDeposit, fieldsValues)
        } else {
            submitPro(adDeposit)
        }
    }

    private fun submitPart(adDeposit: AdDeposit, fieldsValues: Map<ZalraRixField, String>): Completable {
        // If either name is missing from the submitted values, nothing is created and the
        // Completable completes at once.
        val firstname = fieldsValues.findValueByFieldName(firstNameField.name) ?: return Completable.complete()
        val lastname = fieldsValues.findValueByFieldName(lastNameField.name) ?: return Completable.complete()

        // Uses the same escrow-before-wallet priority as manageExtraFields, with the part flag
        // fixed to true because only part users reach here.
        return if (escrowExtraDepositFieldsUseCase.isEligibleToEscrow(adDeposit, true)) {
            escrowExtraDepositFieldsUseCase.createAccount(getCurrentUserId(), firstname, lastname, null, false)
        } else if (walletExtraDepositFieldsUseCase.isEligibleToWallet(adDeposit)) {
            walletExtraDepositFieldsUseCase.createWallet(firstname, lastname)
        } else {
            Completable.complete()
        }
    }

    /**
     * No fields were shown for this path, so needsAccount is queried again. An account is created
     * only when it is needed, the company name is non-empty and the ad is escrow-eligible with the
     * part flag false. The name arguments are empty in that case.
     */
    private fun submitPro(adDeposit: AdDeposit): Completable =
        escrowExtraDepositFieldsUseCase.needsAccount(getCurrentUserId()).flatMapCompletable { needsAccount ->
            val companyName = currentUser.companyName
            if (needsAccount && companyName.isNotEmpty()) {
                if (escrowExtraDepositFieldsUseCase.isEligibleToEscrow(adDeposit, false)) {
                    escrowExtraDepositFieldsUseCase.createAccount(getCurrentUserId(), "", "", companyName, true)
                } else Completable.complete()
            } else {
                Completable.complete()
            }
        }

    /**
     * The remote-config regex is read on each call. This runs once per name field at construction,
     * so later config changes do not reach existing fields.
     */
    private fun rulesForName(regexErrorMessage: String) = GenericInput.Rules(
        true,
        "",
        RemoteConfig.repository.get(IdentityRemoteConfigs.ID_VERIF_NAME_REGEX),
        regexErrorMessage,
        50,
        true
    )
}
