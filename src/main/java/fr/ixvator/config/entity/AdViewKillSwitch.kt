/*
 * Kill switches for AdView blocks, each a boolean remote config whose fallback false means not
 * killed; isKilled reads the value unless an object overrides it.
 */
package fr.ixvator.config.entity

sealed class AdViewKillSwitch(key: String, description: String) :
    AdViewRemoteConfigs(
        key = key,
        fallbackValue = false,
        description = description
    ) {

    open val isKilled
        get() = asBoolean

    object DatesBlock :
        AdViewKillSwitch(
            key = "adview_dates_block",
            description = "Dates block on AdView (Kill Switch)"
        )

    object NewCalendarApi :
        AdViewKillSwitch(
            key = "adview_new_calendar_api",
            description = "New calendar data & ui (Kill Switch)"
        ) {
        // Ignores remote config
        override val isKilled: Boolean
            get() = true
    }

    /**
     * Since NewCalendarApi is hard-wired to true, this reports killed regardless of its own remote
     * value.
     */
    object NewCalendarUi :
        AdViewKillSwitch(
            key = "adview_new_calendar_ui",
            description = "New calendar data & ui (Kill Switch)"
        ) {
        // Kill the ui if the api is killed
        override val isKilled
            get() = NewCalendarApi.isKilled || super.isKilled
    }
}
