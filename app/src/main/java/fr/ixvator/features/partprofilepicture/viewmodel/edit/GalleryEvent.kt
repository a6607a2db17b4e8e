package fr.ixvator.features.partprofilepicture.viewmodel.edit

/**
 * Represents the events that can be handled by the Gallery.
 */
sealed class GalleryEvent {

    /**
     * Starts the gallery selection.
     */
    object Start : GalleryEvent()

    /**
     * Check permissions for gallery.
     */
    object CheckPermission : GalleryEvent()

    /**
     * Request permission for gallery.
     */
    object RequestPermission : GalleryEvent()
}
