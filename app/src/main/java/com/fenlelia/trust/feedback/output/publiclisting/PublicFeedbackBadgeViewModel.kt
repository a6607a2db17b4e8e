/*
 * Builds the badge's display text and tip from a Participant's feedback badges. It picks the badge
 * with the given id, or the first badge when no id is given. If nothing matches, it returns an
 * empty model that stays hidden.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.feedback.output.shared.model.Participant

internal data class PublicFeedbackBadgeViewModel(
    val text: String? = null,
    val tip: String? = null
) {

    val visible: Boolean = !text.isNullOrBlank()

    companion object {

        fun fromDataModel(
            participant: Participant,
            badgeId: String? = null
        ): PublicFeedbackBadgeViewModel {
            val badge = with(participant.feedback?.badges) {
                if (badgeId != null) this?.find { badge -> badge.id == badgeId }
                else this?.firstOrNull()
            } ?: return PublicFeedbackBadgeViewModel()

            return PublicFeedbackBadgeViewModel(
                text = badge.text,
                tip = with(badge.tip) {
                    // The tip becomes text plus an HTML link only when the text, the action text
                    // and the link are all non-blank. Otherwise the plain tip text is used, which
                    // may be null.
                    if (!this?.text.isNullOrBlank() && !this?.action?.text.isNullOrBlank() && !this?.action?.link.isNullOrBlank())
                        "${this?.text}. <a href=\"${this?.action?.link}\">${this?.action?.text}.</a>"
                    else
                        this?.text
                }
            )
        }
    }
}
