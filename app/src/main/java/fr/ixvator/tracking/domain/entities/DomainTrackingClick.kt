/*
 * A DomainTrackingTag subclass adding a fixed ClickType; constructors chain so shorter forms fall
 * back to NAVIGATION and an empty data layer.
 */
package fr.ixvator.tracking.domain.entities

class DomainTrackingClick : DomainTrackingTag {

    enum class ClickType {
        ACTION, EXIT, NAVIGATION
    }

    val clickType: ClickType

    constructor(eventName: String) : this(eventName, ClickType.NAVIGATION)

    /**
     * Passes an empty data layer to DomainTrackingTag.
     */
    constructor(eventName: String, clickType: ClickType) : super(eventName, emptyMap()) {
        this.clickType = clickType
    }

    /**
     * Only form that passes caller data through to the parent.
     */
    constructor(eventName: String, clickType: ClickType, dataLayer: Map<String, *>) : super(eventName, dataLayer) {
        this.clickType = clickType
    }
}
