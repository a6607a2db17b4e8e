/*
 * Qualifier for the injected document scanner; a bare @Retention keeps RUNTIME retention.
 */
package com.fenlelia.libraries.kbishandler.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class GmsDocumentScanningClient
