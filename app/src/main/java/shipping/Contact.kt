package shipping

/**
 * @param phone the contact's phone number
 * */
data class Contact(val phone: String)
