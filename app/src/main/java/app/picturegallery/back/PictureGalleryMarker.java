/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package app.picturegallery.back;

public interface PictureGalleryMarker {
}
