package app.telmerex.state

/**
 * Common type of ClickAdEvent and ToggleAdEvent.
 */
interface RealEstateContactUiEvent
