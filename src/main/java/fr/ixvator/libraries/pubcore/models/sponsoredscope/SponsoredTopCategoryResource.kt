/*
 * Result of loading a sponsored top category: a model, or a data-free error.
 */
package fr.ixvator.libraries.pubcore.models.sponsoredscope

sealed class SponsoredTopCategoryResource {
    class Success(val data: SponsoredTopCategoryModel) : SponsoredTopCategoryResource()

    object Error : SponsoredTopCategoryResource()
}
