package fr.ixvator.domain

/**
 * Whether a listing native ad of the given category may be shown as a carousel.
 */
interface IsCarouselAvailableUseCase {
    operator fun invoke(categoryId: String?, isBigNative: Boolean): Boolean
}
