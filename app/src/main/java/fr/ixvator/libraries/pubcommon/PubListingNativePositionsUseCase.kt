/*
 * Decides whether a listing slot is reserved for a native ad or for a self-promotion, using
 * separate position tables for tablet and smartphone. Positions are one-based.
 * isNativeOrSelfPromotionIndex first converts a zero-based index, and each public check reads
 * pubListingResourcesProvider.isTablet on every call to pick the device table. Native slots are
 * the listed positions plus, past the last listed one, every step of the pattern size;
 * self-promotion is a single fixed position that never repeats.
 */
package fr.ixvator.libraries.pubcommon

import androidx.annotation.VisibleForTesting
import javax.inject.Inject

@Deprecated("Remove after Search x AdView rewrite")
class PubListingNativePositionsUseCase @Inject constructor(private val pubListingResourcesProvider: PubListingResourcesProvider) {

    /**
     * Fixed one-based smartphone native positions; the last entry is the anchor from which the
     * repeating pattern continues.
     */
    @VisibleForTesting
    val smartphoneNativesPositions = listOf(7, 29, 83)

    @VisibleForTesting
    internal val tabletNativesPositions = listOf(9, 37, 93)

    /**
     * Spacing of the repeating smartphone native slots after position 83.
     */
    @VisibleForTesting
    internal val smartphoneNativesPositionsPatternSize = 26

    @VisibleForTesting
    internal val tabletNativesPositionsPatternSize = 28

    @VisibleForTesting
    internal val smartphoneSelfPromotionPosition = 61

    @VisibleForTesting
    internal val tabletSelfPromotionPosition = 70

    fun isNativeOrSelfPromotionIndex(index: Int): Boolean {
        // Index 6 maps to position 7, so the seventh row is the first smartphone native slot.
        return isNativeOrSelfPromotionPosition(position = index + 1)
    }

    fun isNativeOrSelfPromotionPosition(position: Int): Boolean {
        return isNativePosition(position = position) ||
            isSelfPromotionPosition(position = position)
    }

    fun isNativePosition(position: Int): Boolean {
        return if (pubListingResourcesProvider.isTablet) {
            isNativePositionOnTablet(position = position)
        } else {
            isNativePositionOnSmartphone(position = position)
        }
    }

    fun isSelfPromotionPosition(position: Int): Boolean {
        return if (pubListingResourcesProvider.isTablet) {
            isSelfPromotionPositionOnTablet(position = position)
        } else {
            isSelfPromotionPositionOnSmartphone(position = position)
        }
    }

    @VisibleForTesting
    internal fun isNativePositionOnSmartphone(position: Int): Boolean {
        // Example: 7, 29 and 83 match the list; 109 matches because 109 - 83 = 26, and so does
        // 135; 96 does not. Unlisted positions at or below 83 never match, because the modulo
        // branch requires position > 83.
        return smartphoneNativesPositions.contains(position) ||
            (position > smartphoneNativesPositions.last() && (position - smartphoneNativesPositions.last()) % smartphoneNativesPositionsPatternSize == 0)
    }

    @VisibleForTesting
    internal fun isSelfPromotionPositionOnSmartphone(position: Int): Boolean {
        // Only position 61 qualifies on smartphone, with no repetition.
        return position == smartphoneSelfPromotionPosition
    }

    @VisibleForTesting
    internal fun isNativePositionOnTablet(position: Int): Boolean {
        // Example: 9, 37 and 93 match the list, then 121 and 149, which are 93 plus multiples of
        // 28.
        return tabletNativesPositions.contains(position) ||
            (position > tabletNativesPositions.last() && (position - tabletNativesPositions.last()) % tabletNativesPositionsPatternSize == 0)
    }

    @VisibleForTesting
    internal fun isSelfPromotionPositionOnTablet(position: Int): Boolean {
        // Only position 70 qualifies on tablet.
        return position == tabletSelfPromotionPosition
    }
}
