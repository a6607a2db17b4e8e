/*
 * Formats a Long in groups of three digits, replacing comma separators with spaces.
 */
package fr.ixvator.design.utils

import java.text.DecimalFormat

public object DecimalFormatter {

    private val formatter = DecimalFormat("###,###,###")

    public fun format(number: Long): String {
        return formatter.format(number).replace(",".toRegex(), " ")
    }
}
