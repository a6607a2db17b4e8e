/*
 * Adapts a camera info object to the FrameInfo interface, forwarding tags and timestamp to it.
 */
package camera.zoom;

import imaging.FrameInfo;

import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.z0_2;

public final class CameraInfoWrapper implements FrameInfo {
    public final r_2 cameraInfo;

    public CameraInfoWrapper(r_2 cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final z0_2 getTags() {
        return this.cameraInfo.a();
    }

    @Override
    public final long getTimestamp() {
        return this.cameraInfo.b();
    }

    @Override
    public final int getRotation() {
        // Rotation is fixed at 0 whatever the wrapped object holds.
        return 0;
    }
}
