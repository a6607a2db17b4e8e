/*
 * Defines tag rewriting steps, each a TrackingTagTransformation whose lambda reads and writes keys
 * on the tracking tag it gets and returns that same tag. The steps are grouped into two ordered
 * lists, transformations and transformationsForNewTracking, and extensionActivitySector sits in
 * both. Numeric ids, given as Int or as a numeric String, are turned into names through
 * GeneralTransformationsHelper, and a null lookup leaves the key as it was. Order matters in
 * transformations, because extension31 fills cat_id_clean and subcat_id_clean before the id
 * lookups read them.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.standardlibraryextensions.cleanAccents
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * Transformations applied to tracking tags in all tracking scopes.
 */
@Suppress("MaxLineLength")
class GeneralTransformations @Inject constructor() {

    /**
     * Writes platform_device as VALUE_APP_ANDROID, a dash and the device value; for example,
     * device "tablet" gives "App_android-tablet".
     */
    @Suppress("MaxLineLength")
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extension13 =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            trackingTag.set(
                KEY_PLATFORM_DEVICE,
                VALUE_APP_ANDROID + "-" + trackingTag.get("device")
            )
            trackingTag
        }

    /**
     * Mirrors each id key and its _clean twin, filling a missing one from the other. If both are
     * missing, both become the empty string. For example, cat_id=5 with no cat_id_clean ends with
     * both keys holding 5.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extension31 =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            trackingTag.set("cat_id_clean", trackingTag.get("cat_id_clean")
                    ?: trackingTag.get("cat_id") ?: "")
            trackingTag.set("cat_id", trackingTag.get("cat_id")
                    ?: trackingTag.get("cat_id_clean") ?: "")
            trackingTag.set("subcat_id", trackingTag.get("subcat_id")
                    ?: trackingTag.get("subcat_id_clean") ?: "")
            trackingTag.set("subcat_id_clean", trackingTag.get("subcat_id_clean")
                    ?: trackingTag.get("subcat_id") ?: "")
            trackingTag
        }

    /**
     * Only whether user_id is null is checked, not its value.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extension250 =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            trackingTag.set(
                "user_log_custom_var",
                if (trackingTag.get(KEY_USER_ID) == null) "Non Logged" else "Logged"
            )
            trackingTag
        }

    /**
     * Accepts an Int or a String that parses as one, so "12" becomes 12. A non-numeric String, any
     * other type, or an id the helper maps to null leaves activity_sector unchanged.
     */
    @Suppress("MaxLineLength")
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extensionActivitySector =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get(KEY_ACTIVITY_SECTOR) as? Int ?: (trackingTag.get(KEY_ACTIVITY_SECTOR) as? String)?.toIntOrNull())
                ?.let { GeneralTransformationsHelper.getActivitySectorForId(it) }
                ?.let { activitySectorName ->
                    trackingTag.set(KEY_ACTIVITY_SECTOR, activitySectorName)
                }
            trackingTag
        }

    /**
     * Reads the id only from cat_id_clean but writes the resolved name to both cat_id and
     * cat_id_clean, so the pair stays equal after extension31 has filled it.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extensionCategoryId =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get("cat_id_clean") as? Int ?: (trackingTag.get("cat_id_clean") as? String)?.toIntOrNull())
                ?.let { GeneralTransformationsHelper.getCategoryForId(it) }
                ?.let { categoryName ->
                    trackingTag.set("cat_id", categoryName)
                    trackingTag.set("cat_id_clean", categoryName)
                }
            trackingTag
        }

    /**
     * Same lookup as extensionCategoryId, but on the category key, which is replaced in place.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extensionCategories =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get(KEY_CATEGORY) as? Int ?: (trackingTag.get(KEY_CATEGORY) as? String)?.toIntOrNull())?.let { GeneralTransformationsHelper.getCategoryForId(it) }?.let { categoryName ->
                trackingTag.set(KEY_CATEGORY, categoryName)
            }
            trackingTag
        }

    /**
     * Only String values pass through cleanAccents, so an Int id left unresolved is skipped. That
     * is why this step comes after extensionCategories and extensionSubCategories in
     * transformationsForNewTracking, where it sees the names they wrote.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val categoriesAndSubcategoriesNormalizer =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get(KEY_CATEGORY) as? String)?.let { category ->
                trackingTag.set(KEY_CATEGORY, category.cleanAccents())
            }
            (trackingTag.get(KEY_SUB_CATEGORY) as? String)?.let { subCategory ->
                trackingTag.set(KEY_SUB_CATEGORY, subCategory.cleanAccents())
            }
            trackingTag
        }

    /**
     * Resolves subcat_id_clean through getSubCategoryForId and writes the name to both subcategory
     * keys, like extensionCategoryId.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extensionSubCategoryId =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get("subcat_id_clean") as? Int ?: (trackingTag.get("subcat_id_clean") as? String)?.toIntOrNull())
                ?.let { GeneralTransformationsHelper.getSubCategoryForId(it) }
                ?.let { subCategoryName ->
                    trackingTag.set("subcat_id", subCategoryName)
                    trackingTag.set("subcat_id_clean", subCategoryName)
                }
            trackingTag
        }

    /**
     * Same lookup as extensionSubCategoryId, applied in place to the sub_category key.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val extensionSubCategories =
        TrackingTagTransformation("all_tracking_scopes") { trackingTag ->
            (trackingTag.get(KEY_SUB_CATEGORY) as? Int ?: (trackingTag.get(KEY_SUB_CATEGORY) as? String)?.toIntOrNull())
                ?.let { GeneralTransformationsHelper.getSubCategoryForId(it) }
                ?.let { subCategoryName ->
                    trackingTag.set(KEY_SUB_CATEGORY, subCategoryName)
                }
            trackingTag
        }

    /**
     * Holds the [TrackingTagTransformation]s applied for this tracking
     */
    val transformations = listOf(
        extension13,
        extension31,
        extension250,
        extensionActivitySector,
        extensionCategoryId,
        extensionSubCategoryId
    )

    /**
     * Works on the category and sub_category keys rather than the cat_id and subcat_id pairs. It
     * leaves out extension13, extension31 and extension250.
     */
    val transformationsForNewTracking = listOf(
        extensionActivitySector,
        extensionCategories,
        extensionSubCategories,
        categoriesAndSubcategoriesNormalizer
    )

    @VisibleForTesting
    internal companion object {
        const val KEY_PLATFORM_DEVICE = "platform_device"
        const val KEY_USER_ID = "user_id"
        const val KEY_CATEGORY = "category"
        const val KEY_SUB_CATEGORY = "sub_category"
        const val KEY_ACTIVITY_SECTOR = "activity_sector"

        // Prefix that extension13 joins to the device value with a dash.
        const val VALUE_APP_ANDROID = "App_android"
    }
}
