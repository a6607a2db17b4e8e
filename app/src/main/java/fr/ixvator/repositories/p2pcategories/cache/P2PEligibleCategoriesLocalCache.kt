/*
 * Two nullable, settable category-id lists, where null means no usable cached value.
 */
package fr.ixvator.repositories.p2pcategories.cache

interface P2PEligibleCategoriesLocalCache {
    var buyerOfferCategoryIds: List<String>?
    var sellerPromiseCategoryIds: List<String>?
}
