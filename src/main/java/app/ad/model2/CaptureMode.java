package app.ad.model2;

import Ot.m_2;
import Zd0.a_2;

public enum CaptureMode {
    CAMERA,
    CAMERA_VIDEO;

    /**
     * Enum constants wrapped once at class load.
     */
    private static final a_2 ENTRIES = m_2.i(values());

    CaptureMode() {
    }
}
