package app.pricing3;

import Ot.m_2;

public enum PersonalInfoField {
    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    CITY_ZIPCODE,
    PHONE;

    /**
     * Built once from values(), so the entries follow declaration order, FIRSTNAME first and PHONE
     * last.
     */
    private static final Zd0.a_2 $ENTRIES = m_2.i(values());

    PersonalInfoField() {
    }
}
