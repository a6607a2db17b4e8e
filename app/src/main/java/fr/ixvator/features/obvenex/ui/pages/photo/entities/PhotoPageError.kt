/*
 * Enumerates the photo page's failures: unsupported gallery or camera, refused permission,
 * selection, upload, duplicate and photo-limit errors.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

internal enum class PhotoPageError {
    SELECTION_FROM_GALLERY_UNSUPPORTED,
    PERMISSION_REFUSED,
    CAMERA_UNSUPPORTED,
    PHOTO_SELECTION_ERROR,
    PHOTO_MULTI_SELECTION_ERROR,
    PHOTO_UPLOAD_ERROR,
    PHOTO_DUPLICATED_ERROR,
    MAX_PHOTO_REACHED_ERROR
}
