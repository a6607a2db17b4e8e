/*
 * Builds Android Bundles for analytics events: each factory creates a fresh Bundle and fills fixed
 * keys from its arguments. Ad-related factories pass extra pairs through addPairs, which formats
 * each key with AnalyticsManagerImpl.formatEventKey and stops once the bundle holds 20 entries.
 * Other factories map enums, booleans or numeric codes to fixed text labels, and no state is kept
 * between calls.
 */
package fr.ixvator.tracking.analytics

import android.os.Bundle
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.logger.logger

object AnalyticsUtils {

    fun createPubLoadSuccessBundle(keywords: List<Pair<String, String>>, inventoryCode: String): Bundle = Bundle().apply {
        putString("Pub_inventory_code", inventoryCode)
        // Added after the inventory code, so that entry counts toward the 20-entry limit.
        addPairs(this, keywords)
    }

    fun createPubLoadFailBundle(
        resultCodeName: String,
        inventoryCode: String,
        parameters: List<Pair<String, String>>? = null,
    ): Bundle {
        return Bundle().apply {
            putString("Pub_result_code", resultCodeName)
            putString("Pub_inventory_code", inventoryCode)
            // Joins both values with a space, e.g. code ERROR and inventory home_top give "ERROR
            // home_top".
            putString("Code_Request", "$resultCodeName $inventoryCode")
            // Three keys are already set here, so at most 17 new keys fit.
            if (parameters != null) {
                addPairs(this, parameters)
            }
        }
    }

    fun createListingPubLoadSuccessBundle(inventoryCode: String): Bundle = Bundle().apply {
        putString("Pub_inventory_code", inventoryCode)
    }

    fun createSectionNavigationBundle(sectionName: String, isUserLogged: Boolean): Bundle = Bundle().apply {
        putString("Section", sectionName)
        putBoolean("User_logged", isUserLogged)
    }

    fun createErrorBundle(exception: Throwable): Bundle = Bundle().apply {
        putString("Exception_class", exception::class.java.simpleName)
        // Only add the message when it is neither null nor empty
        exception.message?.let { message ->
            if (message.isNotEmpty()) {
                putString("Exception_message", message)
            }
        }
    }

    fun createLBCExceptionBundle(message: String, type: ErrorType?): Bundle = Bundle().apply {
        putString("Exception_message", message)
        // The ErrorType key is left out when type is null.
        type?.let { putString("ErrorType", type.name) }
    }

    fun createD1FormErrorBundle(errorsMap: Map<String, String>): Bundle = Bundle().apply {
        // Copies every entry unchanged, with no cap unlike addPairs.
        errorsMap.entries.forEach { entry ->
            putString(entry.key, entry.value)
        }
    }

    fun createSearchSourceBundle(searchRequestModel: SearchRequestModel) = Bundle().apply {
        // Maps the numeric search source to its tracked caller name
        val caller: String = when (searchRequestModel.source) {
            // Sources outside 0 to 5 fall to unknown; e.g. 6 gives caller unknown.
            0 -> "home"
            1 -> "keywords"
            2 -> "advanced"
            3 -> "saved_search"
            4 -> "saved_search_notif"
            5 -> "saved_ads"
            else -> "unknown"
        }
        putString("caller", caller)
    }

    fun createSaveSearchListingButtonClickBundle(isExpanded: Boolean? = null) = Bundle().apply {
        // A null argument, the default, yields "gone".
        val state: String = when {
            isExpanded == true -> "expanded"
            isExpanded == false -> "minimized"
            else -> "gone"
        }
        putString("state", state)
    }

    fun createTypeBundle(type: String) = Bundle().apply {
        putString("type", type)
    }

    fun createRenroNorBundle(type: RenroNor) = Bundle().apply {
        // The when is exhaustive over RenroNor, so a new constant forces a mapping here.
        val value = when (type) {
            RenroNor.PHONE_CONTACT -> "phone"
            RenroNor.MESSAGING_CONTACT -> "message"
        }
        putString("type", value)
    }

    enum class RenroNor {
        PHONE_CONTACT,
        MESSAGING_CONTACT,
    }

    private fun addPairs(bundle: Bundle, pairs: List<Pair<String, String>>): Bundle {
        if (pairs.isEmpty()) {
            return bundle
        }

        // Stop adding parameters once the bundle holds 20 entries
        pairs.forEach {
            // Checked before each put, so overwriting an existing key takes no slot; e.g. at 18
            // entries two new pairs go in, then the third is logged and it and all later pairs are
            // dropped.
            if (bundle.size() < 20) {
                bundle.putString(AnalyticsManagerImpl.formatEventKey(it.first), it.second)
            } else {
                logger.e("Too many parameters added to the analytics bundle, limit is 20")
                // Non-local return from the forEach lambda exits addPairs, so the error is logged
                // once.
                return bundle
            }
        }
        return bundle
    }
}
