/*
 * Wraps any failure to parse the key-value range resource, keeping a fixed message and the
 * original cause.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

internal class TelnoLiaDataFactoryException(cause: Throwable) : Exception(
    "Failed to parse pub_keyvalue_range.json",
    cause,
)
