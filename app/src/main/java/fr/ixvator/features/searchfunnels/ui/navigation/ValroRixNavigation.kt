package fr.ixvator.features.searchfunnels.ui.navigation

/**
 * Order in steps defines navigation order. Each step should appear at most once, because indexOf
 * only finds the first occurrence.
 */
sealed class ValroRixNavigation(
    val steps: List<ValroRixStep>
) {
    /**
     * Retrieve the next step in the [steps] list by comparing the current index of
     * the [currentStep] parameter in the list and accessing the next index to retrieve the next value.
     *
     * @param currentStep A [ValroRixStep] which contains one of the [steps] all steps except the last one.
     *
     * @return If the current step is the last one of the list this function returns `null` else
     * it returns the [ValroRixStep] after the [currentStep] in the steps list.
     */
    fun getStepAfter(currentStep: ValroRixStep): ValroRixStep? {
        // Unknown steps give -1 and map to null rather than the first step.
        val currentIndex = steps.indexOf(currentStep)
        return if (currentIndex < 0) {
            null
        } else {
            // Past the last index getOrNull gives null, which marks the end of the funnel. For
            // example, Calendar in HolidayRentals is at index 2, and index 3 gives null.
            steps.getOrNull(currentIndex + 1)
        }
    }

    /**
     * Location comes first so the Calendar check can later read a request that already holds the
     * chosen category.
     */
    data object HolidayRentals : ValroRixNavigation(
        listOf(
            ValroRixStep.Location,
            ValroRixStep.Category,
            ValroRixStep.Calendar
        )
    )

    data object Jobs : ValroRixNavigation(
        listOf(
            ValroRixStep.Category
        )
    )

    data object Others : ValroRixNavigation(
        listOf(
            ValroRixStep.Category
        )
    )

    /**
     * Category comes before Location here, which is the reverse of HolidayRentals.
     */
    data object RealEstate : ValroRixNavigation(
        listOf(
            ValroRixStep.Category,
            ValroRixStep.Location
        )
    )

    data object Vehicles : ValroRixNavigation(
        listOf(
            ValroRixStep.Category
        )
    )
}
