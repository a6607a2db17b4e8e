/*
 * Turns an Optional IsEligibleToRealEstateTalviVia from a Dagger provider into a required,
 * qualified instance. The get method reads a fresh Optional from its provider and hands it to the
 * static provide method. That method delegates to the module's companion and rejects a null
 * result, so the factory and direct callers of the static method follow one rule.
 */
package fr.ixvator.features.contactform.realestate.talvivia.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.realestate.IsEligibleToRealEstateTalviVia;

import java.util.Optional;

import javax.inject.Provider;

/**
 * Supplies IsEligibleToRealEstateTalviVia under the IsEligibleToRealEstateTalviViaQualifier,
 * built from an Optional that may hold no value, so the module method decides what an empty
 * Optional yields.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.contactform.realestate.talvivia.injection.IsEligibleToRealEstateTalviViaQualifier")
@DaggerGenerated
public final class ContactFormRealEstateModule_Companion_ProvideIsEligibleToRealEstateTalviViaFactory implements Factory<IsEligibleToRealEstateTalviVia> {
  /**
   * This is read on every get call and never cached here, so whether the same Optional comes back
   * each time depends on the binding behind this provider.
   */
  public final Provider<Optional<IsEligibleToRealEstateTalviVia>> providerProvider;

  public ContactFormRealEstateModule_Companion_ProvideIsEligibleToRealEstateTalviViaFactory(
      Provider<Optional<IsEligibleToRealEstateTalviVia>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IsEligibleToRealEstateTalviVia get() {
    return provideIsEligibleToRealEstateTalviVia(providerProvider.get());
  }

  public static ContactFormRealEstateModule_Companion_ProvideIsEligibleToRealEstateTalviViaFactory create(
      Provider<Optional<IsEligibleToRealEstateTalviVia>> providerProvider) {
    return new ContactFormRealEstateModule_Companion_ProvideIsEligibleToRealEstateTalviViaFactory(providerProvider);
  }

  public static IsEligibleToRealEstateTalviVia provideIsEligibleToRealEstateTalviVia(
      Optional<IsEligibleToRealEstateTalviVia> provider) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a null result fails at injection time instead of later in use.
    return Preconditions.checkNotNullFromProvides(ContactFormRealEstateModule.Companion.provideIsEligibleToRealEstateTalviVia(provider));
  }
}
