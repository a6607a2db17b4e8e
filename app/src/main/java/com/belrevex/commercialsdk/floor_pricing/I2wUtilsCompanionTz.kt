package com.belrevex.commercialsdk.floor_pricing

import java.util.SimpleTimeZone
import java.util.TimeZone

// Falls back to a fixed one-hour offset when the Berlin zone is unavailable
internal val tz by lazy {
    // Berlin follows daylight saving time; the fallback stays at UTC+1 all year, so summer times
    // differ by an hour.
    if (TimeZone.getAvailableIDs().contains("Europe/Berlin")) {
        TimeZone.getTimeZone("Europe/Berlin")
    } else {
        SimpleTimeZone(
            1 * 60 * 60 * 1000,
            "TzOffset"
        )
    }
}
