package app.financing.ui

/**
 * One-off events of the vehicle financing screen (e.g. [OpenUrl]).
 */
sealed class SliderState
