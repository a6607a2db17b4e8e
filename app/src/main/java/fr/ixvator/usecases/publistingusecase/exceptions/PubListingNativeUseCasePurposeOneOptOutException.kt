/*
 * Exception with a fixed message signalling that purpose one is opted out.
 */
package fr.ixvator.usecases.publistingusecase.exceptions

class PubListingNativeUseCasePurposeOneOptOutException : Exception(
    "The purpose one is opt out"
)
