/*
 * Supplies the LatLngBounds bound under the DefaultCountryLatLngBounds qualifier. get reads an
 * Optional bounds value from another provider and passes it, with the stored module, to the static
 * helper. That helper calls the module's provideDefaultCountryLatLngBounds and checks the result
 * through Dagger's Preconditions before returning it.
 */
package fr.ixvator.libraries.map;

import com.google.android.gms.maps.model.LatLngBounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.map.DefaultCountryLatLngBounds",
    "fr.ixvator.libraries.map.DefaultCountryLatLngBoundsProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultCountryLatLngBoundsModule_ProvideDefaultCountryLatLngBoundsFactory implements Factory<LatLngBounds> {
  public final DefaultCountryLatLngBoundsModule module;

  // Returns an Optional that may be empty, and it is passed to the module unchanged. How an empty
  // value turns into bounds is decided by the module method.
  public final Provider<Optional<LatLngBounds>> defaultCountryLatLngBoundsProvider;

  public DefaultCountryLatLngBoundsModule_ProvideDefaultCountryLatLngBoundsFactory(
      DefaultCountryLatLngBoundsModule module,
      Provider<Optional<LatLngBounds>> defaultCountryLatLngBoundsProvider) {
    this.module = module;
    this.defaultCountryLatLngBoundsProvider = defaultCountryLatLngBoundsProvider;
  }

  @Override
  public LatLngBounds get() {
    return provideDefaultCountryLatLngBounds(module, defaultCountryLatLngBoundsProvider.get());
  }

  public static DefaultCountryLatLngBoundsModule_ProvideDefaultCountryLatLngBoundsFactory create(
      DefaultCountryLatLngBoundsModule module,
      Provider<Optional<LatLngBounds>> defaultCountryLatLngBoundsProvider) {
    return new DefaultCountryLatLngBoundsModule_ProvideDefaultCountryLatLngBoundsFactory(module, defaultCountryLatLngBoundsProvider);
  }

  public static LatLngBounds provideDefaultCountryLatLngBounds(
      DefaultCountryLatLngBoundsModule instance,
      Optional<LatLngBounds> defaultCountryLatLngBounds) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCountryLatLngBounds(defaultCountryLatLngBounds));
  }
}
