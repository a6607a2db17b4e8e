/*
 * Runtime-retained qualifier that tags the app version name binding.
 */
package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppVersionName
