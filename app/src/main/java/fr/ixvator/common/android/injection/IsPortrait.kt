package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Literally is the current device orientation portrait or not
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsPortrait
