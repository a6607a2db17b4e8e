/*
 * UploadState subtype with no fields, reached through the shared INSTANCE.
 */
package app.result3;

public final class PausedUploadState extends UploadState {
    public static final PausedUploadState INSTANCE = new PausedUploadState();
}
