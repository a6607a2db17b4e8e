package fr.ixvator.core.selfpromotion

/**
 * The self-promotion templates the app can show, by the template value the content carries.
 */
enum class SelfPromotionTemplates(val value: String) {
    ANDROID_IMAGE("android-image"),
    ANDROID_DYNAMIC("android-dynamic"),
    DYNAMIC("dynamic");

    companion object {
        /** The template with this value, or null for a template the app does not know. */
        fun fromValue(value: String): SelfPromotionTemplates? = entries.firstOrNull { it.value == value }
    }
}
