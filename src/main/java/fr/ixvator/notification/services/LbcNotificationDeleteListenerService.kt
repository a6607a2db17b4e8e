/*
 * Defines a package-wide TAG holding the fully qualified class name of
 * LbcNotificationDeleteListenerService.
 */
package fr.ixvator.notification.services

internal val TAG = LbcNotificationDeleteListenerService::class.java.name
