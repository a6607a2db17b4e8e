/*
 * Outcome of a geofencing lookup: a possibly null response, or an error.
 */
package fr.ixvator.repositories.pubgeofencing.entities

sealed class PubGeofencingResource {
    class Success(val geofencingResponse: PubGeofencingResponse?) : PubGeofencingResource()
    object Error : PubGeofencingResource()
}
