package app.logging2;

public enum LoggerTag {

    /**
     * Each tag maps to a fixed string returned by getValue, distinct from the constant name.
     */
    GAM_LOGGER_TAG("LOGPUBGAM"),
    GEOFENCING_LOGGER_TAG("LOGPUBGEOFENCING"),
    LIBERTY_LOGGER_TAG("LOGPUBLIBERTY");

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());
    private final String value;

    public final String getValue() {
        return this.value;
    }

    LoggerTag(String value) {
        this.value = value;
    }
}
