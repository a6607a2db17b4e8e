/*
 * Copies the account's phone numbers into the stored user and clears the deposit flow's saved
 * state. The sync fetches the account, rebuilds its personal data with a keyed phone map, then
 * saves the updated user. A failed fetch or missing personal data leaves the stored user
 * untouched.
 */
package app.user.sync

import app.account.AccountUseCase
import app.deposit.answers.DepositAnswersRepository
import app.deposit.draft.DraftStoreProvider
import app.deposit.skip.SkipStepsRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.storage.updatePreferences
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import kotlinx.coroutines.withContext

class SyncPhoneNumbersUseCase(
    private val accountUseCase: AccountUseCase,
    private val getUser: GetUserUseCase,
    private val saveUserUseCase: SaveUserUseCase
) {
    suspend operator fun invoke() {
        // A Failure is dropped silently, so nothing is saved and no error reaches the caller.
        when (val result = accountUseCase.getAccount()) {
            is Success -> updatePhoneNumbers(result.value)
            is Failure -> Unit
        }
    }

    private suspend fun updatePhoneNumbers(account: Account) {
        val phoneNumbers = mapOf(
            "main" to account.personalData?.mainPhoneNumber,
            "main_international" to account.personalData?.mainInternationalPhoneNumber
        )

        val newPersonalData = when (val personalData = account.personalData) {
            // With no personal data there is nothing to update, so the method returns before
            // loading or saving the user.
            null -> return
            is PersonalDataPrivate -> personalData.copy(phoneNumbers = phoneNumbers)
            is PersonalDataPro -> personalData.copy(phoneNumbers = phoneNumbers)
        }

        // Only personal data inside the account is replaced, and every other field comes from the
        // currently stored user.
        val me = getUser().let { it.copy(account = it.account.copy(personalData = newPersonalData)) }
        saveUserUseCase.saveUser(me)
    }
}

// Path is "<basePath>/<name>"; a missing body or header map becomes empty.
class ResourceRequest(name: String, body: String?, basePath: String, headers: Map<*, *>?) {
    val path = "$basePath/$name"
    val body = body ?: ""
    val headers = headers ?: emptyMap<Any?, Any?>()
}

class ResetDepositStepsUseCase(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val skipStepsRepository: SkipStepsRepository,
    private val draftStoreProvider: DraftStoreProvider
) {
    suspend operator fun invoke() {
        val draftStore = draftStoreProvider.store
        // Each clear runs in turn. The draft store is cleared on its own dispatcher before the
        // answers and the skip preferences are cleared.
        withContext(draftStore.dispatcher) { draftStore.clear() }
        depositAnswersRepository.clearAnswers()
        updatePreferences(skipStepsRepository.preferences) { it.clear() }
    }
}
