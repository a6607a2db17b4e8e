package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

// Gives no value for any item, leaving the lazy list defaults in place.
object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item means no item gets a custom key or content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
