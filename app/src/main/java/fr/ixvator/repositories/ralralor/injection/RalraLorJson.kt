package fr.ixvator.repositories.ralralor.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/** Qualifier for the contacted ads Json dependency. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RalraLorJson
