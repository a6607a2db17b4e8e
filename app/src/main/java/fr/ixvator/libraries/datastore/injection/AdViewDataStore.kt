/*
 * A runtime-retained qualifier that picks the dependency binding tagged AdViewDataStore.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdViewDataStore
