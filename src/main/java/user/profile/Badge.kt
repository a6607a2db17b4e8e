/*
 * Pairs a badge name with its badge type.
 */
package user.profile

data class Badge(
	val name: String,
	val type: UserCardBadgeType
)
