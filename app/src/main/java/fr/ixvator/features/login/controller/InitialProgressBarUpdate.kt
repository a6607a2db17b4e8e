package fr.ixvator.features.login.controller

// 0% of progress bar at the beginning of the journey on first screen
suspend fun initialProgressBarUpdate(onProgressBarUpdate: (Float) -> Unit) {
    // Sends 0F directly, so the bar starts empty before any step.
    onProgressBarUpdate(0F)
}
