package app.navigation5

/**
 * An event of the phone number page (page appeared, more information clicked, number added,
 * creation success or failure).
 */
interface PageEvent
