/*
 * Holds every field of one ad as a single mutable data class, where each property is tied to a
 * JSON key through Gson's SerializedName so the whole object can be written to JSON and read back.
 * Text, identifiers, price, dates and addresses are nullable strings. Flags and counters start at
 * false or zero. Category, location, ad state, shop, map and geo details live in their own model
 * types. Images are tracked through display URLs, high-quality URLs, server image ids and local
 * picture ids, while imageCount is a separate field that is not computed from those lists.
 */
package fr.ixvator.repositories.draftAd.entities

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.draftAd.entities.carto.GeoProviderDatabaseModel
import fr.ixvator.repositories.draftAd.entities.carto.GeoSourceDatabaseModel
import fr.ixvator.repositories.draftAd.entities.carto.MapModeDatabaseModel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson uses, and any key missing from the JSON keeps its default: JSON without
 * isSalesmanNotAllowed gives true, and a missing latitude reads as 0.0, the same as a real zero.
 * Two keys differ from their property names: isSubTopList fills isTopList and isAlu fills
 * isFeatured. Renaming a property leaves the JSON unchanged, but editing a key string stops older
 * JSON from filling that field. copy() is shallow, so a copy shares lists and nested objects with
 * the original.
 */
data class AdDepositDatabaseModel(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("subject")
        var subject: String? = null,

        @SerializedName("body")
        var body: String? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("location")
        var location: LocationDatabaseModel = LocationDatabaseModel(),

        @SerializedName("phonePrivate")
        var phonePrivate: Boolean = false,

        @SerializedName("isSalesmanNotAllowed")
        var isSalesmanNotAllowed: Boolean = true,

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("formattedDate")
        var formattedDate: String? = null,

        @SerializedName("isCompanyAd")
        var isCompanyAd: Boolean = false,

        @SerializedName("siren")
        var siren: String? = null,

        @SerializedName("storeId")
        var storeId: String? = null,

        @SerializedName("isImported")
        var isImported: Boolean = false,

        @SerializedName("category")
        var category: CategoryDatabaseModel? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("city")
        var city: String? = null,

        @SerializedName("zipcode")
        var zipcode: String? = null,

        @SerializedName("formattedLocationLabel")
        var formattedLocationLabel: String? = null,

        @SerializedName("formattedLocationValue")
        var formattedLocationValue: String? = null,

        @SerializedName("adType")
        var adType: AdTypeDatabaseModel? = null,

        @SerializedName("isUrgent")
        var isUrgent: Boolean = false,

        @SerializedName("isSubTopList")
        var isTopList: Boolean = false,

        @SerializedName("price")
        var price: String? = null,

        @SerializedName("priceRangeFormatted")
        var priceRangeFormatted: String? = null,

        @SerializedName("imageCount")
        var imageCount: Int = 0,

        @SerializedName("imagesUrls")
        var imagesUrls: MutableList<String> = mutableListOf(),

        @SerializedName("highQualityImagesUrls")
        var highQualityImagesUrls: MutableList<String> = mutableListOf(),

        @SerializedName("imagesIdsFromServer")
        var imagesIdsFromServer: MutableList<String> = mutableListOf(),

        @SerializedName("thumbUrl")
        var thumbUrl: String? = null,

        @SerializedName("thumbHdUrl")
        var thumbHdUrl: String? = null,

        @SerializedName("parameters")
        var parameters: MutableList<AdDetailFeatureDatabaseModel> = mutableListOf(),

        @SerializedName("password")
        var password: String? = null,

        @SerializedName("adId")
        var adId: String? = null,

        @SerializedName("isPackBooster")
        var isPackBooster: Boolean = false,

        @SerializedName("isSaved")
        var isSaved: Boolean = false,

        @SerializedName("latitude")
        var latitude: Double = 0.0,

        @SerializedName("longitude")
        var longitude: Double = 0.0,

        @SerializedName("geoSource")
        var geoSource: GeoSourceDatabaseModel? = null,

        @SerializedName("geoProvider")
        var geoProvider: GeoProviderDatabaseModel? = null,

        @SerializedName("isShape")
        var isShape: Boolean = false,

        @SerializedName("address")
        var address: String? = null,

        @SerializedName("softAddress")
        var softAddress: String? = null,

        @SerializedName("mapMode")
        var mapMode: MapModeDatabaseModel? = null,

        @SerializedName("viewStat")
        var viewStat: Int = 0,

        @SerializedName("mailStat")
        var mailStat: Int = 0,

        @SerializedName("phoneStat")
        var phoneStat: Int = 0,

        @SerializedName("proRedirectionStat")
        var proRedirectionStat: Int = 0,

        @SerializedName("isAlu")
        var isFeatured: Boolean = false,

        @SerializedName("zalroRenRedirect")
        var zalroRenRedirect: String? = null,

        @SerializedName("hasPhotoSup")
        var hasPhotoSup: Boolean = false,

        @SerializedName("adState")
        var adState: AdStateDatabaseModel = AdStateDatabaseModel(),

        @SerializedName("isInShop")
        var isInShop: Boolean = false,

        @SerializedName("shopInfo")
        var shopInfo: ShopInfoDatabaseModel = ShopInfoDatabaseModel(),

        @SerializedName("hasPhone")
        var hasPhone: Boolean = false,

        @SerializedName("agencyRatesLink")
        var agencyRatesLink: String? = null,

        @SerializedName("url")
        var url: String? = null,

        @SerializedName("draftId")
        var draftId: Long? = null,

        @SerializedName("localPictureIds")
        var localPictureIds: MutableList<String> = mutableListOf()
)
