/*
 * Javax qualifier annotation that tells apart injection bindings of one type.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

@Qualifier
annotation class SearchConverterFactory
