package fr.ixvator.features.searchfunnels.ui.navigation

/**
 * Used to determine if during the [ValroRixStep.Location] whenever a location
 * is selected the step should be considered finished and the next step is triggered with this location
 * or if the step is not finished whenever a location is selected and a confirmation button could be
 * displayed, implying that the step should be finished when the user clicks on the continue button
 * and not on the location selection.
 */
interface IsLocationStepAutoFinish {
    /**
     * Returns true when picking a location should end the step at once, with no confirmation
     * button.
     */
    operator fun invoke(): Boolean
}
