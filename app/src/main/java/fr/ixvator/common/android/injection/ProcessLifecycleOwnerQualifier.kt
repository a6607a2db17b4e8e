package fr.ixvator.common.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Used to inject the process lifecycle from [androidx.lifecycle.ProcessLifecycleOwner]
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessLifecycleOwnerQualifier
