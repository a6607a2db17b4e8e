/*
 * Decides the page after the photo step. When the deposit's subcategory and ad type have dynamic
 * criteria, the next page is a criteria page, otherwise it is the description page. Animal
 * subcategories use a separate criteria lookup and lead to the animal criteria page instead.
 */
package fr.ixvator.features.addeposit.navigation.postpage.photo

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.AnimalCriteria
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.Criterias
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.Description
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage.Photo
import fr.ixvator.features.addeposit.navigation.postpage.PostPageNavigationUseCase
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DepositPostPhotoNavigationUseCase @Inject constructor(
    private val fieldsUseCase: DepositFieldsUseCase
) : PostPageNavigationUseCase<Photo> {

    /**
     * Overload for callers that hold no Photo value; it passes the Photo object itself as the
     * current page.
     */
    internal operator fun invoke(adDeposit: AdDeposit): Single<DepositNavigationPage> =
        invoke(adDeposit, Photo)

    override operator fun invoke(
        adDeposit: AdDeposit,
        currentPage: Photo
    ): Single<DepositNavigationPage> {
        // Both subcategory and adType must be set before this runs. A null one throws here,
        // synchronously, before any Single is built.
        val subcategoryId = adDeposit.subcategory!!.id.toString()
        val adTypeId = adDeposit.adType!!.id
        val isAnimalSubcategory = subcategoryId == CategoryId.Animals.Animals_2.toString()
        val hasDynamicCriteria = if (isAnimalSubcategory) {
            fieldsUseCase.hasDynamicAnimalCriteriaPage(subcategoryId, adTypeId)
        } else {
            fieldsUseCase.hasDynamicCriteriaPage(subcategoryId, adTypeId)
        }
        return hasDynamicCriteria
            .map { hasCriteria ->
                when {
                    // Order matters: the animal check comes first, because an animal subcategory
                    // with criteria would otherwise match the generic case and go to Criterias.
                    isAnimalSubcategory && hasCriteria -> AnimalCriteria
                    hasCriteria -> Criterias
                    else -> Description
                }
            }
    }
}
