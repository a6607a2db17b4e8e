/*
 * Five payment default statuses in declaration order, OK through to SANCTIONED, with a Kotlin
 * entries list built once from values().
 */
package app.status4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentDefaultStatus {

    OK,
    TO_BE_IN_DEFAULT,
    IN_DEFAULT,
    TO_BE_SANCTIONED,
    SANCTIONED;

    private static final EnumEntries<PaymentDefaultStatus> entries = EnumEntriesKt.enumEntries(values());

}
