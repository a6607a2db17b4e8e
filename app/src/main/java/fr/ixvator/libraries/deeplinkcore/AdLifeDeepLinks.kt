/*
 * Deep-link targets for ad lifecycle actions, each a Parcelize data class identified by string ids
 * or a link.
 */
package fr.ixvator.libraries.deeplinkcore

import fr.ixvator.core.search.Category

import kotlinx.parcelize.Parcelize

interface AdLifeDeepLinks : DeepLink {
    /**
     * Category defaults to null, so a deposit link may omit it.
     */
    @Parcelize
    data class Deposit(val category: Category? = null) : AdLifeDeepLinks

    @Parcelize
    data class Edit(val listId: String): AdLifeDeepLinks

    @Parcelize
    data class Prolong(val adId: String): AdLifeDeepLinks

    @Parcelize
    data class NewProlong(val adId: String, val categoryId: String): AdLifeDeepLinks

    @Parcelize
    data class NewEditRefused(val link: String): AdLifeDeepLinks
}
