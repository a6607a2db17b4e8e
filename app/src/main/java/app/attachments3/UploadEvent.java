/*
 * Marker type for upload events; it declares no members.
 */
package app.attachments3;

public interface UploadEvent {
}
