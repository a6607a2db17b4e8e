package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the injected build's debug flag.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class BuildConfigs
