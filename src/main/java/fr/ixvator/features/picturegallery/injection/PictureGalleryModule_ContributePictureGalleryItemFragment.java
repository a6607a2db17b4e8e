package fr.ixvator.features.picturegallery.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.picturegallery.PictureGalleryItemFragment;

/**
 * This module is declared, with AndroidInjector subcomponent builder, for
 * {@link fr.ixvator.features.picturegallery.PictureGalleryItemFragment}.
 */
@dagger.Module(subcomponents = PictureGalleryModule_ContributePictureGalleryItemFragment.PictureGalleryItemFragmentSubcomponent.class)
public abstract class PictureGalleryModule_ContributePictureGalleryItemFragment {

    /**
     * Private constructor: the class is never instantiated and only declares the subcomponent
     * through its annotation.
     */
    private PictureGalleryModule_ContributePictureGalleryItemFragment() {
    }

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
