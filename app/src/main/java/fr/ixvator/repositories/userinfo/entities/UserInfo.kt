/*
 * Immutable profile record: name, creation date, optional location, feedback, reply and picture,
 * badges and ad count. Data classes give value-based equals, hashCode and copy throughout.
 */
package fr.ixvator.repositories.userinfo.entities

import java.util.Date

data class UserInfo(
    val name: String,
    val creationDate: Date,
    val location: String?,
    val feedback: Feedback?,
    val reply: Reply?,
    val profilePicture: ProfilePicture?,
    val badges: List<Badge>,
    val adsCount: Int
) {

    /**
     * overallScore is nullable on its own, so a non-null Feedback may still carry no score.
     */
    data class Feedback(
        val transactionCount: Int,
        val overallScore: Float?
    )

    data class Reply(
        val numberOfMinutes: Int,
        val text: String
    )

    data class ProfilePicture(
        val isDefaultPicture: Boolean,
        val smallUrl: String,
        val mediumUrl: String,
        val largeUrl: String,
        val xlargeUrl: String
    )

    data class Badge(
        val name: String,
        val type: Type
    ) {
        enum class Type {
            GLOBAL, QUALITATIVE
        }
    }

}
