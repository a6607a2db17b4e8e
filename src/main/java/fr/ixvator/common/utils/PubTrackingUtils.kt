/*
 * Builds ad-targeting keyword lists, as name to value-list pairs, for search pages, ad pages and
 * ad deposit pages. Each builder creates a fresh mutable list and hands the same list, call after
 * call, to the set helpers of the pub entities package, then returns it. The set of helpers called
 * differs by page, and page-specific data comes from a search model, an ad or a deposit. Region
 * and department helpers turn reference entries into "id_name" tokens whose names keep only ASCII
 * letters, digits and underscores. The only state held here is constants and one compiled regex.
 */
package fr.ixvator.common.utils

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.common.extensions.remove
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.entities.pub.setAdLocation
import fr.ixvator.entities.pub.setAdParameters
import fr.ixvator.entities.pub.setAdPrice
import fr.ixvator.entities.pub.setAdSubject
import fr.ixvator.entities.pub.setAdType
import fr.ixvator.entities.pub.setCategories
import fr.ixvator.entities.pub.setCheckIn
import fr.ixvator.entities.pub.setCheckOut
import fr.ixvator.entities.pub.setDeviceAaid
import fr.ixvator.entities.pub.setEnumFilters
import fr.ixvator.entities.pub.setGeolocation
import fr.ixvator.entities.pub.setKeywords
import fr.ixvator.entities.pub.setLocations
import fr.ixvator.entities.pub.setPageType
import fr.ixvator.entities.pub.setRangeFilters
import fr.ixvator.entities.pub.setSearchOfferType
import fr.ixvator.entities.pub.setTitleOnly
import fr.ixvator.entities.pub.setTrueResolution
import fr.ixvator.entities.pub.setUrgentOnly
import fr.ixvator.entities.pub.setUser
import fr.ixvator.feature.deposit.entities.AdDeposit
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

object PubTrackingUtils {

    const val RANGE_ITEM_MIN_KEY = "min"
    const val RANGE_ITEM_MAX_KEY = "max"
    /**
     * Matches one or more characters outside 0-9a-zA-Z as a single run, so "Val-d'Oise" becomes
     * "Val_d_Oise": the hyphen and the apostrophe are separate runs, and each becomes one
     * underscore.
     */
    const val PLACEMENT_NAME_UNWANTED_CHARACTERS = "[^0-9a-zA-Z]+"
    /**
     * Anchored at the end, so it matches only a parenthesized digit run that closes the label,
     * such as the "(75)" in "Paris (75)"; digits anywhere else are kept.
     */
    private val REGEX_STRIP_TRAILING_POSTCODE = "\\([0-9]+\\)$".toRegex()

    @JvmStatic
    fun createSearchRequestModelKeywords(
        searchRequestModel: SearchRequestModel,
        referenceRepository: ReferenceRepository,
        parentCategoryName: String?,
        pageType: String?,
        deviceAaid: String
    ): List<Pair<String, List<String>>> {
        val keywords = mutableListOf<Pair<String, List<String>>>()
        setAdType(keywords, searchRequestModel.adType)
        setCategories(keywords, parentCategoryName, searchRequestModel.category?.label)
        setDeviceAaid(keywords, deviceAaid)
        setEnumFilters(keywords, searchRequestModel.enumFilters)
        setKeywords(keywords, searchRequestModel.keywords)
        setLocations(
            keywords,
            searchRequestModel.getAllRegions(referenceRepository),
            searchRequestModel.getAllDepartments(referenceRepository),
            searchRequestModel.citiesZipCodes
        )
        setPageType(keywords, pageType)
        setRangeFilters(keywords, searchRequestModel.rangeFilters)
        setSearchOfferType(
            keywords,
            searchRequestModel.isPrivateAd,
            searchRequestModel.isCompanyAd
        )
        setUrgentOnly(keywords, searchRequestModel.isUrgent)
        setTitleOnly(keywords, searchRequestModel.isTitleOnly)

        // Latitude, longitude and radius are ignored unless the search is flagged as geographic.
        if (searchRequestModel.isGeoSearch) {
            setGeolocation(
                keywords,
                searchRequestModel.latitude,
                searchRequestModel.longitude,
                searchRequestModel.radiusKm
            )
        }
        return keywords
    }

    /**
     * Ad page variant; a null searchRequestModel passes null enum filters and keywords to the
     * helpers.
     */
    fun createAdKeywords(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        parentCategoryName: String?,
        trueResolution: String,
        deviceAaid: String
    ): List<Pair<String, List<String>>> {
        val keywords = mutableListOf<Pair<String, List<String>>>()
        // City label fallback: onlyCity when non-null, otherwise the location's city label,
        // otherwise null.
        setAdLocation(keywords, ad.location, ad.onlyCity ?: ad.location?.city?.label)
        setAdParameters(keywords, ad.parameters)
        setAdPrice(keywords, ad.price)
        setAdSubject(keywords, ad.subject)
        setAdType(keywords, ad.adType)
        setCategories(keywords, parentCategoryName, ad.category?.name)
        setDeviceAaid(keywords, deviceAaid)
        setEnumFilters(keywords, searchRequestModel?.enumFilters)
        setKeywords(keywords, searchRequestModel?.keywords)
        setTrueResolution(keywords, trueResolution)

        return keywords
    }

    /**
     * Overload for ads with stay dates and no search context, so check-in and check-out replace
     * the enum filters and keywords.
     */
    fun createAdKeywords(
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        parentCategoryName: String?,
        trueResolution: String,
        deviceAaid: String
    ): List<Pair<String, List<String>>> {
        val keywords = mutableListOf<Pair<String, List<String>>>()
        setAdLocation(keywords, ad.location, ad.onlyCity ?: ad.location?.city?.label)
        setAdParameters(keywords, ad.parameters)
        setAdPrice(keywords, ad.price)
        setAdSubject(keywords, ad.subject)
        setAdType(keywords, ad.adType)
        setCategories(keywords, parentCategoryName, ad.category?.name)
        setDeviceAaid(keywords, deviceAaid)
        setTrueResolution(keywords, trueResolution)
        setCheckIn(keywords, checkIn)
        setCheckOut(keywords, checkOut)
        return keywords
    }

    /**
     * Deposit page for AdDeposit, with the page type fixed to "annonce_deposer"; location is read
     * without a null check, unlike on Ad.
     */
    fun createDepositKeywords(
        adDeposit: AdDeposit,
        parentCategoryName: String?,
        trueResolution: String,
        deviceAaid: String
    ): List<Pair<String, List<String>>> {
        val keywords = mutableListOf<Pair<String, List<String>>>()
        setAdLocation(keywords, adDeposit.location, adDeposit.city ?: adDeposit.location.city?.label)
        setAdParameters(keywords, adDeposit.parameters)
        setAdPrice(keywords, adDeposit.price)
        setAdSubject(keywords, adDeposit.subject)
        setAdType(keywords, adDeposit.adType)
        setCategories(keywords, parentCategoryName, adDeposit.category?.name)
        setDeviceAaid(keywords, deviceAaid)
        setPageType(keywords, "annonce_deposer")
        setTrueResolution(keywords, trueResolution)
        return keywords
    }

    /**
     * Deposit page for NewAdDeposit: price and subject come from zalraRixFieldMap by field name,
     * the category name is passed in, and the user flag is added.
     */
    fun createDepositKeywords(
        adDeposit: NewAdDeposit,
        parentCategoryName: String?,
        categoryName: String?,
        trueResolution: String,
        deviceAaid: String,
        userIsPart: Boolean
    ): List<Pair<String, List<String>>> {
        val keywords = mutableListOf<Pair<String, List<String>>>()
        // Only the location is passed, with no separate city label as in the other builders.
        setAdLocation(keywords,adDeposit.location)
        setAdPrice(
            keywords,
            adDeposit.zalraRixFieldMap.getFirstZalraRixFieldValueByNameOrNull("price")
        )
        setAdSubject(
            keywords,
            adDeposit.zalraRixFieldMap.getFirstZalraRixFieldValueByNameOrNull("subject")
        )
        setAdType(keywords, adDeposit.adType)
        setCategories(keywords, parentCategoryName, categoryName)
        setDeviceAaid(keywords, deviceAaid)
        setPageType(keywords, "annonce_deposer")
        setTrueResolution(keywords, trueResolution)
        setUser(keywords,  userIsPart)
        return keywords
    }

    /**
     * Walks entries in the map's own iteration order and returns the value of the first field
     * whose name equals fieldName, or null when none does; if two fields share that name, the
     * map's ordering decides which value wins.
     */
    private fun Map<ZalraRixField, String>.getFirstZalraRixFieldValueByNameOrNull(
        fieldName: String
    ) = entries.firstOrNull { (field, _) -> field.name == fieldName }?.value

    /**
     * Yields "id_name" with the id padded to at least two digits: id 5 labelled "Hautes-Alpes
     * (05)" has "(05)" removed, is trimmed to "Hautes-Alpes", is cleaned to "Hautes_Alpes" and
     * gives "05_Hautes_Alpes"; ids of 100 or more keep all their digits.
     */
    internal fun getFormattedRegion(region: Region): String {
        val formattedRegionName = cleanString(
            region.label.remove(REGEX_STRIP_TRAILING_POSTCODE)
                .trim()
        )
        // A fixed locale keeps the digits the same whatever the device locale is.
        val formattedRegionId = String.format(Locale.FRENCH, "%02d", region.id)

        return "${formattedRegionId}_$formattedRegionName"
    }

    /**
     * Same steps and format as getFormattedRegion, applied to a department.
     */
    internal fun getFormattedDepartment(department: Department): String {
        val formattedDepartmentName = cleanString(
            department.label.remove(REGEX_STRIP_TRAILING_POSTCODE)
                .trim()
        )
        val formattedDepartmentId = String.format(Locale.FRENCH, "%02d", department.id)
        return "${formattedDepartmentId}_$formattedDepartmentName"
    }

    internal fun getFormattedRegions(regions: List<Region>): List<String> {
        // One token per region, in input order; an empty list gives an empty list.
        return regions.map { region -> getFormattedRegion(region) }
    }

    internal fun getFormattedDepartments(departments: List<Department>): List<String> {
        // One token per department, in input order; an empty list gives an empty list.
        return departments.map { department -> getFormattedDepartment(department) }
    }

    internal fun cleanString(string: String): String {
        // The regex runs after cleanAccents, so only characters still outside 0-9a-zA-Z at that
        // point are collapsed into underscores.
        return LBCStringUtil.cleanAccents(string)
            .replace(PLACEMENT_NAME_UNWANTED_CHARACTERS.toRegex(), "_")
    }
}
