/*
 * Five plain constants with no fields or behaviour, ordinals running from NOOP at zero to
 * FORCE_UPDATE at four.
 */
package fr.ixvator.libraries.inappupdate.usecases

public enum class UpdateType {
    NOOP,
    IMMEDIATE,
    FLEXIBLE,
    IMPOSSIBLE_UPDATE,
    FORCE_UPDATE
}
