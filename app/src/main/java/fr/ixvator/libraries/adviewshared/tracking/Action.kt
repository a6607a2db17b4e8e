/*
 * A closed set of tracking actions, each carrying a fixed string value.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class Action(val value: String) {
    data object Display : Action("display")

    data object CtaEvent : Action("event_cta")

    data object CtaDisplay : Action("cta_display")

    /**
     * SeePictures, Share and MapFullScreen reuse CtaEvent's string, so value alone cannot tell
     * these four apart.
     */
    data object SeePictures : Action("event_cta")

    data object Share : Action("event_cta")

    data object MapFullScreen : Action("event_cta")
}
