/*
 * Declares a no-argument invoke operator returning a Boolean, so implementations are called like
 * functions.
 */
package fr.ixvator.notification.registration.feature

public interface IsApiV4FeatureEnabledUseCase {
    public operator fun invoke(): Boolean
}
