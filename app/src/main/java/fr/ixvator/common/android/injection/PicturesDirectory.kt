/*
 * Runtime-retained qualifier that tags the nullable pictures directory File binding.
 */
package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PicturesDirectory
