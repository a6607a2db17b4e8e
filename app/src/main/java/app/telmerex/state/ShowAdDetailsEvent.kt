package app.telmerex.state

/** Navigate to an ad's details */
data class ShowAdDetailsEvent(val listId: String) : RealEstateContactSideEffect {
    /**
     * Drops the Event suffix from the printed name.
     */
    override fun toString(): String = "ShowAdDetails(listId=$listId)"
}
