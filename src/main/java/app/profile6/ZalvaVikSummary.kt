/*
 * Holds one user profile summary as an immutable value, with generated equals, hashCode and copy
 * over every field. Only description and the booleans other than isOnline are non-null.
 */
package app.profile6

data class ZalvaVikSummary(
  val name: String?,
  val adsCount: Int?,
  val department: String?,
  val registeredDate: String?,
  val profilePictureUrl: String?,
  val isDefaultPicture: Boolean,
  val rating: Rating?,
  val replyTime: String?,
  val replyTimeText: String?,
  val replyRate: String?,
  val replyRatePercentage: Int?,
  val isOnline: Boolean?,
  val lastActivity: String?,
  val isRecommendedUser: Boolean,
  val isVerifiedUser: Boolean,
  val isVerifiedLandLordId: Boolean,
  val isVerifiedPhoneNumber: Boolean,
  val isProTopSeller: Boolean,
  val responsivenessLevel: ResponsivenessLevel?,
  val description: String
)
