/*
 * Groups the acceptance rate levels, each tied to a lowercase string value, and maps such a string
 * back to its level.
 */
package fr.ixvator.core.ad

class HolidaysAttributes {
    enum class AcceptanceRateLevel(val stringValue: String) {
        LevelNone("none"),
        LevelInsufficientRefused("insufficient_refused"),
        LevelInsufficientAccepted("insufficient_accepted"),
        LevelLow("low"),
        LevelMedium("medium"),
        LevelHigh("high");
        companion object {
            /**
             * Scans the constants in declaration order and compares stringValue exactly, case
             * included. For example, "medium" gives LevelMedium, while "Medium" or any unknown
             * text gives null.
             */
            fun getFromValue(value: String) : AcceptanceRateLevel? {
                values().forEach {
                    if (it.stringValue == value) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
