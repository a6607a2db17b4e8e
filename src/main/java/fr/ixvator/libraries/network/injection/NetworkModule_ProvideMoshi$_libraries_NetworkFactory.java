/*
 * Hands Dagger the Moshi instance created by NetworkModule's Moshi method, marked dagger.Reusable
 * and carrying no qualifier. The factory holds only the module. get delegates through the static
 * method, which throws NullPointerException when the module returns null.
 */
package fr.ixvator.libraries.network.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMoshi$_libraries_NetworkFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$_libraries_NetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$_libraries_Network(module);
  }

  public static NetworkModule_ProvideMoshi$_libraries_NetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshi$_libraries_NetworkFactory(module);
  }

  public static Moshi provideMoshi$_libraries_Network(NetworkModule instance) {
    // Takes no dependencies, so the module method builds Moshi from nothing supplied by the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$_libraries_Network());
  }
}
