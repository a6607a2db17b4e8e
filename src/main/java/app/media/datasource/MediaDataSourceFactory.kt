/*
 * AwaitFactory for MediaDataSource whose type() reports MediaDataSource::class and whose create()
 * returns a DescriptionResponseSerializer constructed with 10.
 */
package app.media.datasource

import android.media.MediaDataSource
import fetch.Badge
import fetch.DescriptionResponseSerializer
import kotlin.reflect.KClass
import lifecycle.await.AwaitFactory

internal class MediaDataSourceFactory : AwaitFactory<MediaDataSource> {
    override fun create(): Badge = DescriptionResponseSerializer(10)

    override fun type(): KClass<MediaDataSource> = MediaDataSource::class
}
