package app.photo.quota

/**
 * Common type of Activable and Activated.
 */
interface ActivationState2
