/*
 * Holds internal string constants naming the top categories widget and a click event.
 */
package fr.ixvator.features.discoverytopcats

internal const val EVENT_NAME_TOP_CATEGORIES_WIDGET = "top_cat"

/* Event Name */
internal const val EVENT_DISCOVER_TOP_CATEGORY_JOB_OFFER_CLICK = "discovery_top_category_job_offer_click"
