/*
 * Steps of the report wizard (reason, subreason and overview), each pairing a title string
 * resource with the label resource for its action.
 */
package fr.ixvator.features.adreport.ui

import androidx.annotation.StringRes

import fr.ixvator.features.adreport.R

/**
 * Both arguments are string resource ids, so they must be resolved through app resources before
 * being shown.
 */
sealed class AdReportWizardStep(
    @StringRes val title: Int,
    @StringRes val actionText: Int
) {

    data object Reason: AdReportWizardStep(
        title = R.string.adreport_wizard_reason_title,
        actionText = R.string.adreport_wizard_reason_action
    )

    data object Subreason: AdReportWizardStep(
        title = R.string.adreport_wizard_subreason_title,
        actionText = R.string.adreport_wizard_subreason_action
    )

    data object Overview: AdReportWizardStep(
        title = R.string.adreport_wizard_overview_title,
        actionText = R.string.adreport_wizard_overview_action
    )
}
