/*
 * Dagger qualifier tagging the injected Boolean for the device's developer-options setting.
 */
package fr.ixvator.features.beltanex.ui

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AreDeveloperOptionsEnabled
