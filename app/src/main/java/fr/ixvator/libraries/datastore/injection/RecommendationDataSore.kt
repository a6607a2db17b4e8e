/*
 * Runtime-retained injection qualifier marking one binding among several same-typed ones.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RecommendationDataSore
