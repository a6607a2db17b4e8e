/*
 * Pairs an event name with the kind of click being reported.
 */
package accessibility.touchexploration

import analytics.event.ActionKind
import tracking.ErrorInfo

class ClickEvent(
    eventName: String,
    internal val clickType: ActionKind
) : ErrorInfo(eventName)
