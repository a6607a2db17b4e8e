package fr.ixvator.repositories.location.model

/**
 * The one failure of a location details call: the API call failed, whatever the cause.
 */
object ApiLocationError
