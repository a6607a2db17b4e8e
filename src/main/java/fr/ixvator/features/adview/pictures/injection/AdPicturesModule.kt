/*
 * Dagger module that generates an Android injector for AdPicturesActivity, with dependencies
 * scoped to the activity through ActivityScope.
 */
package fr.ixvator.features.adview.pictures.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adview.pictures.activities.AdPicturesActivity

@Module
abstract class AdPicturesModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeAdViewGalleryActivityInjector(): AdPicturesActivity
}
