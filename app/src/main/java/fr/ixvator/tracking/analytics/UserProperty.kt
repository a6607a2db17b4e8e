/*
 * Two constants, each holding its string key, plus a shared Long limit of 36.
 */
package fr.ixvator.tracking.analytics

enum class UserProperty(val key: String) {
    GOOGLE_PLAY_SERVICES("has_google_play_services"),
    GOOGLE_PLAY_SERVICES_SPOOFED("spoofed_gms");

    companion object {
        const val MAX_VALUE_LENGTH = 36L
    }
}
