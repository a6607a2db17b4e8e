/*
 * Remote config repository that returns each config's declared default instead of consulting any
 * remote source.
 */
package fr.ixvator.config

import fr.ixvator.config.entity.RemoteConfig
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal object DefaultRemoteConfigRepository : RemoteConfigRepository {
    override fun <T> get(rc: RemoteConfig<T>): T = rc.default
}
