/*
 * Assigns a QualadexViewModel.Factory to a QualadexActivity. injectMembers takes one value from
 * the stored provider on each call and passes it to the static injectFactory, which performs the
 * field write.
 */
package fr.ixvator.daltador.ui.qualadex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Supplies the factory field of QualadexActivity; the field must stay non-private because
 * injectFactory assigns it directly.
 */
@DaggerGenerated
public final class QualadexActivity_MembersInjector implements MembersInjector<QualadexActivity> {
private final Provider<QualadexViewModel.Factory> factoryProvider;

public QualadexActivity_MembersInjector(
        Provider<QualadexViewModel.Factory> factoryProvider) {
  this.factoryProvider = factoryProvider;
}

public static MembersInjector<QualadexActivity> create(
      Provider<QualadexViewModel.Factory> factoryProvider) {
    return new QualadexActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QualadexActivity instance) {
    // Repeated injection replaces the field with whatever the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.qualadex.QualadexActivity.factory")
  public static void injectFactory(QualadexActivity instance,
      QualadexViewModel.Factory factory) {
    // No null check is made, so a null from the provider leaves the field null.
    instance.factory = factory;
  }
}
