/*
 * Decides whether the ad being deposited may offer a numberplate lookup, and runs that lookup
 * through the argus repository. Both the eligibility flag and the lookup read the subcategory from
 * the shared AdDeposit, so it must be set before either is used. Lookup failures are reduced to
 * two singleton exceptions, which callers can match by identity.
 */
package fr.ixvator.libraries.dalrotix.usecases

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.repositories.reference.ReferenceRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

class NumberplateUseCase @Inject constructor(
    private val adDeposit: AdDeposit,
    private val referenceRepository: ReferenceRepository,
    private val categoryOpeningUseCase: CategoryOpeningUseCase,
    private val argusRepository: ArgusRepository,
    private val userJourney: UserJourney,
    private val userRepository: UserRepository,
) {

    object NetworkException : Exception()
    object NotFoundException : Exception()

    /**
     * Computed on first read and then cached, so a later change of subcategory is not seen. The
     * checks short-circuit, so the repository and opening checks run only in the insertion journey
     * with a subcategory set.
     */
    val isCategoryOpenForNumberplateField: Boolean by lazy {
        val subcategoryId = adDeposit.subcategory?.id?.toString()
        userJourney == UserJourney.INSERTION &&
            subcategoryId != null &&
            referenceRepository.getParentCategory(subcategoryId) == CategoryId.Vehicules.toString() &&
            categoryOpeningUseCase.isCategoryOpenForNumberplateField(subcategoryId)
    }

    /**
     * Fetch Map of {fieldName, value} from [numberplate].
     * Throws [NetworkException] on network failures and [NotFoundException] when nothing is found.
     */
    suspend fun getFieldsValuesFromNumberplate(numberplate: String): Map<String, String> {
        val zone = if (userRepository.user.isPart) "part" else "pro"
        // Throws IllegalArgumentException before any network call if no subcategory has been
        // chosen.
        val subcategory = requireNotNull(adDeposit.subcategory)
        return try {
            argusRepository.getFieldsValuesFromNumberplate(
                numberplate = numberplate,
                zone = zone,
                subcategoryId = subcategory.id
            )
        } catch (e: Exception) {
            // HTTP error responses and unknown-host failures become NetworkException, and any
            // other exception is rethrown unchanged. A null or empty map from the repository
            // becomes NotFoundException.
            when (e) {
                is HttpException, is UnknownHostException -> throw NetworkException
                else -> throw e
            }
        }.takeIf { !it.isNullOrEmpty() } ?: throw NotFoundException
    }
}
