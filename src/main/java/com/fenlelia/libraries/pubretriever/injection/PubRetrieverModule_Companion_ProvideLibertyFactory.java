/*
 * Supplies the Liberty instance produced by PubRetrieverModule's companion provider. The factory
 * has no state, so one shared instance serves every caller, and each get delegates to the static
 * provideLiberty.
 */
package com.fenlelia.libraries.pubretriever.injection;

import com.belrevex.commercialsdk.Liberty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubRetrieverModule_Companion_ProvideLibertyFactory implements Factory<Liberty> {
  @Override
  public Liberty get() {
    return provideLiberty();
  }

  // Returns the same shared factory each time, created once through the holder class.
  public static PubRetrieverModule_Companion_ProvideLibertyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Liberty provideLiberty() {
    // A null from the module's provider is rejected here with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PubRetrieverModule.Companion.provideLiberty());
  }

  public static final class InstanceHolder {
    public static final PubRetrieverModule_Companion_ProvideLibertyFactory INSTANCE = new PubRetrieverModule_Companion_ProvideLibertyFactory();
  }
}
