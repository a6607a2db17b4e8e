/*
 * Value pairing an attachment id with an int progress; two instances are equal only when both
 * fields match, and hashCode combines the same two fields.
 */
package app.result3;

public final class AttachmentUploadProgress {
    public final long attachmentId;
    public final int progress;

    public AttachmentUploadProgress(long attachmentId, int progress) {
        this.attachmentId = attachmentId;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentUploadProgress)) {
            return false;
        }
        AttachmentUploadProgress attachmentUploadProgress = (AttachmentUploadProgress) obj;
        if (this.attachmentId == attachmentUploadProgress.attachmentId) {
            return this.progress == attachmentUploadProgress.progress;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id 5 and progress 40 give 5 * 31 + 40 = 195; Long.hashCode folds the high and
        // low halves of larger ids, and the product wraps on overflow.
        return (Long.hashCode(this.attachmentId) * 31) + Integer.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "AttachmentUploadProgress(attachmentId=" + this.attachmentId + ", progress=" + this.progress + ")";
    }
}
