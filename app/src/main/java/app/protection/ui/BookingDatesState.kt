package app.protection.ui

/**
 * Common type of ShowDatesState.
 */
interface BookingDatesState
