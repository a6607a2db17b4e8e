/*
 * Models each tracking data-layer key/value pair as a subtype of one sealed class, so callers
 * build a typed entry and read its `entry` pair. Each subtype fixes its key string and turns its
 * argument into the value: wrapped types give their `value` or `name`, category ids become
 * strings, and title and location text goes through cleanStringForTracking.
 */
package fr.ixvator.libraries.adviewshared.tracking

import fr.ixvator.tracking.extensions.cleanStringForTracking

/**
 * The value is nullable because most subtypes pass a null input straight through as a null value
 * instead of omitting the key.
 */
public sealed class DataLayerEntry(public val entry: Pair<String, Any?>) {
    public data object StepName : DataLayerEntry("step_name" to "adview_detail")
    public data object MapsLocation : DataLayerEntry("maps_location" to "adview")
    public data class ProjectName(val project: Project) : DataLayerEntry("project_name" to project.name)
    public data class ActionEntry(val action: Action) : DataLayerEntry("action" to action.value)
    public data class ActionValueEntry(val actionValue: ActionValue) : DataLayerEntry("action_value" to actionValue.value)
    public data class AdListId(val id: Long?) : DataLayerEntry("ad_listid" to id)
    public data class ShopId(val id: Long?) : DataLayerEntry("shop_id" to id)
    public data class AdPictures(val counter: Int?) : DataLayerEntry("ad_pictures" to counter)
    public data class Category(val categoryName: String) : DataLayerEntry("category" to categoryName)
    /**
     * The category ids are stored as strings, while AdListId and ShopId keep their Long values.
     */
    public data class CatId(val id: Int) : DataLayerEntry("cat_id" to id.toString())
    public data class Subcategory(val subcategoryName: String) : DataLayerEntry("sub_category" to subcategoryName)
    public data class SubcatId(val id: Int) : DataLayerEntry("subcat_id" to id.toString())
    public data class AdTypeEntry(val type: AdType?) : DataLayerEntry("ad_type" to type?.value)
    public data class ImmoSellTypeEntry(val type: ImmoSellType?) : DataLayerEntry("immo_sell_type" to type?.value)
    public data class AdPrice(val price: Double?) : DataLayerEntry("ad_price" to price)
    public data class AdPosterType(val type: PosterType) : DataLayerEntry("ad_poster_type" to type.value)

    public data class AdTitle(val title: String?) :
        DataLayerEntry("ad_title" to title?.cleanStringForTracking())

    public data class AdRegion(val region: String?) :
        DataLayerEntry("ad_region" to region?.cleanStringForTracking())

    public data class SubRegion(val subregion: String?) :
        DataLayerEntry("sub_region" to subregion?.cleanStringForTracking())

    public data class City(val city: String?) :
        DataLayerEntry("city" to city?.cleanStringForTracking())

    public data class AdOptions(val options: List<Options>) : DataLayerEntry(
        "ad_options" to options.sortedBy {
            it.priority
        }.join()
    )

    public data class LocationTypeEntry(val type: LocationType?) : DataLayerEntry(
        "location_type" to type?.value
    )

    /**
     * The key is "search_location", not a name derived from the class.
     */
    public data class LocationLabelEntry(val value: String?) : DataLayerEntry("search_location" to value)

    /**
     * Date bounds are passed through unchanged, without the text cleaning used for title and
     * location.
     */
    public data class DateMin(val value: String?) : DataLayerEntry("date_min" to value)

    public data class DateMax(val value: String?) : DataLayerEntry("date_max" to value)
}
