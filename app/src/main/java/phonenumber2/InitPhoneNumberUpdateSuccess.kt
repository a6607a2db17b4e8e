/*
 * Holds a nullable redirect URI, and the companion factory builds one from a non-null URI string.
 */
package phonenumber2

data class InitPhoneNumberUpdateSuccess(
    val redirectUri: String?,
) {
    companion object {
        fun create(redirectUri: String): InitPhoneNumberUpdateSuccess {
            return InitPhoneNumberUpdateSuccess(redirectUri = redirectUri)
        }
    }
}
