/*
 * Normalises region and department labels and price strings for the ad datalayer, and maps a
 * listing position to its rank among native ad slots. Every label overload ends in one of the two
 * String overloads, which apply the suffix pattern, trim, then call cleanKeyValue.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.pubcore.models.PubPositions
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.standardlibraryextensions.remove
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

@Suppress("DEPRECATION")
internal object PubDatalayerUtils {

    /**
     * Matches only a parenthesised run of digits at the very end, such as "(33)" in "Gironde
     * (33)"; a space inside the parentheses or text after them stops the match.
     */
    private val REGEX_STRIP_TRAILING_POSTCODE = Regex("\\([0-9]+\\)$")
    const val RANGE_ITEM_MIN_KEY = "min"
    const val RANGE_ITEM_MAX_KEY = "max"

    /**
     * The !! throws NullPointerException when the label is null.
     */
    @Deprecated("Use LocationModel.Region if possible instead of Region")
    internal fun getFormattedRegion(region: Region) = getFormattedRegion(region.label!!)

    internal fun getFormattedRegion(region: LocationModel.Region) = getFormattedRegion(region.label)
    fun getFormattedRegion(regionLabel: String): String {
        // Trim runs after the pattern step so whitespace that stood before the matched suffix is
        // not left at the end.
        return regionLabel.remove(REGEX_STRIP_TRAILING_POSTCODE)
            .trim()
            .cleanKeyValue()
    }

    @Deprecated("Use LocationModel.Department if possible instead of Department")
    internal fun getFormattedDepartment(department: Department) = getFormattedDepartment(department.label!!)
    internal fun getFormattedDepartment(department: LocationModel.Department) = getFormattedDepartment(department.label)
    fun getFormattedDepartment(departmentLabel: String): String {
        return departmentLabel.remove(REGEX_STRIP_TRAILING_POSTCODE)
            .trim()
            .cleanKeyValue()
    }

    internal fun getFormattedRegions(regions: List<LocationModel.Region>) = regions.map { region ->
        getFormattedRegion(region)
    }

    internal fun getFormattedDepartments(departments: List<LocationModel.Department>) = departments.map { department ->
        getFormattedDepartment(department)
    }

    internal fun getFormattedPrice(price: String): String {
        try {
            // Parsing uses the device's default locale and reads from the start of the string;
            // with a US locale "1,234.50" gives 1234.5 and "1,200" gives 1200.
            val formattedPrice = NumberFormat.getInstance(Locale.getDefault()).parse(price)
            return formattedPrice.toString()
        } catch (exception: NumberFormatException) {
            val priority = Logger.Priority.ERROR
            val instance = Logger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, tag(), exception.asLog())
            }
        } catch (exception: ParseException) {
            val priority = Logger.Priority.ERROR
            val instance = Logger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, tag(), exception.asLog())
            }
        }
        // Reached only after a caught exception, so the caller gets the input unchanged.
        return price
    }

    /**
     * Counts the NATIVE slots from 0 through positionInListing inclusive: with native slots at 3
     * and 8, position 8 gives 2; non-native positions give null.
     */
    @Deprecated("Use PubDatalayerKeywords.getListingNativeIndexFromPositionInListing with the new Listing")
    internal fun getListingNativeIndexFromPositionInListing(positionInListing: Int): Int? =
        if (PubPositions.isNative(positionInListing)) {
            (0..positionInListing).sumOf { index ->
                when (PubType.fromPosition(index)) {
                    PubType.NATIVE -> 1
                    else -> 0
                }
            }
        } else {
            null
        }
}
