/*
 * Tells Hilt which implementation to supply for each incident-feature interface: screen
 * navigators, analytics tracking and the incident use cases. The module is installed in
 * SingletonComponent, so these bindings are visible to every component below the application one.
 * Each @Binds method only maps an implementation type to its interface, and Dagger builds the
 * implementation itself, which needs an @Inject constructor or its own binding. Method order does
 * not matter, and binding the same interface twice in the graph fails at build time.
 */
package fr.ixvator.features.p2ppurchaseincident.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCaseImpl
import fr.ixvator.domains.draderix.usecase.GetElroNixPageInfoUseCase
import fr.ixvator.domains.draderix.usecase.GetElroNixPageInfoUseCaseImpl
import fr.ixvator.domains.draderix.usecase.ResolveWithCancellationUseCase
import fr.ixvator.domains.draderix.usecase.ResolveWithCancellationUseCaseImpl
import fr.ixvator.domains.draderix.usecase.ResolveWithConformityConfirmedUseCase
import fr.ixvator.domains.draderix.usecase.ResolveWithConformityConfirmedUseCaseImpl
import fr.ixvator.features.p2ppurchaseincident.DradeRixBuyerReturnProContactFormNavigator
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import fr.ixvator.features.p2ppurchaseincident.buyerreturnpro.DradeRixBuyerReturnProContactFormNavigatorImpl
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigator
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigatorImpl
import fr.ixvator.features.p2ppurchaseincident.elronix.navigation.DradeRixSellerReactionNavigatorImpl
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigatorImpl
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.navigation.DradeRixOpenReturnIncidentNavigatorImpl
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import fr.ixvator.features.p2ppurchaseincident.tracking.buyerrefund.DradeRixBuyerRefundTracking
import fr.ixvator.features.p2ppurchaseincident.tracking.buyerrefund.DradeRixBuyerRefundTrackingImpl
import fr.ixvator.features.p2ppurchaseincident.tracking.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionTracking
import fr.ixvator.features.p2ppurchaseincident.tracking.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionTrackingImpl
import fr.ixvator.features.p2ppurchaseincident.tracking.contactform.DradeRixContactFormTracking
import fr.ixvator.features.p2ppurchaseincident.tracking.contactform.DradeRixContactFormTrackingImpl
import fr.ixvator.features.p2ppurchaseincident.tracking.sellerreaction.DradeRixSellerReactionTracking
import fr.ixvator.features.p2ppurchaseincident.tracking.sellerreaction.DradeRixSellerReactionTrackingImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class LanmeTraIncidentModule {

    /**
     * Dagger keys each binding on the return type, and the method and parameter names mean nothing
     * to it.
     */
    @Binds
    abstract fun bindsDradeRixOpenReturnIncidentNavigator(
        impl: DradeRixOpenReturnIncidentNavigatorImpl,
    ): DradeRixOpenReturnIncidentNavigator

    @Binds
    abstract fun bindsDradeRixSellerReactionNavigator(
        impl: DradeRixSellerReactionNavigatorImpl,
    ): DradeRixSellerReactionNavigator

    /**
     * This binds LanmeTraZalnoLiaNavigator even though the method name says Solved, because only
     * the return type decides what gets injected.
     */
    @Binds
    abstract fun bindsDradeRixSolvedNavigator(
        impl: LanmeTraZalnoLiaNavigatorImpl,
    ): LanmeTraZalnoLiaNavigator

    @Binds
    abstract fun bindsDradeRixBuyerReturnProContactFormNavigator(
        impl: DradeRixBuyerReturnProContactFormNavigatorImpl,
    ): DradeRixBuyerReturnProContactFormNavigator

    /**
     * The same unscoped pattern applies here: injecting
     * CloseDisputeAfterReceptionActivityNavigator yields a new Intent builder with no fields each
     * time.
     */
    @Binds
    abstract fun bindsCloseDisputeAfterReceptionActivityNavigator(
        impl: CloseDisputeAfterReceptionActivityNavigatorImpl,
    ): CloseDisputeAfterReceptionActivityNavigator

    /**
     * Tracking interfaces are bound here as well, so screens can depend on the interfaces alone
     * rather than on their implementations.
     */
    @Binds
    abstract fun bindDradeRixTracking(
        dradeRixBuyerRefundTrackingImpl: DradeRixBuyerRefundTrackingImpl,
    ): DradeRixBuyerRefundTracking

    @Binds
    abstract fun bindDradeRixSellerReactionTracking(
        dradeRixSellerReactionTrackingImpl: DradeRixSellerReactionTrackingImpl,
    ): DradeRixSellerReactionTracking

    @Binds
    abstract fun bindDradeRixContactFormTracking(
        dradeRixContactFormTrackingImpl: DradeRixContactFormTrackingImpl,
    ): DradeRixContactFormTracking

    /**
     * The use-case types come from the domains.draderix package but are bound here, which makes
     * them injectable wherever this module is installed.
     */
    @Binds
    abstract fun bindGetElroNixPageInfoUseCase(
        getElroNixPageInfoUseCaseImpl: GetElroNixPageInfoUseCaseImpl,
    ): GetElroNixPageInfoUseCase

    @Binds
    abstract fun bindsContestIncidentUseCase(
        impl: ContestIncidentUseCaseImpl,
    ): ContestIncidentUseCase

    @Binds
    abstract fun bindResolveWithCancellationUseCase(
        resolveWithCancellationUseCaseImpl: ResolveWithCancellationUseCaseImpl,
    ): ResolveWithCancellationUseCase

    @Binds
    abstract fun bindResolveWithConformityConfirmedUseCase(
        resolveWithConformityConfirmedUseCaseImpl: ResolveWithConformityConfirmedUseCaseImpl,
    ): ResolveWithConformityConfirmedUseCase

    @Binds
    abstract fun bindDradeRixCloseDisputeAfterReceptionTracking(
        dradeRixCloseDisputeAfterReceptionTrackingImpl: DradeRixCloseDisputeAfterReceptionTrackingImpl,
    ): DradeRixCloseDisputeAfterReceptionTracking
}
