/*
 * Qualifier separating the injected formatted-timestamp String from other String bindings.
 */
package com.fenlelia.libraries.kbishandler.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DateFormatProvider
