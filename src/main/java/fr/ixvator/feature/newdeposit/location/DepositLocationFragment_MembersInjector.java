/*
 * Supplies a DepositLocationFragment with its view-model factory after the fragment already
 * exists, by writing to a field instead of passing it to a constructor. create wraps a provider of
 * the factory. injectMembers takes one factory from that provider and hands it to the static
 * setter.
 */
package fr.ixvator.feature.newdeposit.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositLocationFragment_MembersInjector
		implements MembersInjector<DepositLocationFragment> {
	private final Provider<fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.Factory> viewModelFactoryProvider;

	public DepositLocationFragment_MembersInjector(
			Provider<fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.Factory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<DepositLocationFragment> create(
			Provider<fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.Factory> viewModelFactoryProvider) {
		return new DepositLocationFragment_MembersInjector(viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(DepositLocationFragment instance) {
		// The provider is queried on every injection. Whether separate fragments receive the same
		// factory therefore depends on how the provider is scoped.
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectViewModelFactory(DepositLocationFragment instance,
			fr.ixvator.feature.newdeposit.location.DepositLocationViewModel.Factory viewModelFactory) {
		// The field is assigned directly, so viewModelFactory must stay visible to code in this
		// package.
		instance.viewModelFactory = viewModelFactory;
	}
}
