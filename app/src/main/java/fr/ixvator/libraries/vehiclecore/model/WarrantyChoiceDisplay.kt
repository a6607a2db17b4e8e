package fr.ixvator.libraries.vehiclecore.model

/**
 * Durations are rounded up to the nearest bucket: 0 or negative and 1 to 3 give three months, 4 to
 * 6 give six, anything above 6 gives twelve; for example 5 with a serenity pack gives
 * SIX_MONTHS_SERENITY.
 */
fun getWarrantyChoice(durationInMonths: Int, isSerenityPack: Boolean): WarrantyChoiceDisplay {
    return when {
        durationInMonths <= 3 -> if (isSerenityPack) WarrantyChoiceDisplay.THREE_MONTHS_SERENITY else WarrantyChoiceDisplay.THREE_MONTHS
        durationInMonths <= 6 -> if (isSerenityPack) WarrantyChoiceDisplay.SIX_MONTHS_SERENITY else WarrantyChoiceDisplay.SIX_MONTHS
        else -> if (isSerenityPack) WarrantyChoiceDisplay.TWELVE_MONTHS_SERENITY else WarrantyChoiceDisplay.TWELVE_MONTHS
    }
}

/**
 * The warranty choices shown to the buyer: three durations, each with or without the serenity pack.
 */
enum class WarrantyChoiceDisplay {
    THREE_MONTHS,
    THREE_MONTHS_SERENITY,
    SIX_MONTHS,
    SIX_MONTHS_SERENITY,
    TWELVE_MONTHS,
    TWELVE_MONTHS_SERENITY,
}
