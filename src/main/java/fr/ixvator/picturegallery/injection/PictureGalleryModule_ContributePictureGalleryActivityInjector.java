/*
 * Declares a Dagger subcomponent for PictureGalleryActivity and binds its builder into the map of
 * AndroidInjector factories, keyed by the activity class. dagger.android looks the activity up in
 * this map when the activity asks to be injected. The subcomponent is ActivityScope, so scoped
 * bindings are created once per injected activity.
 */
package fr.ixvator.picturegallery.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.picturegallery.activities.PictureGalleryActivity;

@Module(subcomponents = {
        PictureGalleryModule_ContributePictureGalleryActivityInjector.PictureGalleryActivitySubcomponent.class
})
public abstract class PictureGalleryModule_ContributePictureGalleryActivityInjector {

    private PictureGalleryModule_ContributePictureGalleryActivityInjector(){
        // private to prevent instanciation
    }

    // The builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so
    // @Binds can expose it under the factory type.
    @Binds
    @IntoMap
    @ClassKey(PictureGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PictureGalleryActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface PictureGalleryActivitySubcomponent extends AndroidInjector<PictureGalleryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PictureGalleryActivity>{
        }
    }
}
