package fr.ixvator.common.injection.scopes

import javax.inject.Scope

/**
 * Scope of the feature subcomponents (P2P, NorroTra, deposit, presenters, ...): bindings marked
 * with it are shared for the life of one subcomponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleScope
