/*
 * Exposes the singleton Hilt component's PublisherAdRequestFactory through an entry point, so code
 * that Hilt does not inject can still obtain it.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PubAdMaxVideoListingEntryPointInterface {
    val publisherAdRequestFactory: PublisherAdRequestFactory
}
