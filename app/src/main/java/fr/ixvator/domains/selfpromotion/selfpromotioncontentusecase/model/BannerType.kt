/*
 * Closed set of exactly two singleton banner kinds, so `when` over them can be exhaustive.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

sealed class BannerType {
    object Inset : BannerType()
    object Bottom : BannerType()
}
