/*
 * Call-to-action with label, link, CtaType and an optional NavigationFlow; it uses the default
 * data-class toString.
 */
package app.delivery6

import com.fenlelia.libraries.flownavigation.flow.NavigationFlow

data class CallToAction(
    val label: String,
    val link: String,
    val type: CtaType,
    val navigationFlow: NavigationFlow?,
)
