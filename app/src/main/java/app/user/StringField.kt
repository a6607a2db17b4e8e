/*
 * Holds a text input and its error flag. validate() returns a copy marked in error when the value
 * is null or blank.
 */
package app.user

data class StringField(
    val value: String?,
    val isError: Boolean,
){
    fun validate(): StringField = value
        .let { userResponse ->
            StringField(
                value = userResponse,
                isError = userResponse == null || userResponse.isBlank()
            )
        }
}
