/*
 * Runtime-retained qualifier that tags the user agent String that CommonAndroidModule provides.
 */
package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UserAgent
