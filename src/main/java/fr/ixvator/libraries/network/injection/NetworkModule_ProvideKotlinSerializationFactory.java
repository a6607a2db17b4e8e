/*
 * Supplies the unqualified kotlinx.serialization Json instance by calling the module's provider
 * method, which takes no inputs. The result is null-checked before it is returned, and because
 * nothing is cached, each get() asks the module again.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideKotlinSerializationFactory implements Factory<Json> {
  public final NetworkModule module;

  public NetworkModule_ProvideKotlinSerializationFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideKotlinSerialization(module);
  }

  public static NetworkModule_ProvideKotlinSerializationFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKotlinSerializationFactory(module);
  }

  public static Json provideKotlinSerialization(NetworkModule instance) {
    // A null Json from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKotlinSerialization());
  }
}
