/*
 * Three plain constants whose ordinals follow declaration order, SMALL at zero.
 */
package fr.ixvator.libraries.landingdesign.model

public enum class BannerVariant {
    SMALL, MEDIUM, LARGE
}
