package fr.ixvator.libraries.pubcommon

import android.text.Html
import fr.ixvator.libraries.standardlibraryextensions.cleanAccents
import fr.ixvator.libraries.standardlibraryextensions.remove
import java.util.ArrayList
import java.util.Locale

object GmaPlacementUtils {

    const val PLACEMENT_NAME_UNWANTED_WORDS = "(_de_la_|_de_|_d_|_pour_|_entre_|_a_la_|_aux_|_et_)"
    const val PLACEMENT_NAME_UNWANTED_ENDING_WORDS = "(_scolaires)"
    const val PLACEMENT_NAME_UNWANTED_CHARACTERS = "[^0-9a-zA-Z]+"
    const val PLACEMENT_NAME_CATEGORY_DIVERS = "divers"
    const val PLACEMENT_NAME_CATEGORY_OTHERS = "autres"
    const val MISSFORMATTED_PHONE_ACCESSORY = "accessoires_telephone_objets_connectes"
    const val WELLFORMATTED_PHONE_ACCESSORY = "accessoires_telephones_objets_connectes"
    const val PLACEMENT_NAME_CATEGORY_SEPARATOR = "_"

    /**
     * This function sanitise specific category string from the back-end (BO) and transform it
     * in a more readable string for the GAM back-end in order
     * to create [fr.ixvator.libraries.pubcommon.GmaPlacementManager] string.
     *
     * This function removes accents and special characters.
     *
     * @param rawString: Category string format given by the back-end (BO) to format.
     *
     * @return A formatted string for [GmaPlacementManager.getParentCategoryMember] and
     * [GmaPlacementManager.getSubCategoryMember] needs.
     */
    fun sanitizeCategoryName(rawString: String): String {
        return sanitizeCatAndSubCatSpecific(sanitizeString(rawString))
    }

    /**
     * This function makes sure that the category [String] used in [GmaPlacementManager] is
     * a correct parent category.
     *
     * This function remove accents and special character of the given [String].
     *
     * @param rawString [String] representing the category given by BO that will be
     * sanitized.
     *
     * @return The sanitized [String] or
     * [GmaPlacementUtils.PLACEMENT_NAME_CATEGORY_DIVERS] if the sanitized [String]
     * is [GmaPlacementUtils.PLACEMENT_NAME_CATEGORY_OTHERS].
     */
    fun sanitizeParentCategoryName(rawString: String): String {
        // The sanitized name goes through the specific rules a second time before the check, and a
        // result of "autres" becomes "divers".
        return sanitizeCategoryName(rawString)
            .let { sanitizeCatAndSubCatSpecific(it) }
            .takeIf { it != PLACEMENT_NAME_CATEGORY_OTHERS }
            ?: PLACEMENT_NAME_CATEGORY_DIVERS
    }

    /**
     * This function sanitise a list of raw string categories.
     *
     * This function removes accents, capital letters and specific characters.
     *
     * @param rawListString: String list of unsanitized categories.
     *
     * @return The sanitized String list of categories.
     */
    fun sanitizeKV(rawListString: List<String>): List<String> {
        val newListClean = ArrayList<String>()
        // Each value goes through sanitizeString only; the category specific rules are not applied
        // here.
        rawListString.forEach { newListClean.add(sanitizeString(it)) }
        return newListClean
    }

    fun sanitizeCatAndSubCatSpecific(value: String): String {
        @Suppress("NAME_SHADOWING") var value = value
        //Sanitize specific strings because of the backend formatting
        value = value.remove(PLACEMENT_NAME_UNWANTED_ENDING_WORDS.toRegex())
        // Unwanted words only match with an underscore on each side, so this step needs
        // underscores already in place from sanitizeString.
        value = value.replace(PLACEMENT_NAME_UNWANTED_WORDS.toRegex(), PLACEMENT_NAME_CATEGORY_SEPARATOR)
        // Rewrites the backend spelling "telephone" to "telephones" inside this exact category
        // string; other strings are left unchanged.
        value = value.replace(MISSFORMATTED_PHONE_ACCESSORY, WELLFORMATTED_PHONE_ACCESSORY)
        return value
    }

    fun sanitizeString(rawString: String): String {
        // HTML entities are decoded and accents removed before the character filter runs, so
        // accented letters are kept as plain letters instead of becoming underscores.
        val cleanString = Html.fromHtml(rawString, Html.FROM_HTML_MODE_LEGACY).toString().cleanAccents()
        var value = cleanString.toString()
        //Replace special characters with _
        value = value.replace(PLACEMENT_NAME_UNWANTED_CHARACTERS.toRegex(), PLACEMENT_NAME_CATEGORY_SEPARATOR)

        //Manage category name by removing specific unwanted words. For exemple dumbbell_d_exercice
        //becomes dumbbell_exercice
        value = value.replace(PLACEMENT_NAME_UNWANTED_WORDS.toRegex(), PLACEMENT_NAME_CATEGORY_SEPARATOR)
        // Lowercasing comes last and uses Locale.ROOT so the output does not depend on the device
        // language. Word removal above matches lowercase text only, so capitalized connecting
        // words stay.
        return value.lowercase(Locale.ROOT)
    }
}
