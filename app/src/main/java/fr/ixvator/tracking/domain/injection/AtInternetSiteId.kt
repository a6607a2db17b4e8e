package fr.ixvator.tracking.domain.injection

import javax.inject.Qualifier

/**
 * Qualifier to identify [com.atinternet.tracker.ATInternet] site_id
 */
@Qualifier
annotation class AtInternetSiteId
