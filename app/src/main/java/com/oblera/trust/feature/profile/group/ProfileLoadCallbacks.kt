/*
 * Names the generic load callbacks specialised to UserProfile results.
 */
package com.oblera.trust.feature.profile.group

import com.oblera.trust.core.config.LoadCallbacks

interface ProfileLoadCallbacks : LoadCallbacks<UserProfile>
