/*
 * Holds an onboarding component's visual content: a list of slides plus an optional single slide,
 * where every image and text field may be null.
 */
package com.fenlelia.domains.onboarding.models

data class AttributeContent(
    val slides: List<SlideContent>,
    val slide: SlideContent?
) {
    data class SlideContent(
        val imgAppURL: String?,
        val imgAppURLDark: String?,
        val imgWebURL: String?,
        val imgWebURLDark: String?,
        val title: String?,
        val subTitle: String?
    )
}
