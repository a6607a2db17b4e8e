package fr.ixvator.features.adoptions.ui.compose.screen

/**
 * Empty action for the loading screen button.
 */
internal object AdOptionsLoadingButtonAction : () -> Unit {
    /**
     * Does nothing, so the disabled loading button has a click handler with no effect.
     */
    override fun invoke() = Unit
}
