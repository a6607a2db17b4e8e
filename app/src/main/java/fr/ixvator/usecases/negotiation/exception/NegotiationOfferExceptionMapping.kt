/*
 * Translates repository offer-page errors into use-case NegotiationOfferException objects. Each
 * repository object maps to the object of the same name, except TechnicalException, which becomes
 * GenericException. The JvmName annotation sets the Java class name for this file's functions.
 */
@file:JvmName("NegotiationOfferExceptionKt")

package fr.ixvator.usecases.negotiation.exception

import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException

/**
 * This when is used as an expression with no else branch, so it compiles only while it covers
 * every repository case, and a new repository error needs its own branch here.
 */
internal fun NegotiationOfferPageException.mapToNegotiationOfferException(): NegotiationOfferException = when (this) {
    NegotiationOfferPageException.ActionNotAllowedException -> NegotiationOfferException.ActionNotAllowedException
    NegotiationOfferPageException.TechnicalException -> NegotiationOfferException.GenericException
    NegotiationOfferPageException.InvalidAuthenticationTokenException -> NegotiationOfferException.InvalidAuthenticationTokenException
    NegotiationOfferPageException.InvalidItemException -> NegotiationOfferException.InvalidItemException
    NegotiationOfferPageException.ItemNotFoundException -> NegotiationOfferException.ItemNotFoundException
    NegotiationOfferPageException.ServiceDependenciesBrokenException -> NegotiationOfferException.ServiceDependenciesBrokenException
    NegotiationOfferPageException.ServiceErrorException -> NegotiationOfferException.ServiceErrorException
    NegotiationOfferPageException.ServiceNotImplementedException -> NegotiationOfferException.ServiceNotImplementedException
}
