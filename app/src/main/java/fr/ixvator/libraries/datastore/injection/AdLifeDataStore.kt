/*
 * A runtime-retained qualifier that picks the dependency binding tagged AdLifeDataStore.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdLifeDataStore
