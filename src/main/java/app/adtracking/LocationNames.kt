/*
 * Turns location labels and numbers into strings for tracking. The four label helpers share one
 * pipeline: remove a trailing parenthesised count, trim, then apply toSnakeKey, so "Paris (22)"
 * loses its "(22)" before conversion. The list variants map each location model, while the single
 * variants take reference types whose nullable label is asserted non-null. normalizeNumber
 * re-renders a locale-formatted number and returns the input unchanged when parsing fails.
 */
package app.adtracking

import app.regex.removeRegex
import app.text.toSnakeKey
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.LocationModel
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object LocationNames {
    /**
     * Matches a trailing count in parentheses, such as "(22)", which is excluded from labels.
     */
    private val countSuffixPattern = Regex("\\([0-9]+\\)$")

    fun cleanDepartmentLabels(departments: List<LocationModel.Department>): List<String> = departments.map { 
        it.label.removeRegex(countSuffixPattern).trim().toSnakeKey()
    }

    fun cleanDepartmentLabel(department: Department): String {
        // The !! throws NullPointerException when the department has no label; cleanRegionLabel
        // behaves the same.
        return department.label!!.removeRegex(countSuffixPattern).trim().toSnakeKey()
    }

    fun cleanRegionLabels(regions: List<LocationModel.Region>): List<String> = regions.map { 
        it.label.removeRegex(countSuffixPattern).trim().toSnakeKey()
    }

    fun cleanRegionLabel(region: Region): String {
        return region.label!!.removeRegex(countSuffixPattern).trim().toSnakeKey()
    }

    fun normalizeNumber(string: String): String {
        try {
            // Parsing uses the device locale, so the same text can yield different numbers on
            // different devices; the Number result is printed through toString.
            val parsed = NumberFormat.getInstance(Locale.getDefault()).parse(string)
            return parsed.toString()
        } catch (e: NumberFormatException) {
            logcat(LogPriority.ERROR) { e.asLog() }
        } catch (e: ParseException) {
            logcat(LogPriority.ERROR) { e.asLog() }
        }

        // Reached only after a caught parse failure, which is logged before the original text is
        // returned.
        return string
    }
}
