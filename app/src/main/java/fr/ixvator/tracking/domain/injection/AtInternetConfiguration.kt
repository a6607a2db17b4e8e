package fr.ixvator.tracking.domain.injection

import javax.inject.Qualifier

/**
 * Qualifier to identify [fr.ixvator.tracking.domain.atInternet.AtInternalConfiguration]
 */
@Qualifier
annotation class AtInternetConfiguration
