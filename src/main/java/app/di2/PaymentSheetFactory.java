/*
 * Builds a new AdMapViewModel for each CallbackMarker. It first assembles an AdGeometryRepository
 * from the ViewModelComponent in the SwitchingProvider's holder, a new SearchFilterBuilder and a
 * static dispatcher. It then adds the ad detail tracker, the district repository and the
 * maps-availability flag taken from the SwitchingProvider's AppComponent.
 */
package app.di2;

import ad.analytics.AdDetailTracker;
import ad.viewmodel.flow.AdGeometryRepository;
import ad.viewmodel.flow.AdMapViewModel;
import app.bridge3.DelegateBridge;
import app.callback.CallbackMarker;
import app.maps.IsGoogleMapsAvailable;
import app.network.core.Dispatcher;
import app.room.tracker.DispatcherProvider;
import app.search.filter.SearchFilterBuilder;
import com.google.android.gms.internal.measurement.B1_2;
import district.DistrictRepository;
import fr.ixvator.repositories.location.AdDetailShapeRepository;

public final class PaymentSheetFactory {
  public final SwitchingProvider component;

  public PaymentSheetFactory(SwitchingProvider component) {
    this.component = component;
  }

  public final AdMapViewModel createPaymentSheet(CallbackMarker callbackMarker) {
    // Throws ClassCastException if the holder is not a ViewModelComponent. The shape repository is
    // then taken from that component's own appComponent.
    var c = (ViewModelComponent) this.component.holder;
    AdDetailShapeRepository shapeRepository = c.appComponent.createAdDetailShapeRepository();
    DelegateBridge delegateBridge = c.createDelegateBridge();
    SearchFilterBuilder searchFilterBuilder = new SearchFilterBuilder();
    // The dispatcher is read from a static field on every call rather than supplied by a
    // component. That same instance is handed to the geometry repository.
    Dispatcher dispatcher = DispatcherProvider.dispatcher;
    B1_2.l(dispatcher);
    AdGeometryRepository adGeometryRepository = new AdGeometryRepository(shapeRepository, delegateBridge, searchFilterBuilder, dispatcher);
    AppComponent appComponent = this.component.component;
    AdDetailTracker adDetailTracker = appComponent.createAdDetailTracker();
    DistrictRepository districtRepository = appComponent.createDistrictRepository();
    IsGoogleMapsAvailable isGoogleMapsAvailable = (IsGoogleMapsAvailable) appComponent.isGoogleMapsAvailableProvider.get();
    return new AdMapViewModel(callbackMarker, adGeometryRepository, adDetailTracker, districtRepository, isGoogleMapsAvailable);
  }
}
