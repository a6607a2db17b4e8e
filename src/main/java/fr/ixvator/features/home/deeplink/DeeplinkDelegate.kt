/*
 * Lambda-convertible callback, called like a function, that consumes one deeplink event.
 */
package fr.ixvator.features.home.deeplink

fun interface DeeplinkDelegate {
    operator fun invoke(event: DeeplinkViewModel.Event)
}
