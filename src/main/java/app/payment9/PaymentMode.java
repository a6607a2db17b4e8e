package app.payment9;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * UNKNOWN covers values that are none of the three named modes.
 */
public enum PaymentMode {
    TAKEOUT,
    TRANSACTION,
    TAKEOUT_AND_TRANSACTION,
    UNKNOWN;

    private static final EnumEntries<PaymentMode> $ENTRIES =
            m_2.i(PaymentMode.values());

    PaymentMode() {}

}
