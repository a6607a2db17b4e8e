/*
 * Runtime-retained injection qualifier that tells forms structure API bindings apart.
 */
package fr.ixvator.repositories.formsstructure.injection

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class FormsStructureApi
