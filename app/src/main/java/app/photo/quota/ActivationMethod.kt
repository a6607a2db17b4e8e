package app.photo.quota

/**
 * Common type of OutOfBundle, OutOfSubscription, PaymentProvider, Quota and Activable.
 */
interface ActivationMethod
