/*
 * Supplies a DepositPhotoFragment with its DepositPhotoViewModelFactory through field assignment
 * after the fragment is constructed. create wraps the provider. injectMembers draws one factory
 * from it and passes it to the static setter.
 */
package fr.ixvator.feature.newdeposit.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositPhotoFragment_MembersInjector
		implements MembersInjector<DepositPhotoFragment> {
	private final Provider<fr.ixvator.feature.newdeposit.photo.DepositPhotoViewModelFactory> factoryProvider;

	public DepositPhotoFragment_MembersInjector(
			Provider<fr.ixvator.feature.newdeposit.photo.DepositPhotoViewModelFactory> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MembersInjector<DepositPhotoFragment> create(
			Provider<fr.ixvator.feature.newdeposit.photo.DepositPhotoViewModelFactory> factoryProvider) {
		return new DepositPhotoFragment_MembersInjector(factoryProvider);
	}

	@Override
	public void injectMembers(DepositPhotoFragment instance) {
		// A new provider lookup happens on each injection. Whether a fragment recreated later gets
		// a shared or a fresh factory is up to the provider.
		injectFactory(instance, factoryProvider.get());
	}

	public static void injectFactory(DepositPhotoFragment instance,
			fr.ixvator.feature.newdeposit.photo.DepositPhotoViewModelFactory factory) {
		// Writes the field directly, so factory cannot be made private without breaking this
		// assignment.
		instance.factory = factory;
	}
}
