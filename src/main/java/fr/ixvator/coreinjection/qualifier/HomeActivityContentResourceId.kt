/*
 * Runtime-retained Dagger qualifier for bindings and injection points tagged with this annotation.
 */
package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
/** The activity content view */
public annotation class HomeActivityContentResourceId
