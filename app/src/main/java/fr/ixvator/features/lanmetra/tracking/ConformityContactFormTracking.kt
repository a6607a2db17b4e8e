/*
 * Declares the conformity contact form's analytics events: screen display, form submission and
 * more-solutions click.
 */
package fr.ixvator.features.lanmetra.tracking

interface ConformityContactFormTracking {
    fun trackConformityContactFormDisplay()
    fun trackConformityContactFormSubmitFormClicked(reasonKey: String?)
    fun trackConformityContactFormMoreSolutionsClicked()
}
