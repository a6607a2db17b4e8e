/*
 * Fetches a professional seller's profile, phone and email from the profile repository, with each
 * call capped at the shared five-second timeout and returning null if that timeout is exceeded.
 * For the profile, the response's category id is looked up through the categories use case, and
 * the resulting label is passed to the model mapper.
 */
package fr.ixvator.libraries.adviewshared.usecases

import androidx.annotation.VisibleForTesting
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewProProfile
import fr.ixvator.libraries.adviewshared.usecases.models.toAdViewProProfile
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.repositories.proprofile.ProProfileRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class GetAdViewProProfileUseCase @Inject constructor(
    private val repository: ProProfileRepository,
    private val categoriesUseCase: CategoriesUseCase,
) {

    @VisibleForTesting
    internal val timeoutMillis = TimeUnit.SECONDS.toMillis(5)

    suspend fun getProfile(userId: String): AdViewProProfile? = withTimeoutOrNull(timeoutMillis) {
        val response = repository.getProProfile(userId) ?: return@withTimeoutOrNull null

        // The label is lowercased before the capitalize extension runs, so it works on uniform
        // input; an unknown category id leaves the label null.
        val category = categoriesUseCase.byId(response.categoryId.toString())?.label?.lowercase()?.capitalize()

        response.toAdViewProProfile(category)
    }

    suspend fun getPhone(userId: String): String? = withTimeoutOrNull(timeoutMillis) {
        // A missing phone becomes an empty string, so null from this method only means a timeout.
        repository.getProPhone(userId)?.phone.orEmpty()
    }

    suspend fun getEmail(userId: String): String? = withTimeoutOrNull(timeoutMillis) {
        repository.getProEmail(userId)?.email.orEmpty()
    }
}
