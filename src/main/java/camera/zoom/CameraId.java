/*
 * Value object pairing a camera's string identifier with a configuration id. The constructor
 * rejects null for either one with a NullPointerException naming the field. Equality and hashing
 * use both fields, so two instances match only when both the string and the configuration id are
 * equal.
 */
package camera.zoom;

public final class CameraId {
    public final String cameraIdString;
    public final androidx.camera.core.impl.e_2 cameraConfigId;

    public CameraId(String cameraIdString, androidx.camera.core.impl.e_2 configId) {
        // The string is checked and assigned first, so a null string fails before the
        // configuration id is examined.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (configId != null) {
            this.cameraConfigId = configId;
        } else {
            throw new NullPointerException("Null cameraConfigId");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraId) {
            CameraId other = (CameraId) obj;
            if (this.cameraIdString.equals(other.cameraIdString) && this.cameraConfigId.equals(other.cameraConfigId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds both hashes with the 1000003 multiply-and-XOR scheme; the field order matters, so
        // swapping the two operands would change the result.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
