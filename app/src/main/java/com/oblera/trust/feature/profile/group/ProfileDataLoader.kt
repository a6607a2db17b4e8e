/*
 * Ties a user id to the configured profile repository through the generic, String-keyed
 * DataLoader.
 */
package com.oblera.trust.feature.profile.group

import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.core.repository.DataLoader

class ProfileDataLoader(config: TrustConfig,
                        val userId: String) : DataLoader<String,
        UserProfile>(userId, config.profileIdRepository)
