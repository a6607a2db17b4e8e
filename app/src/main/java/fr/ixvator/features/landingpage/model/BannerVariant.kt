/*
 * The three size choices a Banner declares through its variant field.
 */
package fr.ixvator.features.landingpage.model

enum class BannerVariant {
    SMALL,
    MEDIUM,
    LARGE
}
