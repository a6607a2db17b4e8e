/*
 * Names one failure per checked company field: six constants in a fixed declaration order.
 */
package app.galnemex.company;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Field-level validation failures of the company form.
 */
public enum CompanyValidationError {
    InvalidName,
    InvalidCity,
    InvalidAddress,
    InvalidZipCode,
    InvalidActivitySector,
    InvalidAccountTypology;
   /**
    * Kotlin entries list, filled once from values() in that same declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
