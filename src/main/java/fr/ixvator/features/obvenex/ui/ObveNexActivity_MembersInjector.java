/*
 * Dagger members injector that fills three fields of an existing ObveNexActivity: its navigators
 * holder, the ad options mapper and the payment mapper. injectMembers resolves each provider once
 * per call and passes the value to a static setter that writes the field directly. The static
 * setters can also be called on their own to set a single field.
 */
package fr.ixvator.features.obvenex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.mapper.ZalraRixAdOptionsMapper;
import fr.ixvator.features.obvenex.mapper.ZalraRixPaymentMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObveNexActivity_MembersInjector implements MembersInjector<ObveNexActivity> {
  // Providers are held rather than values, so each injectMembers call asks them afresh.
  public final Provider<ObveNexNavigators> obveNexNavigatorsProvider;

  public final Provider<ZalraRixAdOptionsMapper> zalraRixAdOptionsMapperProvider;

  public final Provider<ZalraRixPaymentMapper> zalraRixPaymentMapperProvider;

  public ObveNexActivity_MembersInjector(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider,
      Provider<ZalraRixAdOptionsMapper> zalraRixAdOptionsMapperProvider,
      Provider<ZalraRixPaymentMapper> zalraRixPaymentMapperProvider) {
    this.obveNexNavigatorsProvider = obveNexNavigatorsProvider;
    this.zalraRixAdOptionsMapperProvider = zalraRixAdOptionsMapperProvider;
    this.zalraRixPaymentMapperProvider = zalraRixPaymentMapperProvider;
  }

  // Returns the interface type, so callers depend only on injectMembers.
  public static MembersInjector<ObveNexActivity> create(
      Provider<ObveNexNavigators> obveNexNavigatorsProvider,
      Provider<ZalraRixAdOptionsMapper> zalraRixAdOptionsMapperProvider,
      Provider<ZalraRixPaymentMapper> zalraRixPaymentMapperProvider) {
    return new ObveNexActivity_MembersInjector(obveNexNavigatorsProvider, zalraRixAdOptionsMapperProvider, zalraRixPaymentMapperProvider);
  }

  @Override
  public void injectMembers(ObveNexActivity instance) {
    // Fields are written in this fixed order; if a provider throws, the fields after it stay unset
    // on that instance.
    injectObveNexNavigators(instance, obveNexNavigatorsProvider.get());
    injectZalraRixAdOptionsMapper(instance, zalraRixAdOptionsMapperProvider.get());
    injectZalraRixPaymentMapper(instance, zalraRixPaymentMapperProvider.get());
  }

  // The signature string names the field this setter writes; since the field is assigned directly,
  // it must stay non-private, and renaming it means the string has to match.
  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.ObveNexActivity.obveNexNavigators")
  public static void injectObveNexNavigators(ObveNexActivity instance,
      ObveNexNavigators obveNexNavigators) {
    instance.obveNexNavigators = obveNexNavigators;
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.ObveNexActivity.zalraRixAdOptionsMapper")
  public static void injectZalraRixAdOptionsMapper(ObveNexActivity instance,
      ZalraRixAdOptionsMapper zalraRixAdOptionsMapper) {
    instance.zalraRixAdOptionsMapper = zalraRixAdOptionsMapper;
  }

  // Same direct assignment as the other setters; calling it again simply replaces the previous
  // mapper.
  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.ObveNexActivity.zalraRixPaymentMapper")
  public static void injectZalraRixPaymentMapper(ObveNexActivity instance,
      ZalraRixPaymentMapper zalraRixPaymentMapper) {
    instance.zalraRixPaymentMapper = zalraRixPaymentMapper;
  }
}
