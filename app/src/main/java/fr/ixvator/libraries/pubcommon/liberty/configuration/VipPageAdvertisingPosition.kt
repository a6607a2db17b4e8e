/*
 * Gives each VIP page ad slot an integer position; INTERSTITIAL and TEXT_BUTTON share 1.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

enum class VipPageAdvertisingPosition(val position: Int) {
    INTERSTITIAL(1),
    VIDEO_LISTING(53),
    BANNER(0),
    TEXT_BUTTON(1),
}
