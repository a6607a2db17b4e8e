/*
 * Supplies the Gson bound under the PersonalDataGson qualifier by calling NetworkModule with no
 * other inputs. The empty ScopeMetadata marks the binding as unscoped, so every get call asks the
 * module again and the component does not reuse the result.
 */
package fr.ixvator.libraries.network.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("fr.ixvator.libraries.network.injection.PersonalDataGson")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesPersonalDataGsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvidesPersonalDataGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesPersonalDataGson(module);
  }

  public static NetworkModule_ProvidesPersonalDataGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesPersonalDataGsonFactory(module);
  }

  public static Gson providesPersonalDataGson(NetworkModule instance) {
    // A null Gson from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalDataGson());
  }
}
