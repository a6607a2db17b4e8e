/*
 * Stateless UploadState subtype used through its shared INSTANCE.
 */
package app.result3;

public final class FailedUploadState extends UploadState {
    public static final FailedUploadState INSTANCE = new FailedUploadState();
}
