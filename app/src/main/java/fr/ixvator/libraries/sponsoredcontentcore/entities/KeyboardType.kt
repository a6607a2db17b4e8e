/*
 * Keyboard types, each paired with its lowercase string value.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

public enum class KeyboardType(public val value: String) {
    EMAIL("email"),
    PHONE("phone"),
    DEFAULT("default"),
}
