/*
 * Carries a URL string that cannot be null, as a FormViewModel subtype.
 */
package jobapplication

data class GoToUrl(
    val url: String
) : FormViewModel()
