/*
 * Badge event that carries a user id for the Ratings badge.
 */
package ui.events

data class Ratings(val userId: String) : BadgeBase
