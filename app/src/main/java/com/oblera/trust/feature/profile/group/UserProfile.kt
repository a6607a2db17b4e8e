/*
 * Holds a user's profile as three optional sections that Gson fills from the JSON keys identity,
 * communication and reputation, so any section missing from the payload stays null.
 */
package com.oblera.trust.feature.profile.group

import com.google.gson.annotations.SerializedName
import com.oblera.trust.core.http.hal.HalModel
import com.oblera.trust.feature.profile.communication.UserCommunication
import com.oblera.trust.feature.profile.identity.UserIdentity
import com.oblera.trust.feature.profile.reputation.UserReputation

data class UserProfile(
    @SerializedName("identity") val identity: UserIdentity?,
    @SerializedName("communication") val communication: UserCommunication?,
    @SerializedName("reputation") val reputation: UserReputation?): HalModel()
