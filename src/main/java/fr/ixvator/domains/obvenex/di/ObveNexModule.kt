/*
 * Binds three form-rule validator interfaces to their implementations in Hilt's singleton
 * component, so form engine code injects the interfaces and never names the concrete classes.
 */
package fr.ixvator.domains.obvenex.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidatorImpl
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidatorImpl
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRuleDateValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRuleDateValidatorImpl

/**
 * Provides dependencies of dynamic ad deposit feature.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ObveNexModule {

    /**
     * The binding carries no scope annotation, so the Impl class's own scope, if any, decides
     * whether instances are shared.
     */
    @Binds
    fun bindCustomRequirementRulesValidator(impl: CustomRequirementRulesValidatorImpl): CustomRequirementRulesValidator

    /**
     * A second binding for the same interface in this component would make Dagger fail with a
     * duplicate-binding error.
     */
    @Binds
    fun bindPreviousAnswerBasedRulesValidator(impl: PreviousAnswerBasedRulesValidatorImpl): PreviousAnswerBasedRulesValidator

    /**
     * The parameter type must be a subtype of the returned interface, or Dagger rejects the
     * binding at compile time.
     */
    @Binds
    fun bindStaticRuleDateValidator(impl: StaticRuleDateValidatorImpl): StaticRuleDateValidator
}
