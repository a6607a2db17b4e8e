/*
 * Tracking actions, each carrying the raw string of its event.
 */
package fr.ixvator.features.jobdirectapply.tracking

internal enum class Action(val rawValue: String) {
    CLICK_FOR_FORM("contact_click"),
    DISPLAY_FORM("display_contactform"),
    SUBMIT("message_sent_succeed")
}
