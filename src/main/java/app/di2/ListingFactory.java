/*
 * Builds a ListingViewModel for a CallbackMarker. It takes the ListingRepository from the
 * AppComponent provider, wraps it in a new ListingUseCase, and passes both to the view model. Each
 * call yields a new use case and a new view model.
 */
package app.di2;

import app.callback.CallbackMarker;
import app.listing.repository.ListingRepository;
import app.listing.ui.ListingViewModel;
import app.listing.usecase.ListingUseCase;

public final class ListingFactory {
  public final SwitchingProvider component;

  public ListingFactory(SwitchingProvider component) {
    this.component = component;
  }

  public final ListingViewModel createListingViewModel(CallbackMarker callbackMarker) {
    ListingRepository listingRepository = (ListingRepository) this.component.component.listingRepositoryProvider.get();
    ListingUseCase listingUseCase = new ListingUseCase(listingRepository);
    return new ListingViewModel(callbackMarker, listingUseCase);
  }
}
