/*
 * Supplies VerifiedPhoneNumberUsageLearnMoreNavigatorImpl to Dagger. The navigator takes no
 * constructor arguments, so the factory has no state and a single shared instance of it serves
 * every request.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifiedPhoneNumberUsageLearnMoreNavigatorImpl_Factory implements Factory<VerifiedPhoneNumberUsageLearnMoreNavigatorImpl> {
  @Override
  public VerifiedPhoneNumberUsageLearnMoreNavigatorImpl get() {
    // Only the factory is shared; each call still builds a new navigator.
    return newInstance();
  }

  // Returns the same factory object on every call, as it holds no state.
  public static VerifiedPhoneNumberUsageLearnMoreNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifiedPhoneNumberUsageLearnMoreNavigatorImpl newInstance() {
    return new VerifiedPhoneNumberUsageLearnMoreNavigatorImpl();
  }

  // Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, the first time
  // create() touches this class.
  private static final class InstanceHolder {
    private static final VerifiedPhoneNumberUsageLearnMoreNavigatorImpl_Factory INSTANCE = new VerifiedPhoneNumberUsageLearnMoreNavigatorImpl_Factory();
  }
}
