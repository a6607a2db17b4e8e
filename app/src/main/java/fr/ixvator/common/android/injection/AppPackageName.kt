/*
 * Runtime-retained qualifier that tags the app package name binding.
 */
package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppPackageName
