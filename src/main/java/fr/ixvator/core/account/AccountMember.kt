/*
 * Parcelable profile of one account member: identity, email, biography, occupational category and
 * the ad categories in focuses.
 */
package fr.ixvator.core.account

import account.serializers3.AdCategory
import account.serializers3.SocioProfessionalCategory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only tin, dateOfBirth and occupationalCategory are nullable; focuses is a mutable ArrayList.
 */
@Parcelize
data class AccountMember(
    val memberId: String,
    val accountId: String,
    val isAdmin: Boolean,
    val pseudo: String,
    val title: Title,
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val tin: String?,
    val dateOfBirth: BirthDate?,
    val email: String,
    val biography: Biography,
    val occupationalCategory: SocioProfessionalCategory?,
    val focuses: ArrayList<AdCategory>,
) : Parcelable
