/*
 * Upload state carrying one integer progress value, with no range check, so any int is accepted.
 * Equality and hashing use only that value: UploadProgress(40) equals another UploadProgress(40),
 * and both print as Uploading(progress=40).
 */
package app.photoupload;

public final class  UploadProgress implements UploadState {

    public final int progress;

    public UploadProgress(int progress) {

        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadProgress)) {
            return false;
        }

        UploadProgress alpha = (UploadProgress) other;

        if (this.progress != alpha.progress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {

        return ("Uploading(progress=" + this.progress + ")");
    }

}
