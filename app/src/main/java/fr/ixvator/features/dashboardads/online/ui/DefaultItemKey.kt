package fr.ixvator.features.dashboardads.online.ui

// Content type used when none is given: always null.
private object DefaultItemKey : (Any) -> Any? {
    /**
     * The parameter is ignored and every item shares the null content type.
     */
    override fun invoke(pIndex: Any): Any? = null
}
