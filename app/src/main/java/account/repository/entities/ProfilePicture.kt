/*
 * Profile picture URLs in four sizes; each URL may be null, but isDefault cannot be.
 */
package account.repository.entities

public data class ProfilePicture(
  public val isDefault: Boolean,
  public val smallUrl: String?,
  public val mediumUrl: String?,
  public val largeUrl: String?,
  public val extraLargeUrl: String?,
)
