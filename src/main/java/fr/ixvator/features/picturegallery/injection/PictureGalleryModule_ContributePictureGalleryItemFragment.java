package fr.ixvator.features.picturegallery.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.picturegallery.PictureGalleryItemFragment;

/**
 * This module is declared, with AndroidInjector subcomponent builder, for
 * {@link fr.ixvator.features.picturegallery.PictureGalleryItemFragment}.
 */
@dagger.Module(subcomponents = PictureGalleryModule_ContributePictureGalleryItemFragment.PictureGalleryItemFragmentSubcomponent.class)
public abstract class PictureGalleryModule_ContributePictureGalleryItemFragment {

    /**
     * Private constructor: the class is never instantiated; it declares the subcomponent
     * through its annotation and binds its factory below.
     */
    private PictureGalleryModule_ContributePictureGalleryItemFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PictureGalleryItemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PictureGalleryItemFragmentSubcomponent.Factory builder);

    /**
     * Scoped to one fragment, so FragmentScope bindings are created per
     * PictureGalleryItemFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PictureGalleryItemFragmentSubcomponent extends
            AndroidInjector<PictureGalleryItemFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<PictureGalleryItemFragment> {
        }
    }
}
