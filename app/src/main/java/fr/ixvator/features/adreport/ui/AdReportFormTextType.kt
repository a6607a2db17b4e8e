/*
 * Tags a piece of report form text as reason or subreason, each kind carrying a string resource id
 * for its prefix.
 */
package fr.ixvator.features.adreport.ui

import androidx.annotation.StringRes

import fr.ixvator.features.adreport.R

sealed class AdReportFormTextType(@StringRes val prefix: Int) {

    data object Subreason: AdReportFormTextType(prefix = R.string.adreport_wizard_overview_subreason_prefix)

    data object Reason: AdReportFormTextType(prefix = R.string.adreport_wizard_overview_reason_prefix)
}
