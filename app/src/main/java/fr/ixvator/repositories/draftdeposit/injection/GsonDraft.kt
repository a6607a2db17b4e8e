package fr.ixvator.repositories.draftdeposit.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Gson instance provided by [DraftDepositRepositoryModule]
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class GsonDraft
