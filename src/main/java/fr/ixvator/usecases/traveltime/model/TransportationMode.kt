/*
 * Maps each use-case transport mode one-to-one onto the repository request enum entry of the same
 * name. The when has no else branch, so adding a mode makes this fail to compile until a branch is
 * added.
 */
package fr.ixvator.usecases.traveltime.model

import fr.ixvator.repositories.traveltime.models.RouteRequestEntity

fun TransportationMode.toRepositoryModel(): RouteRequestEntity.TransportationMode = when (this) {
    TransportationMode.PEDESTRIAN ->
        RouteRequestEntity.TransportationMode.PEDESTRIAN
    TransportationMode.BICYCLE ->
        RouteRequestEntity.TransportationMode.BICYCLE
    TransportationMode.CAR ->
        RouteRequestEntity.TransportationMode.CAR
    TransportationMode.PUBLIC_TRANSPORTATION ->
        RouteRequestEntity.TransportationMode.PUBLIC_TRANSPORTATION
}
