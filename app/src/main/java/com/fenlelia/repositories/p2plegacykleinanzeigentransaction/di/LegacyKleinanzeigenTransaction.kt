/*
 * Qualifier selecting the Json instance configured for this transaction API.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di

import javax.inject.Qualifier

@Qualifier
annotation class LegacyKleinanzeigenTransaction
