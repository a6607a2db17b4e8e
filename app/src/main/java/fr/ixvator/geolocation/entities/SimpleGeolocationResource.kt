/*
 * Holds a geolocation lookup outcome: either a position or a failure without details.
 */
package fr.ixvator.geolocation.entities

sealed class SimpleGeolocationResource {
    class Success(val simpleGeolocation: SimpleGeolocation) : SimpleGeolocationResource()
    object Error : SimpleGeolocationResource()
}
