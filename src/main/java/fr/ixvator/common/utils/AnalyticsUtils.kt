package fr.ixvator.common.utils

import android.os.Bundle

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.analytics.AnalyticsManager

import timber.log.Timber

/**
 * This class is used to share some utils functions to create Analytics bundles.
 */
object AnalyticsUtils {

    /**
     * This enumeration is used to share the two nature of ads contact on a Bundle
     */
    enum class RenroNor {
        PHONE_CONTACT,
        MESSAGING_CONTACT
    }

    /**
     * Add all pairs present in a list to a bundle, up to 20 entries in the bundle.
     * @param bundle the bundle to add the pairs to.
     * @param parameters the parameters (list of pairs) to add to the bundle.
     * @return the bundle containing all the parameters.
     */
    private fun addPairs(bundle: Bundle, parameters: List<Pair<String, String?>>): Bundle {
        // An empty list leaves the bundle unchanged and returns the same instance.
        if (!parameters.isEmpty()) {
            for (parameter in parameters) {
                // The cap counts every entry already in the bundle, so a key put by the caller
                // (such as the inventory code) uses one of the 20 slots.
                if (bundle.size() < 20) {
                    // Keys pass through the analytics key formatter, while values go in as given,
                    // so a null value is stored as a null string.
                    bundle.putString(AnalyticsManager.formatEventKey(parameter.first), parameter.second)
                } else {
                    // Pairs after the limit are dropped, not truncated individually; only the
                    // first pairs in list order survive.
                    Timber.e("Too many parameters added to the analytics bundle, limit is 20")
                    break
                }
            }
        }
        return bundle
    }

    /**
     * Create a bundle for a successful Ad load.
     * @param keywords the list of keywords for the ad request.
     * @param inventoryCode the inventory code of the successfully loaded ad.
     * @return a bundle containing all required information of a successful ad load.
     */
    fun createPubLoadSuccessBundle(keywords: List<Pair<String, String?>>, inventoryCode: String): Bundle {
        val bundle = Bundle()
        bundle.putString("Pub_inventory_code", inventoryCode)
        // The inventory code is put first, so at most 19 keyword pairs fit.
        return addPairs(bundle, keywords)
    }

    /**
     * Create a bundle for an unsuccessful Ad load.
     * @param resultCodeName the ad request result code name.
     * @param inventoryCode the inventory code of the unsuccessfully loaded ad.
     * @param parameters the list of parameters for the ad request.
     * @return a bundle containing all required information of an unsuccessful ad load.
     */
    fun createPubLoadFailBundle(resultCodeName: String, inventoryCode: String, parameters: List<Pair<String, String?>>? = null): Bundle {
        val bundle = Bundle()
        bundle.putString("Pub_result_code", resultCodeName)
        bundle.putString("Pub_inventory_code", inventoryCode)
        // Combined key, for example "NO_FILL homepage" when the code name is "NO_FILL" and the
        // inventory code is "homepage".
        bundle.putString("Code_Request", "$resultCodeName $inventoryCode")
        // A null list adds nothing; the three fixed keys leave 17 slots for parameters.
        parameters?.let { addPairs(bundle, it) }
        return bundle
    }

    /**
     * Create a bundle for a successful Listing Ad load.
     * @param inventoryCode the inventory code of the successfully loaded ad.
     * @return a bundle containing all required information of a successful ad load.
     */

    fun createListingPubLoadSuccessBundle(inventoryCode: String): Bundle =
            Bundle().apply {
                putString("Pub_inventory_code", inventoryCode)
            }

    /**
     * Create a bundle containing the user section name.
     * @param sectionName the user section name.
     * @param isUserLogged the user status : true if is connected ; false otherwise
     * @return a bundle containing the user section name.
     */
    fun createSectionNavigationBundle(sectionName: String, isUserLogged: Boolean): Bundle =
            Bundle().apply {
                putString("Section", sectionName)
                putBoolean("User_logged", isUserLogged)
            }

    /**
     * Create a bundle for a thrown exception.
     * @param exception the thrown exception.
     * @return a bundle containing information of a thrown exception.
     */
    fun createErrorBundle(exception: Throwable): Bundle
    {
        val message = exception.message
        return Bundle().apply {
            // simpleName is empty for anonymous exception classes.
            putString("Exception_class", exception::class.java.simpleName)
            // An empty or null message is left out, so the bundle may hold only the class name.
            if (message != null && message.isNotEmpty()) {
                putString("Exception_message", message)
            }
        }
    }

    /**
     * Create a bundle for a thrown exception.
     * @param message the exception message.
     * @param type the exception type optional.
     * @return a bundle containing information of a thrown exception.
     */
    fun createLBCExceptionBundle(message: String, type: ErrorType?): Bundle {

        return Bundle().apply {
            putString("Exception_message", message)
            type?.let {
                // Omitted when the type is null.
                putString("ErrorType", type.name)
            }
        }
    }

    /**
     * Create an analytics bundle that will contain all errors on a form
     * @param errorsMap containing the fields as keys and the corresponding error message as value
     * ex : "code_postal" to "Code postal invalide"
     * @return a bundle containing the errors of the current form
     */
    fun createD1FormErrorBundle(errorsMap: Map<String, String?>): Bundle =
        Bundle().apply {
            errorsMap.let {
                for (entry in errorsMap)
                    // Field names are used as keys directly, without the key formatting or the 20
                    // entry cap used by addPairs.
                    putString(entry.key, entry.value)
            }
        }

    /**
     * Create an analytics bundle that will contain the information about the Search caller.
     * @param searchCaller caller of the search, Home or Listing.
     * @return a bundle containing the caller of the search.
     */
    fun createOpenSearchBundle(searchCaller: SearchCaller): Bundle {
        return Bundle().also {
            val caller = when (searchCaller) {
                SearchCaller.HOME -> "home"
                SearchCaller.ADVANCED_FILTERS -> "advanced"
                SearchCaller.KEYWORDS_FILTERS -> "keywords"
                SearchCaller.LISTING -> "listing"
                SearchCaller.DISCOVERY -> "discovery"
                else -> "unknown"
            }
            it.putString("caller", caller)
        }
    }

    /**
     * Create an analytics bundle that will contain the information about the Search caller.
     * @param searchRequestModel required to get the caller source of the search.
     * @return a bundle containing the caller of the search.
     */
    fun createSearchSourceBundle(searchRequestModel: SearchRequestModel): Bundle =
            Bundle().apply {
                val origin = when (searchRequestModel.source) {
                    // Source codes map to the labels below; any other number, including negatives,
                    // becomes "unknown".
                    0 -> "home"
                    1 -> "keywords"
                    2 -> "advanced"
                    3 -> "saved_search"
                    4 -> "saved_search_notif"
                    5 -> "saved_ads"
                    else -> "unknown"
                }
                putString("caller", origin)
            }

    /**
     * Create an analytics bundle to store the Search Layout states.
     * @param isExpanded determine the state of the registering Listing Search Layout.
     * @return a bundle containing the Search Layout state.
     */
    fun createSaveSearchListingButtonClickBundle(isExpanded: Boolean? = null): Bundle =
            Bundle().apply {
                // A null state means the button is not shown.
                val state = when (isExpanded) {
                    false -> "minimized"
                    true -> "expanded"
                    else -> "gone"
                }
                putString("state", state)
            }

    /**
     * Create an analytics bundle that will contain the current type.
     * @param type is the type (a type) of currently selected category
     * @return a bundle containing this data.
     */
    fun createTypeBundle(type: String): Bundle =
            Bundle().apply {
                putString("type", type)
            }

    /**
     * Create a bundle to notify about the ad contact origin.
     * @param type the origin of the contact.
     * @return a bundle describing the ad contact origin.
     */
    fun createRenroNorBundle(type: RenroNor): Bundle =
            Bundle().apply {
                // Exhaustive over RenroNor, so a new constant must be added here or this will not
                // compile.
                val typeString = when (type) {
                    RenroNor.PHONE_CONTACT -> "phone"
                    RenroNor.MESSAGING_CONTACT -> "message"
                }
                putString("type", typeString)
            }
}
