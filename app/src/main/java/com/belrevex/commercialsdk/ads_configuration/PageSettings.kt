package com.belrevex.commercialsdk.ads_configuration

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import app.tracking.page.PageAttr as LibertyPageType

/**
 * In case of several categoryIds to be passed for the specific page,
 * configurationsMap has two nested maps. The global one has categoryIds as first-level keys
 * and its values are separate maps with positions as keys and the according position slot. For the
 * case when a special categoryId = "*" it means that provided configuration
 * will be applied for every categoryId and will be given lowest priority in case if configuration
 * for specific categoryId exists.
 * Retrieving the current position slot configuration will look up
 * the map in order specific categoryId -> all categories -> empty config.
 * E.g.
 * configurationsMap
 *      34-4567
 *          1       slot@1
 *          2       slot@2
 *          3       slot@3
 *      *           all categories
 *          1       slot@1
 *          2       slot@2
 *          3       slot@3
 * In the example above configuration for categoryId = 34-4567 will have max priority, then the
 * all categories slots ("*" - asterisk) and only then an empty configuration.
 */
class PageSettings {
    internal var pageType: LibertyPageType? = null
    /**
     * Outer key is categoryId or "*", inner key is the position; the default is empty, so every
     * lookup returns empty results until it is assigned.
     */
    internal var configurationsMap: Map<String, Map<Int, PositionSlot>> = mutableMapOf()

    /**
     *  Returns the backfill id if [isBackfill] is true or the settings id for the
     *  provided [position] and [categoryId].
     */
    internal fun getSettingsId(categoryId: String, position: Int, isBackfill: Boolean): String {
        val positionSlot = getPositionSlotMap(categoryId)[position]
        val id = if (positionSlot != null) {
            if (isBackfill.not()) {
                positionSlot.settingsId
            } else {
                positionSlot.backFillId
            }
        } else {
            null
        }
        // A missing slot, or a slot without the requested id, both return "" rather than null.
        return id.orEmpty()
    }

    /**
     * @return a map of position to settings id of all the configured ads
     */
    @SuppressLint("NewApi")
    internal fun getSettingsIdList(categoryId: String): Map<Int, String> {
        return getPositionSlotMap(categoryId).values.mapNotNull {
            // Keys come from PositionSlot.position, not from the map key, so a slot whose position
            // differs from its key is filed under its own position; slots without a settingsId are
            // left out.
            it.settingsId?.let { settingsId -> it.position to settingsId }
        }.toMap()
    }

    /**
     * Returns the positionCode for the provided [position] and categoryId or empty string if none found.
     */
    internal fun getPositionCode(position: Int, categoryId: String): String {
        val positionCode = getPositionSlotMap(categoryId)[position]?.positionCode
        return positionCode.orEmpty()
    }

    /**
     * @return the list of positions configured for the provided categoryId.
     */
    internal fun getPositionsList(categoryId: String): List<Int> {
        // Same fallback as getPositionSlotMap, so positions listed here are exactly the keys that
        // the slot lookups resolve against.
        return configurationsMap[categoryId]?.keys?.toList()
            ?: configurationsMap["*"]?.keys?.toList() ?: emptyList()
    }

    @VisibleForTesting
    internal fun getPositionSlotMap(categoryId: String): Map<Int, PositionSlot> {
        // An exact categoryId entry wins even when its map is empty; only an absent key falls
        // through to "*", and then to an empty map.
        return configurationsMap[categoryId]
            ?: configurationsMap["*"]
            ?: mapOf()
    }
}
