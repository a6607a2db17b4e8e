/*
 * Immutable value that pairs an attachment id with an upload progress number and is reported as an
 * UploadEvent.
 */
package app.attachments3;

public final class UploadProgress implements UploadEvent {
    public final long attachmentId;
    public final int progress;

    public UploadProgress(long attachmentId, int progress) {
        this.attachmentId = attachmentId;
        this.progress = progress;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadProgress)) {
            return false;
        }
        UploadProgress uploadProgress = (UploadProgress) other;
        if (this.attachmentId != uploadProgress.attachmentId) {
            return false;
        }
        // Two updates are equal only when both the id and the progress match.
        return this.progress == uploadProgress.progress;
    }

    @Override
    public final int hashCode() {
        // Uses the attachment hash times 31 plus the progress hash, so objects that are equal
        // under equals always give equal hashes.
        return Integer.hashCode(this.progress) + (Long.hashCode(this.attachmentId) * 31);
    }

    @Override
    public final String toString() {
        return "UploadProgress(attachmentId=" + this.attachmentId + ", progress=" + this.progress + ")";
    }
}
