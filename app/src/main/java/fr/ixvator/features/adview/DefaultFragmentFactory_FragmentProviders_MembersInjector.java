/*
 * Fills the fragmentProviders field of DefaultFragmentFactory.FragmentProviders after the object
 * exists. injectMembers takes the map from Fragment class to Fragment provider out of the held
 * provider and writes it through injectFragmentProviders. The static injector can also be called
 * with a ready map. Because the field is set after construction, FragmentProviders code must not
 * read it before injection has run.
 */
package fr.ixvator.features.adview;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultFragmentFactory_FragmentProviders_MembersInjector implements MembersInjector<DefaultFragmentFactory.FragmentProviders> {
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentProvidersProvider;

  public DefaultFragmentFactory_FragmentProviders_MembersInjector(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentProvidersProvider) {
    this.fragmentProvidersProvider = fragmentProvidersProvider;
  }

  public static MembersInjector<DefaultFragmentFactory.FragmentProviders> create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentProvidersProvider) {
    return new DefaultFragmentFactory_FragmentProviders_MembersInjector(fragmentProvidersProvider);
  }

  @Override
  public void injectMembers(DefaultFragmentFactory.FragmentProviders instance) {
    // Fetches the map on each injection, so every instance receives whatever the provider returns
    // at that moment.
    injectFragmentProviders(instance, fragmentProvidersProvider.get());
  }

  // Plain field assignment, so the field must be reachable from this package. The map is stored as
  // given and is not checked for null.
  @InjectedFieldSignature("fr.ixvator.features.adview.DefaultFragmentFactory.FragmentProviders.fragmentProviders")
  public static void injectFragmentProviders(DefaultFragmentFactory.FragmentProviders instance,
      Map<Class<? extends Fragment>, Provider<Fragment>> fragmentProviders) {
    instance.fragmentProviders = fragmentProviders;
  }
}
