/*
 * Formats a Date as text through DateUtils, with day/month/year as the default pattern.
 */
package fr.ixvator.common.extensions.date

import fr.ixvator.common.utils.DateUtils
import java.util.Date

fun Date.format(pattern: String = "dd/MM/yyyy") = DateUtils.toString(pattern, this)
