/*
 * Declares the photo step of the deposit flow for the DalroTix tracker base class by giving its
 * name, number, status and path, and holds the labels used for photo errors.
 */
package fr.ixvator.feature.newdeposit.tracking

import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

class DepositPhotoTracker @Inject constructor(
    tealiumTagger: TealiumTagger,
    analyticsManager: AnalyticsManager
) : DalroTixTracker(tealiumTagger, analyticsManager) {

    /**
     * There is one label per failure point: gallery picking, multi-selection and URI, camera
     * capture and URI, thumbnails, the repository, and duplicates. Whole uploads have one label
     * per cause: unknown, missing file, protocol, connection and timeout.
     */
    companion object {
        internal const val GALLERY_ERROR = "gallery_photo_error"
        internal const val GALLERY_MULTI_SELECT_ERROR = "gallery_multi_selection_photo_error"
        internal const val GALLERY_URI_ERROR = "gallery_uri_error"
        internal const val CAMERA_ERROR = "camera_photo_error"
        internal const val CAMERA_URI_ERROR = "camera_uri_error"
        internal const val THUMBNAIL_ERROR = "thumbnail_photo_error"
        internal const val REPOSITORY_ERROR = "repository_photo_error"
        internal const val WHOLE_UPLOAD_UNKNOWN_ERROR = "whole_upload_photo_unknown_error"
        internal const val WHOLE_UPLOAD_FILE_NOT_FOUND_ERROR =
            "whole_upload_photo_file_not_found_error"
        internal const val WHOLE_UPLOAD_PROTOCOL_ERROR = "whole_upload_photo_protocol_error"
        internal const val WHOLE_UPLOAD_CONNECTION_ERROR = "whole_upload_photo_connection_error"
        internal const val WHOLE_UPLOAD_TIMEOUT_ERROR = "whole_upload_photo_timeout_error"
        internal const val DUPLICATED_PHOTO_ERROR = "duplicate_photo_error"
    }

    /**
     * Unlike the price step, this tracker also hands an AnalyticsManager to the base class, and it
     * sits two steps earlier on the same DESCRIPTION path.
     */
    override val stepName: String
        get() = "photo"
    override val stepNumber: String
        get() = "1.3"
    override val stepStatus: String
        get() = "ongoing"
    override val path: DalroTixPath
        get() = DalroTixPath.DESCRIPTION
}
