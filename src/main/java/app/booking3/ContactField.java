package app.booking3;

import Zd0.a_2;

/**
 * Contact form fields; their order decides the ordinals used by the switch table.
 */
public enum ContactField {
    FIRST_NAME,
    LAST_NAME,
    PHONE_NUMBER;

    private static final a_2 entries = Ot.m_2.i(values());
}
