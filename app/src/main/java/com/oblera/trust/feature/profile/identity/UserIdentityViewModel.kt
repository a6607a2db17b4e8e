/*
 * Turns identity data into display values for a profile header. The visibility flags and the
 * localized member-since line are computed once, at construction, from the constructor arguments.
 * Instances come from fromDataModel, which reads a UserProfile's identity, or from Builder, which
 * collects fields before build supplies the Context.
 */
package com.oblera.trust.feature.profile.identity

import android.content.Context

import com.oblera.trust.R
import com.oblera.trust.core.util.FormatUtils
import com.oblera.trust.feature.profile.group.UserProfile

import java.util.Date

import kotlin.jvm.JvmStatic

class UserIdentityViewModel constructor(
        context: Context,
        val name: String? = null,
        val email: String? = null,
        val profileImageUrl: String? = null,
        val verified: Boolean = false,
        memberSince: Date? = null,
        val description: String? = null,
        val loading: Boolean = false
) {
    /**
     * A null or empty string counts as hidden: both null and "" give false.
     */
    val nameVisible: Boolean = name?.isNotEmpty() == true
    val emailVisible: Boolean = email?.isNotEmpty() == true
    val descriptionVisible: Boolean = description?.isNotEmpty() == true
    val memberSinceVisible: Boolean = memberSince != null
    /**
     * This is built even when memberSince is null, so callers go by memberSinceVisible rather than
     * this string to decide whether to show it.
     */
    val memberSinceFormatted: String = context.resources.getString(R.string.trust_member_since, FormatUtils.formatDate(context, memberSince, FormatUtils.DateType.YEAR))

    companion object {
        @JvmStatic
        fun fromDataModel(context: Context, profile: UserProfile): UserIdentityViewModel {
            // With no identity, every field is null and verified is false through the == true
            // check. Email is always null here, and loading keeps its default of false.
            return UserIdentityViewModel(
                    context,
                    profile.identity?.name,
                    null,
                    profile.identity?.profileImageUrl,
                    profile.identity?.verified == true,
                    profile.identity?.memberSince,
                    profile.identity?.description)
        }
    }

    /**
     * Each setter returns the builder for chaining, and unset fields keep the constructor's
     * defaults. Loading has no setter, so every built model has loading false.
     */
    class Builder {
        private var name: String? = null
        private var email: String? = null
        private var profileImageUrl: String? = null
        private var verified: Boolean = false
        private var memberSince: Date? = null
        private var description: String? = null

        fun name(name: String) = apply { this.name = name }
        fun email(email: String) = apply { this.email = email }
        fun profileImageUrl(profileImageUrl: String) = apply { this.profileImageUrl = profileImageUrl }
        fun verified(verified: Boolean) = apply { this.verified = verified }
        fun memberSince(memberSince: Date) = apply { this.memberSince = memberSince }
        fun description(description: String) = apply {
            this.description = description
        }

        fun build(context: Context): UserIdentityViewModel =
            UserIdentityViewModel(
                    context,
                    name,
                    email,
                    profileImageUrl,
                    verified,
                    memberSince,
                    description)
    }
}
