package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal

/**
 * A enum used to represent an original main features of the app which are supported by
 * the phone number bottom sheet library.
 *
 * @property value A value used to represent it in Events for the Original section.
 */
internal enum class OriginalSection(val value: String) {
    Other("other"),
    /**
     * The emitted value "depository" differs from the name Deposit; events carry the value, not
     * the name.
     */
    Deposit("depository"),
    Messaging("messaging"),
    MyAccount("my_account")
}
