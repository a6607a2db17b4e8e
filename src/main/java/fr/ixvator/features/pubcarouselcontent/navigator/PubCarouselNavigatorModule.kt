/*
 * Binds the carousel navigator in the Hilt singleton component. Each fragment it creates carries
 * the section model in its arguments under MODEL_KEY, which the view model reads back through its
 * SavedStateHandle.
 */
package fr.ixvator.features.pubcarouselcontent.navigator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.pubcarouselcontent.SponsoredSectionCarouselNavigator
import fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

@Module
@InstallIn(SingletonComponent::class)
class PubCarouselNavigatorModule {
    @Provides
    fun provideNavigator(): SponsoredSectionCarouselNavigator =
        object : SponsoredSectionCarouselNavigator {
            override fun newInstance(section: ValraRenSectionModel.XML.Carousel): Fragment {
                return SponsoredSectionCarouselFragment().apply {
                    // bundleOf throws IllegalArgumentException when the section's type cannot be
                    // stored in a Bundle.
                    arguments = bundleOf(MODEL_KEY to section)
                }
            }
        }
}
