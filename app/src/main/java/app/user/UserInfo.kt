/*
 * Groups the form's first name, name, mail and phone fields.
 */
package app.user

data class UserInfo(
    val firstName: StringField,
    val name: StringField,
    val mail: StringField,
    val phone: PhoneNumberField,
) {
    companion object {
        /**
         * Starting form: each text field is null and unflagged, and the phone uses its own
         * default.
         */
        val DEFAULT = UserInfo(
            firstName = StringField(value = null, isError = false),
            name = StringField(value = null, isError = false),
            mail = StringField(value = null, isError = false),
            phone = PhoneNumberField.DEFAULT,
        )
    }
}
