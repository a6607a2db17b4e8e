/*
 * A GeofencingUiState case carrying a geofencing response; equality and hashing delegate wholly to
 * PubGeofencingResponse, and toString prints it under the label Success.
 */
package app.geofencing

import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse

public class GeofencingSuccess(public val geofencingResponse: PubGeofencingResponse) :
  GeofencingUiState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeofencingSuccess) return false

    if (geofencingResponse != other.geofencingResponse) return false

    return true
  }

  override fun hashCode(): Int {
    return geofencingResponse.hashCode()
  }

  override fun toString(): String = "Success(geofencingResponse=$geofencingResponse)"
}
