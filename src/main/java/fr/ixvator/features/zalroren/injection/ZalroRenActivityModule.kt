/*
 * Provides activity-scoped Dagger bindings built from ZalroRenActivity's launch intent extras, and
 * includes two use-case modules. The caller, ad and search request are each read from the extras
 * through ZalroRenNavigator. ContactFormCaller is mapped from the provided ZalroRenCaller, so it
 * depends on provideCaller. The extras must be present when these bindings are resolved, or
 * requireNotNull throws IllegalArgumentException.
 */
package fr.ixvator.features.zalroren.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.contactformcore.models.toContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.zalroren.ui.ZalroRenActivity
import fr.ixvator.navigation.zalroren.ZalroRenNavigator
import fr.ixvator.usecases.getonlinestore.injection.GetOnlineStoreUseCaseModule
import fr.ixvator.usecases.getprofile.injection.GetProfileUseCaseModule

@Module(
    includes = [
        GetOnlineStoreUseCaseModule::class,
        GetProfileUseCaseModule::class
    ]
)
class ZalroRenActivityModule {

    @Provides
    @ActivityScope
    fun provideCaller(activity: ZalroRenActivity): ZalroRenCaller {
        // Because of @ActivityScope, each value is computed once per activity component and then
        // reused.
        return ZalroRenNavigator.getCaller(requireNotNull(activity.intent.extras))
    }

    @Provides
    @ActivityScope
    fun provideAd(activity: ZalroRenActivity): Ad {
        return ZalroRenNavigator.getAd(requireNotNull(activity.intent.extras))
    }

    @Provides
    @ActivityScope
    fun provideSearchRequestModel(activity: ZalroRenActivity): SearchRequestModel? {
        return ZalroRenNavigator.getSearchRequest(requireNotNull(activity.intent.extras))
    }

    @Provides
    @ActivityScope
    fun provideContactFormCaller(zalroRenCaller: ZalroRenCaller): ContactFormCaller = zalroRenCaller.toContactFormCaller()
}
