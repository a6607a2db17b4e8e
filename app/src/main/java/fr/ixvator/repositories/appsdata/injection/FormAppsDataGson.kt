package fr.ixvator.repositories.appsdata.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 *  Some form fields are sent to the server through the Apps Data API.
 *
 *  This qualifier is used to inject only these.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
public annotation class FormAppsDataGson
