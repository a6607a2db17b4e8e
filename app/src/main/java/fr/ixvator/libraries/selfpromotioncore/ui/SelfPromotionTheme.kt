package fr.ixvator.libraries.selfpromotioncore.ui

/**
 * Colour theme of a self-promotion content, one per Spark intent; [value] is the name the
 * configuration carries.
 */
enum class SelfPromotionTheme(val value: String) {
    MAIN("main"),
    SUPPORT("support"),
    NEUTRAL("neutral"),
    ALERT("alert"),
    ERROR("error"),
    SUCCESS("success"),
    ACCENT("accent"),
    BASIC("basic");

    companion object {

        /**
         * An unknown or missing name gives [MAIN].
         */
        fun fromValue(value: String?): SelfPromotionTheme = values().firstOrNull { it.value == value } ?: MAIN
    }
}
