/*
 * Closed set of failure kinds, technical or network, each a singleton object.
 */
package fr.ixvator.repositories.velvalio.entity

sealed class VelvaLioError {

    object Technical : VelvaLioError()

    object Network : VelvaLioError()
}
