/*
 * Resolves style name strings to call-to-action styles.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers

enum class SystemMessageCtaStyle(private val styleName: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TEXT("tertiary");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "tertiary", null and unknown names such as
         * "Primary" all give TEXT.
         */
        fun fromStyleName(styleName: String?): SystemMessageCtaStyle =
            entries.find { it.styleName == styleName } ?: TEXT
    }
}
