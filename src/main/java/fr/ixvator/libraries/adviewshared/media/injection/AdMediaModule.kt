/*
 * Registers Dagger Android injectors for the media activity, which is activity-scoped, and for the
 * pictures item fragment, which has no scope annotation, so both can receive members injection.
 */
package fr.ixvator.libraries.adviewshared.media.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import fr.ixvator.libraries.adviewshared.media.fragments.AdPicturesItemFragment

@Module
abstract class AdMediaModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeAdViewGalleryActivityInjector(): AdMediaActivity

    @ContributesAndroidInjector
    abstract fun contributeAdPicturesItemFragment(): AdPicturesItemFragment
}
