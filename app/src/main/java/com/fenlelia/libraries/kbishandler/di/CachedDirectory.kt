/*
 * Qualifier marking the injected File provided as the cache directory.
 */
package com.fenlelia.libraries.kbishandler.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CachedDirectory
