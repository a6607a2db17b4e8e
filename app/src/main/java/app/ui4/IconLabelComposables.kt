package app.ui4

/**
 * Base of the login statuses that a sign-in answer maps to: one object per onboarding step
 * (app.auth2.AddressStep, ConsentStep, ...) and app.auth2.UnknownLoginStatus for a status the app
 * does not know. Its users name it here; nothing in the tree declared it.
 */
abstract class IconLabelComposables
