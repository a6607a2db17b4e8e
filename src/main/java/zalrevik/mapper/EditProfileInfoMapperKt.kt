package zalrevik.mapper

import account.serializers3.ReviewStatus
import fr.ixvator.core.account.Biography
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.UserNameStatus
import priority.UserProfileSource

/**
 * Maps [UserProfileSource] data to [EditProfileInfo]
 *
 * @param biography Optional biography object containing content and status
 */
fun UserProfileSource.toEditProfileInfo(biography: Biography?): EditProfileInfo = EditProfileInfo(
    userName = this.userName,
    userNameStatus = UserNameStatus.Valid,
    biography = biography?.value ?: "",
    biographyStatus = biography?.status ?: ReviewStatus.UNKNOWN,
    profilePictureUrl = this.profilePictureUrl,
    isDefaultPicture = this.isDefaultPicture,
)
