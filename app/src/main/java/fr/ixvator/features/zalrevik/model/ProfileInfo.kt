package fr.ixvator.features.zalrevik.model

import badge.ResponsivenessBadgeLevel
import app.dispatch.ParcelListReader
import app.domain.verification.VerificationReason
import android.os.Parcel
import android.os.Parcelable

/**
 * The information to display on the profile screen.
 *
 * @property userId The user ID of the user's profile.
 * @property name The user's chosen name.
 * @property adsCount The user's total number of ads on the platform.
 * @property isSelfProfile Whether the current user's profile is currently being displayed.
 * @property department Department where the user lives.
 * @property registeredDate Date when the user registered on the site.
 * @property profilePictureUrl URL for the user's profile picture.
 * @property ratingStars The average rating for the user.
 * @property ratingCount The number of reviews the user has.
 * @property replyTime The user's reply time.
 * @property replyTimeText The raw value for [replyTime] in text, to display on the profile.
 * @property replyRatePercentage Percentage of times that the user replies to an interaction.
 * @property replyRate Rate the user replies ratio, as a string.
 * @property lastActivity Last string of how much time ago the user was online.
 * @property isOnline Whether the user is online.
 * @property isRecommendedUser Whether is recommended pro or not.
 * @property followerCount The number of user's followed and followers to display on the profile.
 * @property verificationMethod The verification method used by the user.
 * @property isVerifiedPhoneNumber Whether the user is verified by its phone number.
 * @property isProTopSeller Whether the user is a Pro profile featured as a top seller.
 * @property isUserBlocked Whether the user is in the blacklisted users.
 * @property isReportUserAvailable Whether the user can be reported
 * @property showRecommendedSeller Whether the user can be recommended, if it's a Pro, to your favorites sellers
 * @property responsivenessBadgeLevel The feature information to manage the impact of the
 * response rate with a badge.
 * @property biography The biography information of the user.
 * @property isAwarenessTooltipDisplayed Whether the tooltip is displayed.
 * @see ResponsivenessBadgeLevel
 * @see BiographyUI
 */

data class ProfileInfo(
    val userId: String,
    val name: String?,
    val adsCount: Int?,
    val isSelfProfile: Boolean,
    val department: String?,
    val registeredDate: String?,
    val profilePictureUrl: String?,
    val ratingStars: Float?,
    val ratingCount: Int?,
    val replyTime: String?,
    val replyTimeText: String?,
    val replyRatePercentage: Int,
    val replyRate: String?,
    val lastActivity: String?,
    val isOnline: Boolean?,
    val isRecommendedUser: Boolean,
    val followerCount: FollowerCount,
    val verificationMethod: VerificationReason,
    val isVerifiedPhoneNumber: Boolean,
    val isProTopSeller: Boolean,
    val isUserBlocked: Boolean,
    val isReportUserAvailable: Boolean,
    val showRecommendedSeller: Boolean,
    val responsivenessBadgeLevel: ResponsivenessBadgeLevel?,
    val biography: BiographyUI,
    val isAwarenessTooltipDisplayed: Boolean,
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = object : Parcelable.Creator<ProfileInfo> {
            // Reads mirror writeToParcel field for field. Each nullable non-string field is
            // preceded by an int presence flag: 0 means null and no value follows, any other value
            // means the value comes next. Nullable strings need no flag, because readString
            // already returns null. Enums are carried by their names, so valueOf throws if a
            // constant was renamed since the parcel was written.
            override fun createFromParcel(parcel: Parcel): ProfileInfo {
                return ProfileInfo(
                    userId = parcel.readString()!!,
                    name = parcel.readString(),
                    adsCount =  if(parcel.readInt()!=0) parcel.readInt() else null,
                    isSelfProfile = parcel.readInt()!=0,
                    department =  parcel.readString(),
                    registeredDate =  parcel.readString(),
                    profilePictureUrl =  parcel.readString(),
                    ratingStars = if(parcel.readInt()!=0) parcel.readFloat() else null,
                    ratingCount =     if(parcel.readInt()!=0) parcel.readInt() else null,
                    replyTime = parcel.readString(),
                    replyTimeText = parcel.readString(),
                    replyRatePercentage = parcel.readInt(),
                    replyRate = parcel.readString(),
                    lastActivity = parcel.readString(),
                    isOnline = if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    isRecommendedUser = parcel.readInt()!=0,
                    followerCount = FollowerCount.CREATOR.createFromParcel(parcel),
                    verificationMethod = VerificationReason.valueOf(parcel.readString()!!),
                    isVerifiedPhoneNumber = parcel.readInt()!=0,
                    isProTopSeller = parcel.readInt()!=0,
                    isUserBlocked = parcel.readInt()!=0,
                    isReportUserAvailable = parcel.readInt()!=0,
                    showRecommendedSeller = parcel.readInt()!=0,
                    responsivenessBadgeLevel = if(parcel.readInt()!=0) ResponsivenessBadgeLevel.valueOf(parcel.readString()!!) else null,
                    biography = BiographyUI.CREATOR.createFromParcel(parcel),
                    isAwarenessTooltipDisplayed = parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<ProfileInfo?> {
                return arrayOfNulls(size)
            }

        }
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format. Adding, removing or reordering a field here without
     * the same change in createFromParcel shifts every later read. Example: dropping the adsCount
     * flag would make isSelfProfile be read from the adsCount value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        // This call must write the presence flag 1 followed by the count, which are the two ints
        // the reader expects for adsCount. ratingCount uses the same convention.
        if(adsCount == null)   dest.writeInt(0)  else ParcelListReader.writeInt(dest, 1, adsCount)
        dest.writeInt(if(isSelfProfile) 1 else 0)
        dest.writeString(department)
        dest.writeString(registeredDate)
        dest.writeString(profilePictureUrl)
        // ratingStars writes the flag 1 as an int, then the float itself. The reader checks the
        // flag before calling readFloat.
        if(ratingStars == null)   dest.writeInt(0)  else dest.writeInt(1).also { dest.writeFloat(ratingStars) }
        if(ratingCount == null)   dest.writeInt(0)  else ParcelListReader.writeInt(dest, 1, ratingCount)
        dest.writeString(replyTime)
        dest.writeString(replyTimeText)
        dest.writeInt(replyRatePercentage)
        dest.writeString(replyRate)
        dest.writeString(lastActivity)
        // The nullable flag goes into a local so it smart-casts for the non-null branch.
        val local = isOnline
        if (local == null) {
            dest.writeInt(0)
        } else {
            ParcelListReader.writeBoolean(dest, 1, local)
        }
        dest.writeInt(if(isRecommendedUser) 1 else 0)
        followerCount.writeToParcel(dest, flags)
        // verificationMethod is non-nullable, so its name is written with no presence flag. The
        // reader asserts non-null on it.
        dest.writeString(verificationMethod.name )
        dest.writeInt(if(isVerifiedPhoneNumber) 1 else 0)
        dest.writeInt(if(isProTopSeller) 1 else 0)
        dest.writeInt(if(isUserBlocked) 1 else 0)
        dest.writeInt(if(isReportUserAvailable) 1 else 0)
        dest.writeInt(if(showRecommendedSeller) 1 else 0)
        // The badge level is written as a presence flag and then its enum name, because the enum
        // itself cannot be put in a parcel directly.
        if(responsivenessBadgeLevel == null)   dest.writeInt(0)  else dest.writeInt(1).also { dest.writeString(responsivenessBadgeLevel.name) }
        // The nested biography is written inline and must come right before the tooltip flag,
        // which is the last field read.
        biography.writeToParcel(dest, flags)
        dest.writeInt(if(isAwarenessTooltipDisplayed) 1 else 0)
    }
}
