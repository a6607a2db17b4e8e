package fr.ixvator.repositories.account

import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.entities.AccountError
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.repositories.account.entities.AccountRepositoryModel
import fr.ixvator.repositories.account.entities.ChangeEmail
import fr.ixvator.repositories.account.entities.PasswordModificationFailure
import fr.ixvator.repositories.account.errors.ChangeEmailError
import java.util.Date

/**
 * Both failure types are plain data returned inside ResultOf, so callers branch on the result
 * rather than catching exceptions.
 */
interface AccountRepository {
    /**
     * Reads the core Account; failures come back as AccountError, either technical or network.
     */
    suspend fun readAccount(): ResultOf<Account, AccountError>

    /**
     * Sends the whole Account and returns the stored version on success, unlike updateAccount,
     * which sends only non-null fields.
     */
    suspend fun modifyAccount(account: Account): ResultOf<Account, AccountError>

    /**
     * Update the current account. Every field left null is not sent.
     *
     * @return The [AccountRepositoryError] or [Unit] on success.
     */
    suspend fun updateAccount(
        legalName: String? = null,
        doingBusinessAs: String? = null,
        registrationNumber: String? = null,
        taxId: String? = null,
        phoneNumber: String? = null,
        activitySector: String? = null,
        street: String? = null,
        postalCode: String? = null,
        city: String? = null
    ): ResultOf<Unit, AccountRepositoryError>

    /**
     * Update some info about the current account member. Every field left null is not sent.
     *
     * @return The [AccountRepositoryError] or the updated [AccountMemberRepositoryModel].
     */
    suspend fun updateAccountMember(
        pseudo: String? = null,
        title: String? = null,
        gender: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        tin: String? = null,
        dateOfBirth: Date? = null
    ): ResultOf<AccountMemberRepositoryModel, AccountRepositoryError>

    /**
     * Get the info for the account.
     *
     * @return The [AccountRepositoryError] or the [AccountRepositoryModel].
     */
    suspend fun getAccount(): ResultOf<AccountRepositoryModel, AccountRepositoryError>

    /**
     * Get the info of the account member.
     *
     * @return The [AccountRepositoryError] or the [AccountMemberRepositoryModel].
     */
    suspend fun getAccountMember(): ResultOf<AccountMemberRepositoryModel, AccountRepositoryError>

    /**
     * Init the change email workflow.
     *
     * @return The [ChangeEmailError] or the [ChangeEmail] entity.
     */
    suspend fun initChangeEmail(): ResultOf<ChangeEmail, ChangeEmailError>

    /**
     * Change the email address for the current user.
     *
     * @param newEmail represents the new email address of the user
     *
     * @return The [ChangeEmailError] or the [ChangeEmail] entity.
     */
    suspend fun changeEmail(
        newEmail: String,
        requestId: String,
        challenge: String
    ): ResultOf<ChangeEmail, ChangeEmailError>

    /**
     * Conclude the change email workflow.
     *
     * @return The [ChangeEmailError] or [Unit] on success.
     */
    suspend fun concludeChangeEmail(
        challenge: String,
        requestId: String
    ): ResultOf<Unit, ChangeEmailError>

    /**
     * Re-initialize the verification process for the user.
     *
     * @param email represents the email address of the user
     *
     * @return The [AccountRepositoryError] or [Unit] on success.
     */
    suspend fun resendActivationEmail(email: String): ResultOf<Unit, AccountRepositoryError>

    /**
     * Modify account password.
     *
     * @param deleteOtherSessions Whether to invalidate all other sessions. If set to false, the current session will be kept.
     * @param currentPassword Current password of the user
     * @param newPassword New password to set.
     */
    suspend fun modifyPassword(
        deleteOtherSessions: Boolean,
        currentPassword: String,
        newPassword: String
    ): ResultOf<Unit, PasswordModificationFailure>
}
