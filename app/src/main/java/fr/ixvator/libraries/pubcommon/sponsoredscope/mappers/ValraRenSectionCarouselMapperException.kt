/*
 * Internal Exception subclass that adds nothing beyond the message passed to its constructor.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

internal class ValraRenSectionCarouselMapperException(message: String)
    : Exception(message)
