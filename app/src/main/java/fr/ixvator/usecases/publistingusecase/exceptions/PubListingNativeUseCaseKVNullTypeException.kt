/*
 * Exception whose message embeds the listing position of a Native with no type.
 */
package fr.ixvator.usecases.publistingusecase.exceptions

class PubListingNativeUseCaseKVNullTypeException(positionInListing: Int) : Exception(
    "We try to get keyValues for Native with a null pubType (position=$positionInListing)"
)
