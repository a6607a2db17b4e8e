/*
 * Stateless upload state exposed as one shared INSTANCE; equality is by identity.
 */
package app.photoupload;

public final class FinishedUploadState implements UploadState {

    public static final FinishedUploadState INSTANCE = new FinishedUploadState();
}
