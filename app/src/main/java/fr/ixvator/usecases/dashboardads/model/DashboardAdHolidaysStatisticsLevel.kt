/*
 * Models an ad's holiday booking statistics as a closed set of levels, each giving a request
 * count, an optional approval rate and a bookability flag, so a when over them can be exhaustive.
 * Only BookableDisabled reports isBookable as false.
 */
package fr.ixvator.usecases.dashboardads.model

sealed class DashboardAdHolidaysStatisticsLevel {
    abstract val bookingRequestCount: Int
    abstract val approvalRatePercent: Int?
    abstract val isBookable: Boolean

    data class LevelNone(
        override val bookingRequestCount: Int
    ) : DashboardAdHolidaysStatisticsLevel() {
        /**
         * Declared in the body, so equals, hashCode and toString ignore it; nothing sets it, so it
         * stays null.
         */
        override var approvalRatePercent: Int? = null
            private set
        override val isBookable: Boolean = true
    }
    object LevelInsufficientAccepted : DashboardAdHolidaysStatisticsLevel() {
        /**
         * Fixed at a single request; the two Insufficient objects differ only in rate, 100 versus
         * 0.
         */
        override val bookingRequestCount: Int = 1

        override val approvalRatePercent: Int = 100
        override val isBookable: Boolean = true
    }

    object LevelInsufficientRefused : DashboardAdHolidaysStatisticsLevel() {
        override val bookingRequestCount: Int = 1

        override val approvalRatePercent: Int = 0
        override val isBookable: Boolean = true
    }

    data class LevelLow(
        override val bookingRequestCount: Int,
        override val approvalRatePercent: Int?
    ) : DashboardAdHolidaysStatisticsLevel() {
        override val isBookable: Boolean = true
    }

    data class LevelMedium(
        override val bookingRequestCount: Int,
        override val approvalRatePercent: Int?
    ) : DashboardAdHolidaysStatisticsLevel() {
        override val isBookable: Boolean = true
    }

    data class LevelHigh(
        override val bookingRequestCount: Int,
        override val approvalRatePercent: Int?
    ) : DashboardAdHolidaysStatisticsLevel() {
        override val isBookable: Boolean = true
    }

    data class BookableDisabled(
        override val bookingRequestCount: Int,
        override val approvalRatePercent: Int?
    ) : DashboardAdHolidaysStatisticsLevel() {
        /**
         * A body property like LevelNone's rate, so equality rests on count and rate alone; it
         * stays false.
         */
        override var isBookable: Boolean = false
            private set
    }
}
