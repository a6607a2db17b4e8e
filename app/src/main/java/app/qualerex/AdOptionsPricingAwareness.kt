package app.qualerex

/**
 * The pricing awareness of the ad edition summary, as the edit summary loader resolves it.
 */
interface AdOptionsPricingAwareness
