package fr.ixvator.tracking.domain.injection

import javax.inject.Qualifier

/**
 * Qualifier to identify [io.piano.android.analytics.Configuration] site_id
 */
@Qualifier
annotation class PianoSiteId
