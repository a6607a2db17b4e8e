/*
 * Static providers that build network API services and a map bounds value. Each of the four
 * service methods hands the ParcelSerializer, its parameter name, the wanted service interface and
 * a "create(...)" label to StringFormatter.createService, then casts the result to that interface.
 * getBounds returns the shared MapBounds.bounds value after passing it through
 * TextRenderer.checkNotNull.
 */
package apiservices;

import app.config4.DeliveryAddressSerializer;

import app.inject.Factory;

import com.fenlelia.quaveza.QuaveZaApiService;
import com.fenlelia.repository.dorsavex.DorsaVexApiService;
import com.google.android.gms.internal.measurement.TextRenderer;
import com.google.android.gms.maps.model.LatLngBounds;

import fr.ixvator.repositories.pelrotix.TransactionsApiService;
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService;

import maps.MapBounds;

import network.ParcelSerializer;

import util.StringFormatter;

public abstract class ApiServiceModule implements Factory {
    public static ProfilePictureService provideProfilePictureApi(ParcelSerializer retrofit) {
        // The cast throws ClassCastException if createService returns an object that does not
        // implement ProfilePictureService; the other three providers repeat this pattern with
        // their own interfaces.
        return (ProfilePictureService) StringFormatter.createService(retrofit, "retrofit", ProfilePictureService.class, "create(...)");
    }

    public static QuaveZaApiService provideQuaveZaApi(ParcelSerializer retrofit) {
        return (QuaveZaApiService) StringFormatter.createService(retrofit, "retrofit", QuaveZaApiService.class, "create(...)");
    }

    public static TransactionsApiService provideTransactionsApi(ParcelSerializer retrofit) {
        return (TransactionsApiService) StringFormatter.createService(retrofit, "retrofit", TransactionsApiService.class, "create(...)");
    }

    public static DorsaVexApiService provideDorsaVexApi(ParcelSerializer retrofit) {
        return (DorsaVexApiService) StringFormatter.createService(retrofit, "retrofit", DorsaVexApiService.class, "create(...)");
    }

    /**
     * deliveryAddress is never read; the result depends only on the static MapBounds.bounds at the
     * time of the call.
     */
    public static LatLngBounds getBounds(DeliveryAddressSerializer deliveryAddress) {
        LatLngBounds bounds = MapBounds.bounds;
        TextRenderer.checkNotNull(bounds);
        return bounds;
    }
}
