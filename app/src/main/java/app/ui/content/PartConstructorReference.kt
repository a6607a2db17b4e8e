package app.ui.content

import events.VelveLixEvent

/**
 * Positional references to the VelveLixEvent constructor, so buildAdRequest can create the
 * event without naming the type; argument order must match the constructor.
 */
internal val PartConstructorReference: (String, String?, String?, String?) -> VelveLixEvent =
    ::VelveLixEvent
