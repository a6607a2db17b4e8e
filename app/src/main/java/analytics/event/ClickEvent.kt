package analytics.event

class ClickEvent(eventName: String, val clickType: ActionKind, dataLayer: Map<String, Any?>) :
    NamedItem(eventName) {

    /**
     * Data-layer entries go into extra, and any key that is already present is overwritten.
     */
    init {
        extra.putAll(dataLayer)
    }
}
