/*
 * Two plain constants with no fields or behaviour, SMALL at ordinal zero.
 */
package fr.ixvator.libraries.landingdesign.model

public enum class ArticleVariant {
    SMALL,
    LANDSCAPE
}
