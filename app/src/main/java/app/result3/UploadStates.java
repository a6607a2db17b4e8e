/*
 * Six named UploadStates constants; since equals is not overridden here or in UploadState, each
 * one is equal only to itself.
 */
package app.result3;

public final class UploadStates extends UploadState {
    public static final UploadStates Idle = new UploadStates();
    public static final UploadStates Queued = new UploadStates();
    public static final UploadStates Uploading = new UploadStates();
    public static final UploadStates Paused = new UploadStates();
    public static final UploadStates Completed = new UploadStates();
    public static final UploadStates Failed = new UploadStates();
}
