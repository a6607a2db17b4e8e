/*
 * Translates repository label-status failures into the use case's failure kinds, matching them by
 * name except for the generic case. The when has no else branch, so it covers every repository
 * failure and a new one fails compilation until it is mapped here.
 */
package fr.ixvator.usecases.p2ppurchaselabelnotgenerated.exception

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.AwaitingLabelGenerationStatusException

fun AwaitingLabelGenerationStatusException.mapToPurchaseLabelNotGeneratedException() = when (this) {
    AwaitingLabelGenerationStatusException.InvalidAuthenticationTokenException ->
        PurchaseLabelNotGeneratedException.InvalidAuthenticationTokenException
    AwaitingLabelGenerationStatusException.PurchaseNotFoundException ->
        PurchaseLabelNotGeneratedException.PurchaseNotFoundException
    AwaitingLabelGenerationStatusException.ServiceErrorException ->
        PurchaseLabelNotGeneratedException.ServiceErrorException
    AwaitingLabelGenerationStatusException.ServiceDependenciesBrokenException ->
        PurchaseLabelNotGeneratedException.ServiceDependenciesBrokenException
    // The repository's generic failure has no same-named counterpart, so it becomes
    // TechnicalException.
    AwaitingLabelGenerationStatusException.GenericException ->
        PurchaseLabelNotGeneratedException.TechnicalException
}
