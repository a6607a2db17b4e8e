/*
 * Hilt module, installed in the singleton component, that exposes internal implementations through
 * public types. It supplies the navigator, the view-model factory, and an activity class added to
 * a qualified set.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
internal class CustomerServiceWebViewModule {

    /**
     * Returns the injected implementation unchanged, so requests for the interface receive
     * CustomerServiceWebViewNavigatorImpl.
     */
    @Provides
    fun bindsCustomerServiceWebViewNavigator(
        impl: CustomerServiceWebViewNavigatorImpl
    ): CustomerServiceWebViewNavigator = impl

    @Provides
    fun bindsViewModelFactory(
        impl: CustomerServiceWebViewViewModelImpl.FactoryImpl
    ): CustomerServiceWebViewViewModel.Factory = impl

    /**
     * Adds one element to a multibound set; other modules may add classes to the same qualified
     * set.
     */
    @Provides
    @ActivityWithoutCommercialPushes
    @IntoSet
    fun provideActivityWithoutPushes(): KClass<out Activity> = CustomerServiceWebViewActivity::class
}
