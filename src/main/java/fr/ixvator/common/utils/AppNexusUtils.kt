package fr.ixvator.common.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.NativeAdRequest
import com.appnexus.opensdk.SDKSettings

import fr.ixvator.R
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.PubType
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.SearchRequestModel

import java.util.Locale

import timber.log.Timber

/**
 * This object is used to store some utils methods around the AppNexus SDK.
 */
object AppNexusUtils {

    /**
     * Initial set-up of app nexus (https & AAID).
     * @param aaid the Android advertising id.
     */
    @JvmStatic
    fun setup(aaid: String) {
        // Ads are requested over HTTPS
        SDKSettings.useHttps(true)
        // AppNexus takes the advertising id with a limit-ad-tracking flag, passed here as false.
        SDKSettings.setAAID(aaid, false)
        SDKSettings.setLocationEnabled(true)
    }

    /**
     * Get the true resolution of a device knowing its context and display.
     * @param context the current context of the application.
     * @param display the display used by the device.
     * @return the true resolution: HD for a wide enough display in the current orientation, LD otherwise.
     */
    @JvmStatic
    fun getTrueResolutionValue(context: Context, display: Display): String {
        val displaySize = Point()
        display.getSize(displaySize)
        val displayWidth = displaySize.x
        val orientation = context.resources.configuration.orientation
        // Width depends on orientation: a 720 px wide portrait screen is HD, while the same device
        // in landscape needs 1280 px.
        return if (Configuration.ORIENTATION_PORTRAIT == orientation && displayWidth >= 720
                    || Configuration.ORIENTATION_LANDSCAPE == orientation && displayWidth >= 1280) "HD" else "LD"
    }

    /**
     * Get the AppNexus placement name using the form details (formatted response).
     * @param pubRequest parameters of the AppNexus ad request to be sent properly to the server.
     * @return the placement name we need to use to fetch the AppNexus ad.
     */
    @JvmStatic
    fun getPlacementName(pubRequest: PubRequest): String {
        val deviceType = if (pubRequest.isTablet) DEVICE_TYPE_TABLET else DEVICE_TYPE_SMARTPHONE
        val formattedPlacementNameBuilder = StringBuilder()
        // Interstitials always use the homepage block, whatever category is set.
        if (pubRequest.pubType === PubType.INTERSTITIAL) {
            formattedPlacementNameBuilder.append(PLACEMENT_NAME_CATEGORY_INTERSTITIAL)
        } else if (pubRequest.categoryName != null) {
            formattedPlacementNameBuilder.append(getFormattedCategoryBlock(pubRequest.categoryName!!, pubRequest.categoryParentName))
        } else {
            formattedPlacementNameBuilder.append(PLACEMENT_NAME_CATEGORY_ALL)
        }
        val formattedPlacementName = formattedPlacementNameBuilder.toString()
        // Example: a smartphone native ad in a category without parent gives
        // "FR-Ixvator-apa-<category>-NATIVE", the last part being the PubType's toString().
        return String.format(PLACEMENT_NAME_FORMAT, PREFIX, deviceType, formattedPlacementName, pubRequest.pubType)
    }

    /**
     * Build the advanced placement (with the category chosen) properly.
     * @param pubRequest parameters of the AppNexus ad request to be sent properly to the server.
     * @param nativeAdPosition the position of the Native Ad in the list.
     * @return the placement name set up properly to be used as a parameter to fetch the AppNexus ad.
     */
    @JvmStatic
    fun getPlacementNameForNativeAd(pubRequest: PubRequest, nativeAdPosition: Int): String {
        val placementName = StringBuilder(getPlacementName(pubRequest))
        // Only native ads get a position suffix, e.g. "..._3" for position 3; other types return
        // the plain name.
        if (PubType.NATIVE == pubRequest.pubType) {
            placementName.append(PLACEMENT_NAME_CATEGORY_SEPARATOR)
            placementName.append(nativeAdPosition.toString())
        }
        return placementName.toString()
    }

    @JvmStatic
    fun createNativeAdRequest(context: Context, placementName: String, appNexusMemberId: Int, searchRequestModel: SearchRequestModel?,
                          referenceRepository: ReferenceRepository, parentCategoryName: String?, deviceId: String, pageType: String): NativeAdRequest {
        val adRequest = NativeAdRequest(context, placementName, appNexusMemberId)
        searchRequestModel?.let {
            val keyValues = PubTrackingUtils.createSearchRequestModelKeywords(searchRequestModel, referenceRepository, parentCategoryName, pageType, deviceId)
            for ((first, second) in keyValues) {
                // A key with several values is added once per value.
                second.forEach { value->
                    adRequest.addCustomKeywords(first, value)
                }
            }
        }
        // These keywords are added after the search keywords, and the ad is set to load neither
        // icon nor image.
        adRequest.addCustomKeywords("&size", "1x1")
        adRequest.addCustomKeywords("lbcver", VersionUtils.getApplicationVersion(context))
        adRequest.clickThroughAction = ANClickThroughAction.OPEN_DEVICE_BROWSER
        adRequest.shouldLoadIcon(false)
        adRequest.shouldLoadImage(false)
        return adRequest
    }

    @JvmStatic
    fun createUserKeywords(isLogged: Boolean?): Pair<String, List<String>> =
        Pair("account", listOf(if (isLogged == true) "1" else "0"))


    /**
     * Give all allowed sizes to the interstitial type.
     * @param context the current context of the application.
     * @return all the allowed interstitial sizes of the ad available based on the device information.
     */
    @JvmStatic
    fun getInterstitialAllowedSizes(context: Context): ArrayList<AdSize> {
        return getAllowedSizes(context, R.array.interstitial)
    }

    private fun getAllowedSizes(context: Context, arrayId: Int): ArrayList<AdSize> {
        // Get max screen size
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Sizes are compared in dp: pixels divided by density, rounded.
        val deviceWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density)
        val deviceHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density)

        // For each allowed size.
        val result = ArrayList<AdSize>()
        val array = context.resources.obtainTypedArray(arrayId)
        val arrayLength = array.length()
        for (i in 0 until arrayLength) {
            // Split the size
            val splittedArray = array.getString(i)!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            //Check the size formatting
            if (splittedArray.size == 2) {
                try {
                    // Get interstitial size
                    val width = Integer.parseInt(splittedArray[0])
                    val height = Integer.parseInt(splittedArray[1])
                    // Check the size
                    if (width <= deviceWidth && height <= deviceHeight) {
                        result.add(AdSize(width, height))
                    }
                } catch (e: NumberFormatException) {
                    Timber.e("getAllowedSizes -> could not parse the allowed size. Not added to the allowed sizes.")
                }
            }
        }
        // The typed array is recycled only after all entries are read.
        array.recycle()
        return result
    }

    /**
     * Format method that will return a String able to be used inside a Placement Name.
     * The goal is to be server readable, so many characters or expressions are limited / removed / parsed.
     * @param categoryName the name of the category of the ad we want to load inside the ad slot.
     * @param parentCategoryName the parent category of the previous one, can be null (depends on the Form choices).
     * @return the formatted category name (ex: immobilier-location or divers-...).
     */
    private fun getFormattedCategoryBlock(categoryName: String, parentCategoryName: String?): String {
        val formattedCategoryBlock = StringBuilder()
        if (parentCategoryName != null) {
            // The "Autres" parent, in any case, maps to "divers" instead of its cleaned name.
            if (CATEGORY_DIVERS_NAME.equals(parentCategoryName, ignoreCase = true)) {
                formattedCategoryBlock.append(PLACEMENT_NAME_CATEGORY_DIVERS)
            } else {
                formattedCategoryBlock.append(cleanPlacementName(parentCategoryName))
            }
            formattedCategoryBlock.append(PLACEMENT_NAME_SEPARATOR)
        }
        formattedCategoryBlock.append(cleanPlacementName(categoryName))
        return formattedCategoryBlock.toString()
    }

    /**
     * Will remove accents and unwanted words in a placement name. Meant to be cleaner for the server side.
     * @param rawString the not cleaned string we need to remove the special characters.
     * @return the same string without accents or unwanted character, and set to lower case.
     */
    private fun cleanPlacementName(rawString: String): String {
        var cleanPlacementName = LBCStringUtil.cleanAccents(rawString)
        // Runs of other characters become one underscore, e.g. "Ventes immobilières" after accent
        // removal becomes "Ventes_immobilieres".
        cleanPlacementName = cleanPlacementName.replace("[^0-9a-zA-Z]+".toRegex(), PLACEMENT_NAME_CATEGORY_SEPARATOR)
        // Connector words are removed only when surrounded by underscores, so they never match at
        // the start or end of the name.
        cleanPlacementName = cleanPlacementName.replace(PLACEMENT_NAME_UNWANTED_WORDS.toRegex(), PLACEMENT_NAME_CATEGORY_SEPARATOR)
        // Lowercasing comes last so the uppercase letters kept above are folded too.
        cleanPlacementName = cleanPlacementName.toLowerCase(Locale.FRENCH)
        return cleanPlacementName
    }
}
