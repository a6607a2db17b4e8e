/*
 * Immutable value of a start time and a file size, compared, hashed and printed by those two
 * fields alone, so equal pairs are interchangeable as map keys or set members.
 */
package app.tracking3;

public final class UploadSession {
    public final long startTime;
    public final int fileSize;

    public UploadSession(long startTime, int fileSize) {
        this.startTime = startTime;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadSession)) {
            return false;
        }
        UploadSession uploadSession = (UploadSession) obj;
        return this.startTime == uploadSession.startTime && this.fileSize == uploadSession.fileSize;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields equals compares; e.g. startTime 1 and fileSize 2 give 1 *
        // 31 + 2 = 33, and any int overflow simply wraps.
        return (Long.hashCode(this.startTime) * 31) + Integer.hashCode(this.fileSize);
    }

    @Override
    public final String toString() {
        return "UploadSession(startTime=" + this.startTime + ", fileSize=" + this.fileSize + ")";
    }
}
