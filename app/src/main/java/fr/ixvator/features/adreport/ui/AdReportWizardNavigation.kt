/*
 * Navigation the wizard can request; only OpenUrl carries data, the URL to open.
 */
package fr.ixvator.features.adreport.ui

sealed class AdReportWizardNavigation {

    class OpenUrl(val url: String) : AdReportWizardNavigation()

    data object Success : AdReportWizardNavigation()

    data object LoadError : AdReportWizardNavigation()

    data object Finish : AdReportWizardNavigation()
}
