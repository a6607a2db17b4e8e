/*
 * Pairs a profile's followed and followers counts.
 */
package com.fenlelia.domains.followprofile.model

data class FollowCount(val followed: Int, val followers: Int) {

    /**
     * True if either count is positive: (0, 3) gives true, (0, 0) gives false.
     */
    fun hasContent() = followed > 0 || followers > 0
}
