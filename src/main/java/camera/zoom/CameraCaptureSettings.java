/*
 * Mutable holder for two camera configurations: a default capture one and a preview one.
 */
package camera.zoom;

import androidx.camera.core.impl.D0_2;

public final class CameraCaptureSettings {
    public D0_2 defaultCaptureConfig;
    public D0_2 previewConfig;
}
