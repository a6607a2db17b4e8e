/*
 * Tells Hilt which concrete class to supply for each of the four notification-center use-case
 * interfaces. A class that injects one of these interfaces receives the matching Impl, which
 * Dagger builds through that Impl's @Inject constructor.
 */
package fr.ixvator.domains.notificationcenter.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCaseImpl
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsReadUseCase
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsReadUseCaseImpl
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsSeenUseCase
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsSeenUseCaseImpl
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.OpenNotificationInAppUseCase
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.OpenNotificationInAppUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface NotificationCenterModule {

    @Binds
    fun bindGetNotificationCenterUseCase(
        notificationCenterUseCase: GetNotificationCenterUseCaseImpl
    ): GetNotificationCenterUseCase

    @Binds
    fun bindOpenNotificationInAppUseCase(
        openNotificationUseCase: OpenNotificationInAppUseCaseImpl
    ): OpenNotificationInAppUseCase

    @Binds
    fun bindMarkNotificationAsReadUseCase(
        markNotificationAsReadUseCase: MarkNotificationAsReadUseCaseImpl
    ): MarkNotificationAsReadUseCase

    @Binds
    fun bindMarkNotificationAsSeenUseCase(
        markNotificationAsSeenUseCase: MarkNotificationAsSeenUseCaseImpl
    ): MarkNotificationAsSeenUseCase
}
