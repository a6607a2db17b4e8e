/*
 * Maps the deposit flow's use-case, mapper and string-provider interfaces to their
 * implementations, so Hilt can inject the interface type where the flow asks for it. The module is
 * installed in ActivityRetainedComponent, so these bindings reach activity-retained scope and
 * below, such as ViewModels, but not singletons. Each entry is an unscoped @Binds, which means
 * every injection gets whatever instance the implementation's own constructor and scope produce.
 * Several interfaces come from the domains package while their implementations come from the
 * features package; other pairs sit wholly in one package.
 */
package fr.ixvator.features.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCaseImpl
import fr.ixvator.domains.obvenex.usecases.answer.GetAnswerFlowByQuestionIdentifierUseCase
import fr.ixvator.domains.obvenex.usecases.answer.UpdateDefaultAnswersUseCase
import fr.ixvator.domains.obvenex.usecases.answer.UpdateDefaultAnswersUseCaseImpl
import fr.ixvator.domains.obvenex.usecases.contact.ZalraRixInjectExtraContactQuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase
import fr.ixvator.domains.obvenex.usecases.location.GetQuestionIdentifierWithFieldNamesUseCase
import fr.ixvator.domains.obvenex.usecases.location.GetQuestionIdentifierWithFieldNamesUseCaseImpl
import fr.ixvator.domains.obvenex.usecases.location.IsHolidayIdNumberValidUseCase
import fr.ixvator.domains.obvenex.usecases.location.IsHolidayIdNumberValidUseCaseImpl
import fr.ixvator.domains.obvenex.usecases.shipping.GetShippingOptionsUseCase
import fr.ixvator.domains.obvenex.usecases.shipping.SaveShippingOptionsUseCase
import fr.ixvator.domains.obvenex.usecases.variations.VariationsStringProvider
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixCreateRalroNoUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCaseImpl
import fr.ixvator.features.obvenex.ui.pages.edit.GetEditSummaryHeaderUseCase
import fr.ixvator.features.obvenex.ui.pages.edit.GetEditSummaryHeaderUseCaseImpl
import fr.ixvator.features.obvenex.ui.pages.edit.GetEditSummaryItemSubtitleUseCase
import fr.ixvator.features.obvenex.ui.pages.edit.GetEditSummaryItemSubtitleUseCaseImpl
import fr.ixvator.features.obvenex.ui.pages.edit.ParseProShippingDeliveryOptionsUseCase
import fr.ixvator.features.obvenex.ui.pages.edit.ParseProShippingDeliveryOptionsUseCaseImpl
import fr.ixvator.features.obvenex.ui.pages.edit.PublishedQualeRexToAnswersMapper
import fr.ixvator.features.obvenex.ui.pages.edit.PublishedQualeRexToAnswersMapperImpl
import fr.ixvator.features.obvenex.ui.pages.price.GetProSellerFeesUseCase
import fr.ixvator.features.obvenex.ui.pages.price.GetProSellerFeesUseCaseImpl
import fr.ixvator.features.obvenex.usecase.ZalraRixInjectExtraContactQuestionsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.ExtraFieldStringProviderImpl
import fr.ixvator.features.obvenex.usecase.GetAnswerFlowByQuestionIdentifierUseCaseImpl
import fr.ixvator.features.obvenex.usecase.congratulations.ZalraRixCongratulationsUseCase
import fr.ixvator.features.obvenex.usecase.congratulations.ZalraRixCongratulationsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.escrow.ZalraRixCreateEscrowAccountUseCaseImpl
import fr.ixvator.features.obvenex.usecase.escrow.ZalraRixEscrowUseCaseImpl
import fr.ixvator.features.obvenex.usecase.shipping.GetShippingOptionsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.shipping.SaveShippingOptionsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.variations.ZalraRixVariationsUseCase
import fr.ixvator.features.obvenex.usecase.variations.ZalraRixVariationsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.variations.VariationsStringProviderImpl
import fr.ixvator.features.obvenex.usecase.vehicle.ZalraRixCreateRalroNoUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.ZalraRixRalroNoUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleFinitionVersionRequestUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleFinitionVersionRequestUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleQuestionsUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleQuestionsUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.InjectVehicleFinitionVersionUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.InjectVehicleFinitionVersionUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.ShouldCallVehicleFinitionVersionUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.ShouldCallVehicleFinitionVersionUseCaseImpl
import fr.ixvator.features.obvenex.usecase.vehicle.SuggestedVehicleDataUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.SuggestedVehicleDataUseCaseImpl

@InstallIn(ActivityRetainedComponent::class)
@Module
interface ObveNexUseCaseModule {

    /**
     * Dagger keys a binding on its return type, not on the method name, so a method name that
     * differs from the bound interface changes nothing.
     */
    @Binds
    fun bindCheckHolidayIdNumberValidityUseCase(
        impl: IsHolidayIdNumberValidUseCaseImpl
    ): IsHolidayIdNumberValidUseCase

    /**
     * Domain code injects the interface, and this line decides that the feature-side class is what
     * it receives.
     */
    @Binds
    fun bindsZalraRixExtraContactQuestionUseCase(
        impl: ZalraRixInjectExtraContactQuestionsUseCaseImpl
    ): ZalraRixInjectExtraContactQuestionsUseCase

    /**
     * The implementation type stays injectable under its own key as well; only requests for the
     * interface go through this binding.
     */
    @Binds
    fun bindGetVehicleQuestionsUseCase(
        impl: GetVehicleQuestionsUseCaseImpl
    ): GetVehicleQuestionsUseCase

    /**
     * The lookup and create use cases for this vehicle data are separate keys, so each can be
     * rebound on its own.
     */
    @Binds
    fun bindsZalraRixRalroNoUseCase(
        impl: ZalraRixRalroNoUseCaseImpl
    ): ZalraRixRalroNoUseCase

    @Binds
    fun bindsZalraRixCreateRalroNoUseCase(
        impl: ZalraRixCreateRalroNoUseCaseImpl
    ): ZalraRixCreateRalroNoUseCase

    /**
     * Binding the same interface again in this component, or in one of its parents, fails the
     * build with a duplicate binding error.
     */
    @Binds
    fun bindsZalraRixEscrowUseCase(
        impl: ZalraRixEscrowUseCaseImpl
    ): ZalraRixEscrowUseCase

    @Binds
    fun bindsZalraRixCreateEscrowAccountUseCase(
        impl: ZalraRixCreateEscrowAccountUseCaseImpl
    ): ZalraRixCreateEscrowAccountUseCase

    /**
     * The interface and its implementation both sit in the feature's congratulations package.
     */
    @Binds
    fun bindZalraRixCongratulationsUseCase(
        impl: ZalraRixCongratulationsUseCaseImpl
    ): ZalraRixCongratulationsUseCase

    /**
     * Because this module binds the interface, no other module in the same component tree may bind
     * it again, even though both types come from the domain.
     */
    @Binds
    fun bindGetQuestionIdentifierWithFieldNamesUseCase(
        impl: GetQuestionIdentifierWithFieldNamesUseCaseImpl
    ): GetQuestionIdentifierWithFieldNamesUseCase

    /**
     * The domain declares the string provider and the feature supplies the implementation that
     * produces the strings.
     */
    @Binds
    fun bindExtraFieldStringProvider(
        impl: ExtraFieldStringProviderImpl
    ): ExtraFieldStringProvider

    @Binds
    fun bindZalraRixVariationsUseCase(
        impl: ZalraRixVariationsUseCaseImpl
    ): ZalraRixVariationsUseCase

    /**
     * Same split as the extra-field provider: the interface comes from the domain and the
     * implementation from the feature's variations package.
     */
    @Binds
    fun bindVariationsStringProvider(
        impl: VariationsStringProviderImpl
    ): VariationsStringProvider

    @Binds
    fun bindGetVehicleAoidUseCase(
        impl: GetVehicleAoidUseCaseImpl
    ): GetVehicleAoidUseCase

    /**
     * The domain declares the interface, and the implementation comes from the feature's usecase
     * package.
     */
    @Binds
    fun bindGetAnswerFlowByQuestionIdentifierUseCase(
        impl: GetAnswerFlowByQuestionIdentifierUseCaseImpl
    ): GetAnswerFlowByQuestionIdentifierUseCase

    @Binds
    fun bindGetAnswerLabelUseCase(
        impl: GetAnswerLabelUseCaseImpl
    ): GetAnswerLabelUseCase

    /**
     * Dagger treats a mapper like any other use case: only the interface type matters for the
     * binding.
     */
    @Binds
    fun bindPublishedQualeRexToAnswersMapper(
        impl: PublishedQualeRexToAnswersMapperImpl
    ): PublishedQualeRexToAnswersMapper

    @Binds
    fun bindUpdateDefaultAnswersUseCase(
        impl: UpdateDefaultAnswersUseCaseImpl
    ): UpdateDefaultAnswersUseCase

    @Binds
    fun bindSuggestedVehicleDataUseCase(
        impl: SuggestedVehicleDataUseCaseImpl
    ): SuggestedVehicleDataUseCase

    @Binds
    fun bindInjectVehicleFinitionVersionUseCase(
        impl: InjectVehicleFinitionVersionUseCaseImpl
    ): InjectVehicleFinitionVersionUseCase

    /**
     * The interface and its implementation both belong to the edit page package.
     */
    @Binds
    fun bindParseProShippingDeliveryOptionsUseCase(
        impl: ParseProShippingDeliveryOptionsUseCaseImpl
    ): ParseProShippingDeliveryOptionsUseCase

    @Binds
    fun bindShouldCallVehicleFinitionVersionUseCase(
        impl: ShouldCallVehicleFinitionVersionUseCaseImpl
    ): ShouldCallVehicleFinitionVersionUseCase

    /**
     * The binding key is GetVehicleFinitionVersionRequestUseCase, taken from the return type,
     * whatever the method is called.
     */
    @Binds
    fun bindGetVehicleModelRegDateUseCase(
        impl: GetVehicleFinitionVersionRequestUseCaseImpl
    ): GetVehicleFinitionVersionRequestUseCase

    /**
     * The header and item-subtitle use cases of the edit summary are bound separately, so each can
     * be rebound on its own.
     */
    @Binds
    fun bindGetEditSummaryHeaderUseCase(
        impl: GetEditSummaryHeaderUseCaseImpl
    ): GetEditSummaryHeaderUseCase

    @Binds
    fun bindGetEditSummaryItemSubtitleUseCase(
        impl: GetEditSummaryItemSubtitleUseCaseImpl
    ): GetEditSummaryItemSubtitleUseCase

    /**
     * Price page code that injects this interface receives the implementation bound here.
     */
    @Binds
    fun bindGetProSellerFeesUseCase(
        impl: GetProSellerFeesUseCaseImpl
    ): GetProSellerFeesUseCase

    /**
     * The save and get shipping-option use cases are distinct keys, both declared in the domain
     * and implemented in the feature's shipping package.
     */
    @Binds
    fun bindSaveShippingOptionsUseCase(
        impl: SaveShippingOptionsUseCaseImpl
    ): SaveShippingOptionsUseCase

    @Binds
    fun bindGetShippingOptionsUseCase(
        impl: GetShippingOptionsUseCaseImpl
    ): GetShippingOptionsUseCase
}
