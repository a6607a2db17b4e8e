package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.exceptions

/**
 * [GetSponsoredTeaserVideoUseCaseException] is a [Throwable] carrying technical exceptions from the sponsored teaser video use case
 */
public class GetSponsoredTeaserVideoUseCaseException(
    msg: String
) : Throwable(msg)
