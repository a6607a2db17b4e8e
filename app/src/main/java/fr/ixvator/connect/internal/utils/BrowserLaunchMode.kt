package fr.ixvator.connect.internal.utils

/**
 * The environment to launch the web browser in: a Trusted Web Activity ([TWA]) or a Custom Tab
 * ([CUSTOM_TAB]).
 */
enum class BrowserLaunchMode {
    TWA,
    CUSTOM_TAB;

    companion object {
        /**
         * Maps 0 to TWA and 1 to CUSTOM_TAB; any other number gives null instead of throwing,
         * unlike the enum's name-based valueOf.
         */
        fun valueOf(value: Int): BrowserLaunchMode? = when (value) {
            0 -> TWA
            1 -> CUSTOM_TAB
            else -> null
        }
    }
}
