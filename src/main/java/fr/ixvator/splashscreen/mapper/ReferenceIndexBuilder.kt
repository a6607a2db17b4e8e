/*
 * Builds, from LbcData, a tree of enum maps for one category, in which each ad type maps to a node
 * and each user type under it maps to a node holding the sorted insert-ad features configured for
 * that category, ad type and user type pair. Each feature name is matched by categoryName against
 * the ad parameters and turned into an InsertAdFeature, with labels and headers passed through
 * convertHtml and the order taken from the feature's position in lbcData.toInsertAdParamsOrder().
 * Nodes whose isEmpty() is true are left out of their maps. isCategoryOnlyPart then reads a node
 * built by buildCategoryNode, and a null index or label in value lists raises NoDataException.
 */
package fr.ixvator.splashscreen.mapper

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.appsdata.entity.AdParameter
import fr.ixvator.repositories.appsdata.entity.AdParameterValue
import fr.ixvator.repositories.appsdata.entity.LbcData
import fr.ixvator.repositories.references.entities.AdTypeNode
import fr.ixvator.repositories.references.entities.IndexLabelPair
import fr.ixvator.repositories.references.entities.InsertAdFeature
import fr.ixvator.repositories.references.entities.UserType
import fr.ixvator.repositories.references.entities.UserTypeNode
import fr.ixvator.splashscreen.usecases.BaseAppsDataUseCase
import java.util.EnumMap

/**
 * Returns true only when every user type node holds an "only_private" feature and none holds
 * "only_company"; an empty categoryNode also gives true. For a level 0 category whose name is not
 * "--", any feature at all gives false.
 */
fun isCategoryOnlyPart(category: OldCategory, categoryNode: Map<OldAdType, AdTypeNode>): Boolean {
    val adTypeIterator = categoryNode.iterator()
    while (adTypeIterator.hasNext()) {
        val adTypeEntry = adTypeIterator.next()
        val userTypeMap = adTypeEntry.value.userTypeMap
        val userTypeIterator = userTypeMap.iterator()
        while (userTypeIterator.hasNext()) {
            val userTypeEntry = userTypeIterator.next()
            val userTypeNode = userTypeEntry.value
            // Reset for each user type, so one user type lacking "only_private" is enough to make
            // the result false.
            var onlyPrivateMissing = true
            userTypeNode.insertAdFeatures.forEach {
                // an "only_company" feature, or a level 0 category other than "--", is never private only
                if (it.name.equals("only_company", ignoreCase = true) ||
                        (category.level == 0 && !"--".equals(category.name, ignoreCase = true))) {
                    return false
                }
                if (it.name.equals("only_private", ignoreCase = true)) {
                    onlyPrivateMissing = false
                }
            }
            // A user type with no features keeps this flag true and also makes the result false.
            if (onlyPrivateMissing) {
                return false
            }
        }
    }
    return true
}

/**
 * Tries every OldAdType, passing its value as the ad type id, and keeps only the nodes that are
 * not empty, so the returned map can be empty.
 */
fun buildCategoryNode(lbcData: LbcData, categoryId: String): EnumMap<OldAdType, AdTypeNode> {

    val adTypes = OldAdType.values()
    val adTypeMap = EnumMap<OldAdType, AdTypeNode>(OldAdType::class.java)

    adTypes.forEach {
        val adTypeNode = buildAdTypeNode(lbcData, categoryId, it.value)
        if (!adTypeNode.isEmpty()) {
            adTypeMap[it] = adTypeNode
        }
    }

    return adTypeMap
}

private fun buildAdTypeNode(
        lbcData: LbcData,
        categoryId: String,
        currentAdType: String): AdTypeNode =
        AdTypeNode().apply {
            userTypeMap = buildUserTypeMap(lbcData, categoryId, currentAdType)
        }

/**
 * Tries every UserType for one ad type and keeps only the non-empty nodes, mirroring
 * buildCategoryNode one level down.
 */
private fun buildUserTypeMap(
        lbcData: LbcData,
        categoryId: String,
        currentAdType: String): EnumMap<UserType, UserTypeNode> {

    val userTypes = UserType.values()
    val userTypeMap = EnumMap<UserType, UserTypeNode>(UserType::class.java)

    userTypes.forEach {
        val userTypeNode = buildUserTypeNode(
                lbcData,
                categoryId,
                currentAdType,
                it.value)
        if (!userTypeNode.isEmpty()) {
            userTypeMap[it] = userTypeNode
        }
    }

    return userTypeMap
}

private fun buildUserTypeNode(
        lbcData: LbcData,
        categoryId: String,
        currentAdType: String,
        currentUserType: String): UserTypeNode =
        UserTypeNode().apply {
            insertAdFeatures = buildInsertAdFeatures(lbcData, categoryId, currentAdType, currentUserType)
        }

private fun buildInsertAdFeatures(
        lbcData: LbcData,
        categoryId: String,
        currentAdType: String,
        currentUserType: String): List<InsertAdFeature> =
        mapInsertAdFeatures(lbcData, categoryId, currentAdType, currentUserType)

/**
 * Walks from categoriesParameters to adTypes, userFeatures and features, taking the first entry
 * that matches at each level. Any null or missing step gives an empty list. The return@forEach
 * skips only the names that mapInsertAdFeature cannot resolve. sortedBy is stable, and features
 * whose name is absent from the order list get -1, so they come first.
 */
fun mapInsertAdFeatures(
        lbcData: LbcData,
        categoryId: String,
        currentAdType: String,
        currentUserType: String): List<InsertAdFeature> {

    val insertAdFeatureList = mutableListOf<InsertAdFeature>()

    lbcData.value
            ?.categoriesParametersData
            ?.categoriesParameters
            ?.filterNotNull()
            ?.firstOrNull { it.categoryId == categoryId }
            ?.adTypes
            ?.filterNotNull()
            ?.firstOrNull { it.adType == currentAdType }
            ?.userFeatures
            ?.filterNotNull()
            ?.firstOrNull { it.userType == currentUserType }
            ?.features
            ?.filterNotNull()
            ?.forEach { it ->
                insertAdFeatureList.add(mapInsertAdFeature(it, lbcData) ?: return@forEach)
            }

    return insertAdFeatureList.sortedBy { it.order }
}

/**
 * A name containing "mileage:" is cut at the first colon, so "mileage:km" becomes "mileage".
 * Returns null when no AdParameter has that categoryName, except for "geolocation", which is
 * always built with empty texts and arrays.
 */
private fun mapInsertAdFeature(featureName: String, lbcData: LbcData): InsertAdFeature? {

    return (when {
        featureName.contains("mileage:") -> featureName.split(":").first()
        else -> featureName
    }).let {

        // Any name containing "regdate" has its value list stored in reverse order by
        // mapDetailedInsertAdValues.
        val isRevertMode = it.contains("regdate")

        when (it) {

            "geolocation" -> InsertAdFeature(
                    it,
                    "",
                    "",
                    "",
                    "",
                    findOrder(it, lbcData.toInsertAdParamsOrder()),
                    -1,
                    arrayOf(),
                    arrayOf()
            )

            "clothing_st" -> buildInsertAdFeature(
                    it,
                    lbcData
                            .value
                            ?.adParametersData
                            ?.adParameters
                            ?.firstOrNull { param -> param?.categoryName == it }
                            ?.parameter,
                    isRevertMode,
                    lbcData,
                    true
            )
            else -> buildInsertAdFeature(
                    it,
                    lbcData
                            .value
                            ?.adParametersData
                            ?.adParameters
                            ?.firstOrNull { param -> param?.categoryName == it }
                            ?.parameter,
                    isRevertMode,
                    lbcData,
                    false)
        }

    }
}

/**
 * Gives null when no parameter matched. A fieldLength that is missing or not numeric becomes 0,
 * and the order is looked up again by feature name.
 */
private fun buildInsertAdFeature(
        feature: String,
        adParameter: AdParameter?,
        isRevertMode: Boolean,
        lbcData: LbcData,
        isClothingSt: Boolean): InsertAdFeature? =
        adParameter?.let { parameter ->
            InsertAdFeature(
                    feature,
                    parameter.paramLabel.orEmpty().convertHtml(),
                    parameter.paramSuffix.orEmpty(),
                    parameter.cellType.orEmpty(),
                    parameter.paramHeader.orEmpty().convertHtml(),
                    findOrder(feature, lbcData.toInsertAdParamsOrder()),
                    parameter.fieldLength?.toIntOrNull() ?: 0,
                    mapDependencies(parameter),
                    mapDetailedInsertAdValues(parameter, isRevertMode)).apply {
                // IntArray starts filled with zeros, so a null entry, skipped with continue,
                // leaves 0 in its slot while the array keeps the source size.
                parameter.independantIndexes?.let {
                    independantIndexes = IntArray(it.size).also { array ->
                        for (i in 0 until array.size) {
                            array[i] = it[i]?.toInt() ?: continue
                        }
                    }
                }

                // Only the "clothing_st" feature gets the size tables. For every other feature,
                // dependentValues keeps whatever InsertAdFeature sets by default.
                if (isClothingSt) dependentValues = mapDependentValues(parameter)
            }
        }

/**
 * Appends one array per size table present, always in the order EU1, EU2, XLS, Ages. Absent tables
 * are skipped without a placeholder, so a list position names a table only when all four exist.
 */
private fun mapDependentValues(adParameter: AdParameter): List<Array<IndexLabelPair>> {
    val dependentValuesList = mutableListOf<Array<IndexLabelPair>>()
    adParameter.sizeValueTypeEU1?.let { dependentValuesList.add(mapDependentDetailedInsertAdValues(it)) }
    adParameter.sizeValueTypeEU2?.let { dependentValuesList.add(mapDependentDetailedInsertAdValues(it)) }
    adParameter.sizeValuesTypeXLS?.let { dependentValuesList.add(mapDependentDetailedInsertAdValues(it)) }
    adParameter.sizeValuesTypeAges?.let { dependentValuesList.add(mapDependentDetailedInsertAdValues(it)) }

    return dependentValuesList
}

/**
 * A null list gives an empty array and null items are skipped. A null index or label throws
 * NoDataException, which aborts building the whole feature and not just this entry.
 */
private fun mapDependentDetailedInsertAdValues(adParameterValue: List<AdParameterValue>?): Array<IndexLabelPair> {
    val list = mutableListOf<IndexLabelPair>()

    adParameterValue?.filterNotNull()?.forEach {
        val index: String = it.index ?: throw BaseAppsDataUseCase.NoDataException("field in ad parameter is null")
        val label: String = it.label?.convertHtml() ?: throw BaseAppsDataUseCase.NoDataException("field in ad parameter is null")

        list.add(IndexLabelPair(index, label))
    }

    return list.toTypedArray()
}

/**
 * Copies the non-null dependency names. A null parameter or null dependencies give an empty array.
 */
private fun mapDependencies(adParameter: AdParameter?): Array<String> {
    val dependencyList = mutableListOf<String>()

    adParameter
            ?.dependencies
            ?.filterNotNull()
            ?.forEach { dependency ->
                dependencyList.add(dependency)
            }

    return dependencyList.toTypedArray()
}

/**
 * The cast is done after the forEach has filled each slot, and a null item throws before any slot
 * could stay null. In revert mode with 3 values, item 0 goes to slot 2, item 1 to slot 1 and item
 * 2 to slot 0.
 */
@Suppress("UNCHECKED_CAST")
private fun mapDetailedInsertAdValues(adParameter: AdParameter?, isRevertedMode: Boolean): Array<IndexLabelPair> = when (val parameters = adParameter?.values) {

    // A parameter with no values, or no parameter at all, yields an empty array.
    null -> mutableListOf<IndexLabelPair>().toTypedArray()

    // every slot is filled, in reverse order when isRevertedMode is set
    else -> arrayOfNulls<IndexLabelPair>(parameters.size).also { array ->

        parameters.forEachIndexed { index, valuesItem ->
            val label = valuesItem?.label ?: throw BaseAppsDataUseCase.NoDataException("field in ad parameter is null")
            val range = if (isRevertedMode) array.size - index - 1 else index
            array[range] = IndexLabelPair(
                    valuesItem.index,
                    label.convertHtml()
            )
        }
    } as Array<IndexLabelPair>

}

/**
 * Cuts the name at its first colon, for example "mileage:km" to "mileage", and returns the index
 * of the first equal entry in the order list, or -1 when none matches.
 */
private fun findOrder(featureName: String, insertAdParamsOrder: List<String>): Int {
    val name = if (featureName.contains(":")) featureName.split(":").first() else featureName
    insertAdParamsOrder.forEachIndexed { index, item ->
        if (item == name) return index
    }
    return -1
}
