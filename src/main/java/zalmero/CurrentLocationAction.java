package zalmero;

/**
 * The GEO and CLEAR actions for the current location control.
 */
public enum CurrentLocationAction {
    GEO,
    CLEAR;

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    CurrentLocationAction() {}
}
