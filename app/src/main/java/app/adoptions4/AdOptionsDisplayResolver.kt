/*
 * Picks the list view mode for an ad option card from its id, the ad's main category id and the
 * search listing layout. Every card other than Highlight gets null.
 */
package app.adoptions4

import app.adview.layout.ListViewMode
import app.layout.LayoutMode
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

class AdOptionsDisplayResolver {
    fun resolveDisplayType(
        adOptionCard: AdOptionsCardId,
        mainCategoryId: String?,
        searchListingType: LayoutMode?
    ): ListViewMode? {
        return when (adOptionCard) {
            AdOptionsCardId.Highlight -> when {
                // Category ids are compared as strings, so a null or unmatched id falls through to
                // the layout check. The jobs match wins over any layout.
                mainCategoryId == CategoryId.Jobs.toString()
                        || mainCategoryId == CategoryId.Jobs.JobOffers.toString()
                        || mainCategoryId == CategoryId.Jobs.ProfessionalTraining.toString() -> {
                    ListViewMode.JOB
                }

                searchListingType == LayoutMode.MOSAIC -> ListViewMode.MOSAIC
                else -> ListViewMode.LIST
            }

            else -> null
        }
    }
}
