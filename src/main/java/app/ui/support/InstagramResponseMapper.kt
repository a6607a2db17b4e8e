/*
 * Maps repository results into domain types. Failures become a network or technical error kind,
 * and an Instagram response becomes a list of posts plus a profile.
 */
package app.ui.support

import app.instagram.InstagramProfile
import app.instagram.InstagramUserData
import app.instagram.MediaItem
import app.instagram.MediaType
import app.result.ErrorType
import app.result.FailureResult
import app.result.IoError
import app.result.results.TimeoutError
import com.fenlelia.repository.getinstagramuserdatarepository.model.InstagramResponse
import com.fenlelia.repository.getinstagramuserdatarepository.model.MediaTypeResponse

/**
 * Only IoError and TimeoutError count as network problems; every other failure is technical.
 */
internal fun FailureResult.toErrorType(): ErrorType =
    if (this is IoError || this is TimeoutError) {
        ErrorType.Network
    } else {
        ErrorType.Technical
    }

internal fun InstagramResponse.toInstagramFeed(): InstagramUserData {
    // Missing posts give an empty list and null entries are dropped. A media item without an id or
    // URL throws IllegalArgumentException, which aborts the whole mapping.
    val posts = this.posts?.data?.filterNotNull()?.map { media ->
        MediaItem(
            id = requireNotNull(media.id),
            caption = media.caption.orEmpty(),
            type = when (media.mediaType) {
                MediaTypeResponse.IMAGE -> MediaType.IMAGE
                MediaTypeResponse.VIDEO -> MediaType.VIDEO
                MediaTypeResponse.CAROUSEL -> MediaType.CAROUSEL
                // A missing media type is treated as an image.
                null -> MediaType.IMAGE
            },
            url = requireNotNull(media.mediaUrl),
        )
    } ?: emptyList()

    // Both the profile and its username are required. Once that check passes, profile is known to
    // be non-null, so avatarUrl is read directly.
    return InstagramUserData(
        posts = posts,
        profile = InstagramProfile(
            username = requireNotNull(profile?.username),
            avatarUrl = profile.avatarUrl,
        ),
    )
}
