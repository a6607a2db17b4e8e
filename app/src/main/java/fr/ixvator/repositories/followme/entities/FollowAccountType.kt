/*
 * Account types whose JSON names and value strings match: private and pro.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FollowAccountType(val value: String) {
    @SerialName("private")
    PRIVATE("private"),

    @SerialName("pro")
    PRO("pro"),
}
