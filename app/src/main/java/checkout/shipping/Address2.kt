package checkout.shipping

/**
 * Address used for the shipping label.
 *
 * @property firstName Recipient first name.
 * @property lastName Recipient last name.
 * @property street Recipient street.
 * @property streetNumber Recipient street number. Null if no street number is available.
 * @property complement Recipient address complement, or null.
 * @property zipCode Recipient zipCode.
 * @property city Recipient city.
 * @property countryCode Recipient country code.
 * @property phoneNumber Recipient phone number, or null.
 */
data class Address(
  val firstName: String,
  val lastName: String,
  val street: String,
  val streetNumber: String?,
  val complement: String?,
  val zipCode: String,
  val city: String,
  val countryCode: String,
  val phoneNumber: String?
)
