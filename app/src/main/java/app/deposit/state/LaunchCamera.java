/*
 * Deposit action that asks for the camera, carrying a target Uri and a flag for the take-photo
 * snack, and is compared by both fields.
 */
package app.deposit.state;

import android.net.Uri;

public final class LaunchCamera implements DepositAction {
    public final boolean showTakePhotoSnack;
    public final Uri uri;

    public LaunchCamera(boolean showTakePhotoSnack, Uri uri) {
        this.uri = uri;
        this.showTakePhotoSnack = showTakePhotoSnack;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LaunchCamera) && this.uri.equals(((LaunchCamera) obj).uri) && this.showTakePhotoSnack == ((LaunchCamera) obj).showTakePhotoSnack;
    }

    public final int hashCode() {
        // Multiplies the Uri hash by 31 and adds the flag's hash, using the same two fields as
        // equals so that equal actions hash equally.
        return Boolean.hashCode(this.showTakePhotoSnack) + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "LaunchCamera(uri=" + this.uri + ", showTakePhotoSnack=" + this.showTakePhotoSnack + ")";
    }
}
