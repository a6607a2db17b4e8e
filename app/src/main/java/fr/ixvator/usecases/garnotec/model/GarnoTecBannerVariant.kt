package fr.ixvator.usecases.garnotec.model

/**
 * The real estate estimation banner variants, rotated day by day (three of them, as
 * GetEstimationBannerVariantUseCaseImpl counts).
 */
enum class GarnoTecBannerVariant {
    FIRST_VARIANT,
    SECOND_VARIANT,
    THIRD_VARIANT,
}
