/*
 * Lets code inject PictureGalleryNavigator by binding it to PictureGalleryNavigatorImpl in Hilt's
 * singleton component.
 */
package fr.ixvator.features.picturegallery.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.picturegallery.PictureGalleryNavigator
import fr.ixvator.features.picturegallery.PictureGalleryNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface PictureGalleryModule {

    @Binds
    fun bindsNavigator(
        impl: PictureGalleryNavigatorImpl
    ): PictureGalleryNavigator
}
