/*
 * Profile item that identifies a public profile by user id alone.
 */
package profile

data class PublicProfile(val userId: String) : ProfileItem()
