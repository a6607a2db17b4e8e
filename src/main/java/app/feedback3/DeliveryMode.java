package app.feedback3;

public enum DeliveryMode {
    AUTO_RATER,
    CLICK_COLLECT,
    FACE_TO_FACE,
    FACE_TO_FACE_BUNDLE,
    GENERALIST,
    HOLIDAY_TRAVEL,
    PURCHASE_BUNDLE,
    UNKNOWN;

    /**
     * Built once from values(), so it follows declaration order; reordering constants changes it.
     */
    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    DeliveryMode() {
    }
}
