/*
 * Dagger module that generates an activity-scoped injector for PictureGalleryActivity and binds
 * the gallery presenter interface to its PictureGalleryPresenter implementation.
 */
package fr.ixvator.picturegallery.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.picturegallery.activities.PictureGalleryActivity
import fr.ixvator.picturegallery.activities.PictureGalleryContract
import fr.ixvator.picturegallery.activities.PictureGalleryPresenter

@Module
abstract class PictureGalleryModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributePictureGalleryActivityInjector(): PictureGalleryActivity

    @Binds
    abstract fun providePictureGalleryPresenter(presenter: PictureGalleryPresenter): PictureGalleryContract.Presenter
}
