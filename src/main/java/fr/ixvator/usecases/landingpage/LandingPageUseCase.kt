/*
 * Loads a landing page by URL, converts its content entity to the LandingPage model, then sets
 * each ad carrousel's search-criteria category from a lookup by id. Repository failures pass
 * through unchanged. Conversion or lookup errors become Technical, except cancellation.
 */
package fr.ixvator.usecases.landingpage

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.landingpage.LandingPageRepository
import fr.ixvator.repositories.landingpage.entities.LandingPageError
import fr.ixvator.usecases.landingpage.mapper.toLandingPageContent
import fr.ixvator.usecases.landingpage.models.AdViewCarrouselContent
import fr.ixvator.usecases.landingpage.models.LandingPage
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LandingPageUseCase @Inject constructor(
    private val landingPageRepository: LandingPageRepository,
    private val categoriesUseCase: CategoriesUseCase
) {

    suspend operator fun invoke(url: String): ResultOf<LandingPage, LandingPageError> {
        // The Failure branch returns the repository result as is, since it already carries a
        // LandingPageError.
        return when (val result = landingPageRepository.getLandingPage(url)) {
            is ResultOf.Success ->
                try {
                    val landingPage = result.value.contentEntity.toLandingPageContent()
                    // applySearchCategories runs inside the try, so a throwing category lookup
                    // also ends in Technical.
                    ResultOf.Success(applySearchCategories(landingPage))
                } catch (e: CancellationException) {
                    // Caught before Throwable so that coroutine cancellation is not reported as a
                    // Technical error.
                    throw e
                } catch (e: Throwable) {
                    ResultOf.Failure(LandingPageError.Technical)
                }

            is ResultOf.Failure -> result
        }
    }

    /**
     * Search category information for the AdViewCarrouselContents.
     *
     * @param landingPage The Landing Page object that hold the data.
     *
     * @return Returns the same [landingPage] as the one sent, but with the updated information for the [AdViewCarrouselContent.searchCriteria] object inside.
     */
    internal suspend fun applySearchCategories(landingPage: LandingPage): LandingPage {
        // Mutates the carrousels in place and leaves other content types untouched.
        landingPage.content.filterIsInstance<AdViewCarrouselContent>().forEach { adViewCarrouselContent ->
            val searchCriteria = adViewCarrouselContent.searchCriteria
            // Carrousels without search criteria are skipped.
            searchCriteria?.let {
                // The id is passed as a string, and the lookup result overwrites any category
                // already set.
                searchCriteria.category = categoriesUseCase.byId(searchCriteria.categoryId.toString())
            }
        }

        // The same instance comes back, now carrying the updated categories.
        return landingPage
    }
}
