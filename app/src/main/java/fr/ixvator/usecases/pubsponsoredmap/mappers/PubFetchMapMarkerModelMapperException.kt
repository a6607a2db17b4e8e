/*
 * An exception with a required message, which the marker mapper only logs.
 */
package fr.ixvator.usecases.pubsponsoredmap.mappers

public class PubFetchMapMarkerModelMapperException(message: String) : Exception(message)
