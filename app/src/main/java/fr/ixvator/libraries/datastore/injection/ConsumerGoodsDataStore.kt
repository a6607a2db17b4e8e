/*
 * A runtime-retained qualifier that picks the dependency binding tagged ConsumerGoodsDataStore.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsumerGoodsDataStore
