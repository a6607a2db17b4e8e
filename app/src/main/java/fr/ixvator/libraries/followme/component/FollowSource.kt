/*
 * Closed set of three source values with no fields or behavior.
 */
package fr.ixvator.libraries.followme.component

enum class FollowSource {
    PROFILE,
    ADVIEW,
    FOLLOWED_SELLER,
}
