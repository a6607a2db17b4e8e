/*
 * Converts category responses into domain Category objects and fails with
 * InconsistentDataException on the first missing required field. toCategories validates each
 * category and its subcategories, then takes each subcategory's ad types from either the pro or
 * the private rights, depending on the user. getAdTypes keeps an ad type only when its right is
 * true, and checkAdType confirms that its label and description exist. The filters run after
 * conversion, so a subcategory that a filter later removes must still be complete.
 */
package fr.ixvator.addeposit.usecases.mappers

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.repositories.categories.entities.CategoryResponse

/**
 * Filters apply in this order: subCategoryFilter, then the empty-ad-type check, then the
 * empty-category check. So a category whose two subcategories are both rejected by
 * subCategoryFilter is dropped only when filterEmptyCategoryParent is true.
 */
fun toCategories(
    responseCategories: List<CategoryResponse>,
    isUserPro: Boolean,
    filterEmptyAdTypes: Boolean = false,
    filterEmptyCategoryParent: Boolean = false,
    subCategoryFilter: (Subcategory) -> Boolean = {true},
): List<Category> = responseCategories.map { response ->
    if (response.id == null) throwInconsistentException("category.id")
    if (response.label == null) throwInconsistentException("category.label")
    if (response.name == null) throwInconsistentException("category.name")
    // A null or empty subcategory list throws; a category can end up with no subcategories only
    // through the filters below.
    if (response.subcategories.isNullOrEmpty()) throwInconsistentException("category.subcategories")

    val subcategories = response.subcategories!!.map { subcategory ->
        if (subcategory.id == null) throwInconsistentException("category.subcategories.id")
        if (subcategory.label == null) throwInconsistentException("category.subcategories.label")
        if (subcategory.name == null) throwInconsistentException("category.subcategories.name")
        if (subcategory.channel == null) throwInconsistentException("category.subcategories.channel")

        // Only one rights set is read per subcategory, so the other set may be absent without
        // error.
        val adTypes = if (isUserPro) subcategory.getAdTypesForPro() else subcategory.getAdTypesForPrivate()
        Subcategory(
            id = subcategory.id!!,
            label = subcategory.label!!,
            name = subcategory.name!!,
            channelId = subcategory.channel!!,
            adTypes = adTypes,
        )
    }

    Category(
        id = response.id!!,
        label = response.label!!,
        name = response.name!!,
        subcategories = subcategories
            .filter(subCategoryFilter)
            .filter { if (filterEmptyAdTypes) it.adTypes.isNotEmpty() else true },
    )
}.filter { if(filterEmptyCategoryParent) it.subcategories.isNotEmpty() else true }

private fun CategoryResponse.Subcategory.getAdTypesForPro(): List<AdType> {
    if (rights == null) throwInconsistentException("category.subcategories.rights in $name")
    // throwInconsistentException returns Nothing, so it can serve as the right side of the elvis
    // operator.
    val canPro: CategoryResponse.Rights = rights!!.pro ?: throwInconsistentException("category.subcategories.rights.pro in $name")

    return getAdTypes(canPro, "pro")
}

private fun CategoryResponse.Subcategory.getAdTypesForPrivate(): List<AdType> {
    if (rights == null) throwInconsistentException("category.subcategories.rights in $name")
    val canPrivate: CategoryResponse.Rights = rights!!.private ?: throwInconsistentException("category.subcategories.rights.private in $name")

    return getAdTypes(canPrivate, "private")
}

private fun CategoryResponse.Subcategory.getAdTypes(
    rights: CategoryResponse.Rights,
    user: String,
) = ArrayList<AdType>().apply {
    // ad_types is required even when every right is false or null, in which case the returned list
    // stays empty.
    val adTypes: CategoryResponse.AllAdTypes = adTypes ?: throwInconsistentException("category.subcategories.ad_types in $name")
    // Only a right set to true adds its ad type. Order here fixes list order: sell, buy, let, rent.
    if (rights.canSell == true) {
        // name is non-null here because toCategories checks it before choosing ad types.
        checkAdType(adTypes.sell, user, name!!, "sell") { label, description ->
            add(AdType.Sell(label = label, description = description))
        }
    }
    if (rights.canBuy == true) {
        checkAdType(adTypes.buy, user, name!!, "buy") { label, description ->
            add(AdType.Buy(label = label, description = description))
        }
    }
    if (rights.canLet == true) {
        checkAdType(adTypes.let, user, name!!, "let") { label, description ->
            add(AdType.Let(label = label, description = description))
        }
    }
    if (rights.canRent == true) {
        checkAdType(adTypes.rent, user, name!!, "rent") { label, description ->
            add(AdType.Rent(label = label, description = description))
        }
    }
}

/**
 * A right that is true but lacks its ad type, label or description throws; onAdTypeChecked runs
 * only after all three checks pass.
 */
private fun checkAdType(
    adType: CategoryResponse.AdType?,
    user: String,
    subcategoryName: String,
    rightsName: String,
    onAdTypeChecked: (label: String, description: String) -> Unit,
) {
    if (adType == null) throwInconsistentException("category.subcategories.ad_types.$rightsName for $user in $subcategoryName")
    if (adType!!.label == null) throwInconsistentException("category.subcategories.ad_types.$rightsName.label for $user in $subcategoryName")
    if (adType.description == null) throwInconsistentException("category.subcategories.ad_types.$rightsName.description for $user in $subcategoryName")

    onAdTypeChecked(adType.label!!, adType.description!!)
}

/**
 * Every error message is built from the field path passed in, for example "inconsistent data for
 * category.label".
 */
private fun throwInconsistentException(field: String): Nothing {
    throw InconsistentDataException("inconsistent data for $field")
}
