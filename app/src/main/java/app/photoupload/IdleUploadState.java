/*
 * Stateless upload state offered as the shared INSTANCE; it compares by identity.
 */
package app.photoupload;

public final class IdleUploadState implements UploadState {

    public static final IdleUploadState INSTANCE = new IdleUploadState();
}
