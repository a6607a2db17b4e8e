package fr.ixvator.tracking.domain.injection

import javax.inject.Qualifier

/**
 * Qualifier to identify [kotlinx.coroutines.sync.Mutex] for tracking
 */
@Qualifier
annotation class TrackingMutex
