/*
 * Summary of one linked account; unlike the member model, none of its fields is nullable.
 */
package account.repository.entities

public data class LinkedAccount(
  public val email: String,
  public val userId: String,
  public val isPro: Boolean,
  public val displayName: String,
  public val unreadNotificationsCount: Int,
  public val profilePicture: ProfilePicture,
)
