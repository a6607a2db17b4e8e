/*
 * Returns true only when the user has a non-empty main phone, the ad's root category is open to
 * this step, and the user has an escrow account. On true, it fills the shared AdDeposit's contact
 * data. The checks run in that order and stop at the first one that fails.
 */
package fr.ixvator.libraries.dalrotix.usecases

import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase
import fr.ixvator.usecases.checkpolicies.Policies
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

internal class RemoveContactStepUseCase @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val escrowAccountRepository: EscrowAccountRepository,
    private val categoryOpeningUseCase: CategoryOpeningUseCase,
    private val adDeposit: AdDeposit,
    private val checkPoliciesUseCase: CheckPoliciesUseCase,
) {

    suspend operator fun invoke(): Boolean {
        val user = getUserUseCase()
        val phoneNumber = user.mainPhone ?: return false
        val phoneValid = phoneNumber.isNotEmpty()

        // The && short-circuits, so the category and escrow lookups run only for a valid phone.
        // requireNotNull throws when a lookup is reached with a null root category id or user id.
        val removeContactStep = phoneValid &&
            categoryOpeningUseCase.isCategoryOpenToRemoveContactStep(
                categoryId = requireNotNull(adDeposit.rootCategoryId)
            ) &&
            hasEscrowAccount(requireNotNull(user.id))

        if (!removeContactStep) return false

        // A failed policy check or a missing result counts as toggle off, so the phone stays
        // shown.
        val salesmenToggle =
            checkPoliciesUseCase(Policies.SALESMEN).successOrNull()?.toggle ?: false

        // Written only on the true path, so a false result leaves contactData unchanged.
        adDeposit.contactData = AdDeposit.ContactData(
            email = user.email,
            phone = phoneNumber,
            showPhone = !salesmenToggle,
        )

        return removeContactStep
    }

    // Any failure other than cancellation counts as having no escrow account.
    private suspend fun hasEscrowAccount(userId: String): Boolean = try {
        escrowAccountRepository.hasEscrowAccount(userId = userId).await()
    } catch (e: Throwable) {
        // Rethrown so that coroutine cancellation propagates and is not read as having no account.
        if (e is CancellationException) throw e
        false
    }
}
