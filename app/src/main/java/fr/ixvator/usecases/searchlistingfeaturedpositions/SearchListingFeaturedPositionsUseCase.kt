/*
 * Decides whether a listing slot holds a featured ad, using a few fixed positions followed by a
 * repeating pattern that depends on whether the device is a tablet. isFeaturedForIndex turns a
 * zero-based index into a one-based position and hands it to the tablet or smartphone rule.
 */
package fr.ixvator.usecases.searchlistingfeaturedpositions

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.injection.IsTablet
import javax.inject.Inject

class SearchListingFeaturedPositionsUseCase @Inject constructor(
    @IsTablet private val isTablet: Boolean
) {

    // For smartphones featured ads are in positions:
    // 20, 40, 72, 96, --then repeat every 26--, 122, 148, ...
    @VisibleForTesting
    internal val featuredAdSmartphoneFixedPositions = listOf(20, 40, 72, 96)

    @VisibleForTesting
    internal val featuredAdSmartphonePatternSize: Int = 26

    // For tablets featured ads are in positions:
    // 18, 48, 75, then 102, 132, 159, 186, --each repeated every 112--, 214, 244, ...
    @VisibleForTesting
    internal val featuredAdTabletFixedPositions = listOf(18, 48, 75)

    @VisibleForTesting
    internal val featuredAdTabletPatternReferencePositions = listOf(102, 132, 159, 186)

    @VisibleForTesting
    internal val featuredAdTabletPatternSize: Int = 112

    fun isFeaturedForIndex(index: Int): Boolean {
        // Manage indexes to positions
        val position = 1 + index
        return if (isTablet) {
            isFeaturedForTablet(position)
        } else {
            isFeaturedForSmartphone(position)
        }
    }

    fun isFeaturedForSmartphone(position: Int): Boolean {
        // Past the last fixed position 96, every 26th position matches: 122 gives (122 - 96) % 26
        // == 0, while 110 gives 14 and fails.
        return featuredAdSmartphoneFixedPositions.any { it == position } ||
            position > featuredAdSmartphoneFixedPositions.last() &&
            (position - featuredAdSmartphoneFixedPositions.last()) % featuredAdSmartphonePatternSize == 0
    }

    fun isFeaturedForTablet(position: Int): Boolean {
        if (featuredAdTabletFixedPositions.contains(position)) return true
        if (position > featuredAdTabletFixedPositions.last()) {
            // Each reference position starts its own 112-step cycle, so 214 matches through 102
            // and 244 through 132; a reference position itself matches with a difference of zero.
            featuredAdTabletPatternReferencePositions.forEach { referencePosition ->
                if ((position - referencePosition) % featuredAdTabletPatternSize == 0) return true
            }
        }
        return false
    }
}
