package fr.ixvator.usecases.addecreasedprice

/** Whether an ad of this category shows that its price went down (when the ad reports a decrease). */
interface AdDecreasedPriceUseCase {

    operator fun invoke(categoryId: String?): Boolean
}
