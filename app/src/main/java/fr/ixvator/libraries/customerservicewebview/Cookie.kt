package fr.ixvator.libraries.customerservicewebview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a data object for a cookie.
 * @property name The name of the cookie.
 * @property value The value of the cookie.
 * @property attributes The list of attributes for the cookie.
 * @property isSecure Whether the cookie has the Secure attribute.
 */
@Parcelize
data class Cookie(
    val name: String,
    val value: String,
    val attributes: List<Attribute>,
    val isSecure: Boolean = false
) : Parcelable {

    /**
     * Represents the attributes of a cookie.
     * @property name The name of the attribute.
     * @property value The optionnal value of the attribute.
     */
    @Parcelize
    data class Attribute(
        val name: String,
        val value: String? = null
    ) : Parcelable

    companion object {
        const val SEMICOLON_CHARACTER = ';'
        const val EQUAL_CHARACTER = '='

        const val COOKIE_SECURE_ATTRIBUTE = "Secure"

        /**
         * Try [cookieAsString] to create a [Cookie]
         * @param cookieAsString The cookie as string.
         * @return the [Cookie] generated or null if the string cookie is invalid to create a [Cookie].
         */
        fun fromString(cookieAsString: String?): Cookie? {
            if (cookieAsString.isNullOrEmpty()) {
                return null
            }

            val name: String = getCookieName(cookieAsString) ?: return null
            val (value: String?, hasAttributes: Boolean) = getCookieValue(cookieAsString)

            if (value == null || name.isEmpty() || value.isEmpty() || name.hasSemicolon() || value.hasSemicolon()) {
                return null
            }

            val attributes: List<String>? = getCookieAttributes(cookieAsString)

            val isSecure: Boolean
            val cookieAttributes: List<Attribute>

            if (hasAttributes && attributes != null && attributes.isNotEmpty()) {
                isSecure = isCookieSecure(attributes)
                cookieAttributes = generateCookieAttributes(attributes)
            } else {
                isSecure = false
                cookieAttributes = listOf()
            }

            return Cookie(name = name, value = value, attributes = cookieAttributes, isSecure = isSecure)
        }

        fun getCookieName(cookieAsString: String) = runCatching {
            cookieAsString.substring(0, cookieAsString.indexOf(EQUAL_CHARACTER))
        }.getOrNull()

        /**
         * Returns the cookie value and whether it is followed by attributes (a semicolon after the value).
         */
        fun getCookieValue(cookieAsString: String): Pair<String?, Boolean> {
            var hasAttributes = true
            var cookieValue = runCatching {
                cookieAsString.substring(cookieAsString.indexOf(EQUAL_CHARACTER) + 1, cookieAsString.indexOf(SEMICOLON_CHARACTER))
            }.getOrNull()

            if(cookieValue == null) {
                hasAttributes = false
                cookieValue = runCatching {
                    cookieAsString.substring(cookieAsString.indexOf(EQUAL_CHARACTER) + 1, cookieAsString.length)
                }.getOrNull()
            }

            return Pair(cookieValue, hasAttributes)
        }

        fun isCookieSecure(attributes: List<String>): Boolean {
            val secureAttribute = attributes.firstOrNull { it.equals(COOKIE_SECURE_ATTRIBUTE, ignoreCase = true) }

            return !secureAttribute.isNullOrEmpty()
        }

        fun getCookieAttributes(cookieAsString: String) = runCatching {
            val cookieAttributesAsString = cookieAsString.substring(cookieAsString.indexOf(SEMICOLON_CHARACTER) + 1, cookieAsString.length)

            cookieAttributesAsString.split(SEMICOLON_CHARACTER).map { it.trim() }
        }.getOrNull()

        fun generateCookieAttributes(attributes: List<String>): List<Attribute> =
            mutableListOf<Attribute>().also {
                for (rawAttribute in attributes) {
                    val rawAttributeSplit = rawAttribute.split(EQUAL_CHARACTER)

                    val name = rawAttributeSplit.getOrNull(0) ?: continue
                    val value = rawAttributeSplit.getOrNull(1)

                    if (!name.hasSemicolon() && value?.hasSemicolon() != true) {
                        it.add(Attribute(name, value))
                    }
                }
            }

        fun String.hasSemicolon(): Boolean = this.contains(';')
    }
}
