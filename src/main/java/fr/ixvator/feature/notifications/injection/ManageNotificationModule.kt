/*
 * Dagger module that supplies ManageNotificationPresenter wherever
 * ManageNotificationContract.Presenter is injected, using a binding rather than a hand-written
 * provider method.
 */
package fr.ixvator.feature.notifications.injection

import dagger.Binds
import dagger.Module

import fr.ixvator.feature.notifications.ui.fragments.ManageNotificationContract
import fr.ixvator.feature.notifications.ui.fragments.ManageNotificationPresenter

@Module
abstract class ManageNotificationModule {

    @Binds
    abstract fun provideManageNotificationPresenter(
        presenter: ManageNotificationPresenter
    ): ManageNotificationContract.Presenter
}
