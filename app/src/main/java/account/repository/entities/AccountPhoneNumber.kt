/*
 * Phone number details for an account member; any of its four fields may be null.
 */
package account.repository.entities

public data class AccountPhoneNumber(
  public val phoneNumber: String?,
  public val fullPhoneNumber: String?,
  public val phoneNumberCountyCode: String?,
  public val isPhoneNumberVerified: Boolean?,
)
