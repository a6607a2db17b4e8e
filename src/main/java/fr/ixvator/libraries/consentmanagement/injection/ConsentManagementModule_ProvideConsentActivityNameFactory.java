/*
 * Supplies a Set of ConsentActivityClass taken from ConsentManagementModule.INSTANCE to Dagger.
 * The factory keeps no state, so create() returns one shared instance, and every get() asks the
 * module again, with no caching in this class.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideConsentActivityNameFactory implements Factory<Set<ConsentActivityClass>> {
  @Override
  public Set<ConsentActivityClass> get() {
    return provideConsentActivityName();
  }

  public static ConsentManagementModule_ProvideConsentActivityNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module raises NullPointerException here instead of reaching the consumer.
  public static Set<ConsentActivityClass> provideConsentActivityName() {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideConsentActivityName());
  }

  // INSTANCE is built when this holder class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final ConsentManagementModule_ProvideConsentActivityNameFactory INSTANCE = new ConsentManagementModule_ProvideConsentActivityNameFactory();
  }
}
