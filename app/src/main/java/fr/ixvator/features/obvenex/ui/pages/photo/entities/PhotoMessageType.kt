package fr.ixvator.features.obvenex.ui.pages.photo.entities

/**
 * Information messages the photo page shows in a snackbar.
 */
internal enum class PhotoMessageType {
    TAKE_PHOTO_OF_BOOK
}
