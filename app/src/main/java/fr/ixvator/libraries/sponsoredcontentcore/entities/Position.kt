/*
 * Horizontal positions, each paired with a string value.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

public enum class Position(public val value: String) {
    LEFT("gauche"),
    CENTER("centre"),
    RIGHT("droite"),
}
