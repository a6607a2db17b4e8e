/*
 * Internal exception carrying a caller's message; PubAdViewRequestMapper logs it when an ad's
 * categories are missing.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

internal class PubAdViewRequestModelMapperException(message: String)
    : Exception(message)
