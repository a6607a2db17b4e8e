package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifies the Gson instance used for search.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchGson
