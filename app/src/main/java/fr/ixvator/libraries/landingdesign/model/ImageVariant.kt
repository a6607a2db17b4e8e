/*
 * Two plain constants with no fields, PORTRAIT at ordinal zero and SQUARE at one.
 */
package fr.ixvator.libraries.landingdesign.model

public enum class ImageVariant {
    PORTRAIT,
    SQUARE
}
