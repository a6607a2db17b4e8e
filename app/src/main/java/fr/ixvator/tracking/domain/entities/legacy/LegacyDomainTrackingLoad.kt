/*
 * Page-load tracking tag that stores the page type under both pagename and pagetype, plus the
 * event name, and can merge extra maps. Equality and hash use only event name, page type and the
 * fixed track type 1, never data-layer contents, and equality needs the exact same class.
 */
package fr.ixvator.tracking.domain.entities.legacy

/**
 * Representation of a page load.
 *
 * @property eventName The event to send.
 * @property pageType The page type of the current page that generated the param.
 *
 */
public open class LegacyDomainTrackingLoad(
    public val eventName: String?,
    public val pageType: String?
) : LegacyDomainTrackingTag() {

    init {
        put("pagename", pageType)
        put("pagetype", pageType)
        put("eventname", eventName)
    }

    public constructor(
        eventName: String?,
        pageType: String?,
        vararg entitiesDataLayers: Map<String, String>
    ) :
        this(eventName, pageType) {
            // Maps are merged in argument order, so later maps overwrite earlier keys, including
            // the three set in init; empty maps are skipped.
            entitiesDataLayers.forEach { entityDataLayer ->
                if (entityDataLayer.isNotEmpty()) {
                    putAll(entityDataLayer)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyDomainTrackingLoad

        if (eventName != other.eventName) return false
        if (pageType != other.pageType) return false
        if (trackType != other.trackType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName?.hashCode() ?: 0
        // For a null pageType, Kotlin's nullable hashCode gives 0.
        result = HASHCODE_MULTIPLIER * result + pageType.hashCode()
        result = HASHCODE_MULTIPLIER * result + trackType.hashCode()
        return result
    }

    override val trackType: Int
        get() = 1
}

private const val HASHCODE_MULTIPLIER = 31
