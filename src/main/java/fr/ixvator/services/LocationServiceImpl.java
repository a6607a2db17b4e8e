/*
 * Runs city, location and map-shape lookups in the background and turns each one-shot reply
 * broadcast into a listener callback or an EventBus event. Each public method takes a fresh
 * request ID and registers a LocalBroadcastManager receiver whose filter action is that ID. It
 * then starts a ProcessorFactory processor under the same ID. The receiver reads an integer status
 * extra (0 for failure, 1 for success), passes the payload on and unregisters itself. The city and
 * location lookups report to a listener fetched by type when the reply arrives. The other methods
 * post to the bus and return the ID, so subscribers can match events to requests.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.entities.carto.Geometry;
import fr.ixvator.entities.carto.Reverse;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.ErrorEvent;
import fr.ixvator.entities.event.GeocodeRetrievedEvent;
import fr.ixvator.entities.event.GeometryRetrievedEvent;
import fr.ixvator.entities.event.ReverseRetrievedEvent;
import fr.ixvator.entities.event.ReverseShapeRetrievedEvent;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-request fields: each receiver captures its own ID and broadcast manager, so
 * requests of any kind can be in flight together without sharing state here.
 */
public class LocationServiceImpl extends BusinessServiceImpl implements LocationService {

    private static final String LOG_KEY = LocationServiceImpl.class.getCanonicalName();

    private Context context;
    private ReferenceService referenceService;

    /**
     * The event bus is stored in the inherited mEventBus field, which the shape methods post to;
     * the AsyncRequest goes to the superclass constructor.
     */
    public LocationServiceImpl(Context context, ReferenceService referenceService, EventBus mEventBus, AsyncRequest networkAsyncRequest) {
        super(networkAsyncRequest);
        this.context = context;
        this.referenceService = referenceService;
        this.mEventBus = mEventBus;
    }

    @Override
    public void getCities(final String query, Location location, List<City> citiesToIgnore) {
        // The ID serves twice: it is the IntentFilter action below and the key given to
        // executeAsyncRequest, so only a broadcast whose action equals this ID reaches this
        // receiver.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        // The receiver is registered before the request starts, so a reply sent as soon as the
        // processor runs still finds it.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                // The listener is looked up when the reply arrives, not when getCities is called,
                // so whichever CitiesRetrievalListener is current at that moment gets the result.
                CitiesRetrievalListener listener = getListener(CitiesRetrievalListener.class);
                // When no listener is set, nothing is called, and the receiver is still
                // unregistered below.
                if (!isListenerNull(LOG_KEY, listener, CitiesRetrievalListener.class.getSimpleName(), "getCities")) {
                    // A missing status extra yields -1, which matches no case: nothing is reported
                    // and the receiver is only unregistered.
                    int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    switch (status) {
                        case 0:
                            LBCLogger.i(LOG_KEY, "ERROR getCities --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            // The form error map needs an unchecked cast from the extras, which
                            // the SuppressWarnings annotation on onReceive covers.
                            HashMap<String,String> formError = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), formError);
                            break;
                        case 1:
                            // The cities are read as a parcelable array list under the database
                            // cities key and handed to the listener as they are.
                            List<City> cityList = intent.getParcelableArrayListExtra("com.lbc.services.database.RESULT_DATABASE_CITIES");
                            LBCLogger.i(LOG_KEY, "getCities --> " + cityList);
                            listener.onCitiesRetrieved(cityList);
                            break;
                    }
                }
                // Unregistering inside onReceive makes the receiver one-shot.
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling getCities(query= "+query+", location= " + location + ")");
        // citiesToIgnore is passed straight to the processor with the query and location; this
        // class does no filtering of its own.
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetCitiesProcessor(context, query, location, citiesToIgnore));
    }

    @Override
    public void validateCityQuery(List<String> query, Location location) {
        // Uses the same one-shot receiver pattern as getCities; only the listener type, the
        // processor and the success callback differ.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                CityQueryValidationListener listener = getListener(CityQueryValidationListener.class);
                // As in getCities, the receiver is unregistered even without a listener.
                if (!isListenerNull(LOG_KEY, listener, CityQueryValidationListener.class.getSimpleName(), "validateCityQuery")) {
                    int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    switch (status) {
                        case 0:
                            LBCLogger.i(LOG_KEY, "ERROR validateCityQuery --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            HashMap<String,String> formError = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), formError);
                            break;
                        case 1:
                            // The success payload uses the same cities key as getCities, read here
                            // through getExtras().
                            List<City> cities = intent.getExtras().getParcelableArrayList("com.lbc.services.database.RESULT_DATABASE_CITIES");
                            LBCLogger.i(LOG_KEY, "validateCityQuery --> " + cities);
                            listener.onCityQueryValidated(cities);
                            break;
                    }
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling validateCityQuery(query=" + query + ", location=" + location + ")");
        // The list of query strings goes to the processor unchanged.
        executeAsyncRequest(requestID, ProcessorFactory.createNewValidateCityProcessor(context, query, location));
    }

    @Override
    public void getLocations(Location location) {
        final String requestId = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                LocationsRetrievalListener listener = getListener(LocationsRetrievalListener.class);
                // A missing listener skips only the callback here as well.
                if (!isListenerNull(LOG_KEY, listener, LocationsRetrievalListener.class.getSimpleName(), "getLocations")) {
                    int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                    switch (status) {
                        // A failure here is only logged: unlike the two city lookups, the listener
                        // gets no onError call, so on status 0 the caller receives nothing.
                        case 0:
                            LBCLogger.i(LOG_KEY, "ERROR getLocations --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            break;
                        case 1:
                            // Locations come under their own result key, separate from the cities
                            // key.
                            List<Location> locations = intent.getParcelableArrayListExtra("com.lbc.services.database.RESULT_DATABASE_LOCATIONS");
                            LBCLogger.i(LOG_KEY, "getLocations --> " + locations);
                            listener.onLocationsRetrieved(locations);
                            break;
                    }
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestId));

        LBCLogger.i(LOG_KEY, "calling getLocations(location= "+location+")");
        executeAsyncRequest(requestId, ProcessorFactory.createNewGetLocationProcessor(context, location));
    }

    @Override
    public String getGeometry(String url, String typeShape) {
        // Unlike the listener-based lookups, the result goes to the EventBus, and this ID is
        // returned so subscribers can tell which request an event answers.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                // No listener check is made on this path; a status other than 0 or 1 posts nothing
                // and the receiver is still unregistered.
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                switch (status) {
                    case 0:
                        LBCLogger.i(LOG_KEY, " ERROR getGeometry --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        // The ID put on the event is read back from the broadcast's REQUEST_ID
                        // extra rather than taken from the captured requestID, so it is whatever
                        // the processor put there.
                        String id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
                        // The message is prefixed with the intent action and "--"; because the
                        // filter only matches an action equal to the request ID, an error for ID
                        // abc with message m reads abc--m.
                        mEventBus.post(new ErrorEvent(id, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;
                    case 1:
                        // The Geometry arrives as a parcelable under the POLYGON key and is
                        // wrapped, with the broadcast's request ID, in a GeometryRetrievedEvent.
                        Geometry result = intent.getExtras().getParcelable("com.lbc.services.query.POLYGON");
                        String request_id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                        LBCLogger.i(LOG_KEY, "getGeometry --> " + result.toString());
                        mEventBus.post(new GeometryRetrievedEvent(request_id, result));
                        break;
                }

                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling getGeometry()");
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetGeometryProcessor(context, url, typeShape));
        // Returned as soon as the request is started; the result arrives later on the bus under
        // this ID.
        return requestID;
    }

    @Override
    public String geocode(String url, String typeShape, String typeService) {
        // Same event-bus pattern as getGeometry; typeService is the one extra input, passed to the
        // processor with the url and shape type.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                switch (status) {
                    case 0:
                        LBCLogger.i(LOG_KEY, " ERROR geocode --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        String id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
                        mEventBus.post(new ErrorEvent(id, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;
                    case 1:
                        // The Geocode result is read under the GEOCODE key and posted as a
                        // GeocodeRetrievedEvent.
                        Geocode result = intent.getExtras().getParcelable("com.lbc.services.query.GEOCODE");
                        String request_id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                        LBCLogger.i(LOG_KEY, "geocode --> " + result.toString());
                        mEventBus.post(new GeocodeRetrievedEvent(request_id, result));
                        break;
                }

                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling geocode()");
        executeAsyncRequest(requestID, ProcessorFactory.createNewGeocodeProcessor(context, url, typeShape, typeService));
        return requestID;
    }

    /**
     * The coordinate is final because the receiver captures it: the event carries the queried
     * coordinate back alongside the Reverse result.
     */
    @Override
    public String reverse(final LatLng coordinate) {
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                switch (status) {
                    case 0:
                        LBCLogger.i(LOG_KEY, " ERROR reverse --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        String id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
                        mEventBus.post(new ErrorEvent(id, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;
                    case 1:
                        // This result key is shared with reverseShape; the event type, not the
                        // payload key, tells the two apart.
                        Reverse result = intent.getExtras().getParcelable("com.lbc.services.query._REVERSEGEOCODE");
                        String request_id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                        LBCLogger.i(LOG_KEY, "reverse --> " + result.toString());
                        mEventBus.post(new ReverseRetrievedEvent(request_id, result, coordinate));
                        break;
                }

                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling reverse()");
        executeAsyncRequest(requestID, ProcessorFactory.createNewReverseProcessor(context, coordinate));
        return requestID;
    }

    @Override
    public String reverseShape(final LatLng coordinate) {
        // Reads the same result key as reverse but posts a ReverseShapeRetrievedEvent without the
        // coordinate.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                switch (status) {
                    case 0:
                        LBCLogger.i(LOG_KEY, " ERROR reverse_shape --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        String id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
                        mEventBus.post(new ErrorEvent(id, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;
                    case 1:
                        Reverse result = intent.getExtras().getParcelable("com.lbc.services.query._REVERSEGEOCODE");
                        String request_id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                        LBCLogger.i(LOG_KEY, "reverse shape --> " + result.toString());
                        mEventBus.post(new ReverseShapeRetrievedEvent(request_id, result));
                        break;
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling reverse_shape()");
        executeAsyncRequest(requestID, ProcessorFactory.createNewReverseShapeProcessor(context, coordinate));
        return requestID;
    }

    @Override
    public String shapeWithRegion(final City city) {
        // The city is captured only by the processor call below; the receiver does not use it.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(new BroadcastReceiver() {

            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onReceive(Context context, Intent intent) {

                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
                switch (status) {
                    case 0:
                        LBCLogger.i(LOG_KEY, " ERROR shape_with_region --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
                        String id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
                        mEventBus.post(new ErrorEvent(id, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
                        break;
                    case 1:
                        // The Reverse result comes under RESULT_SHAPE_WITH_REGION and is posted as
                        // a ReverseRetrievedEvent with no coordinate. That is the same event type
                        // reverse uses, so subscribers must match it by request ID rather than by
                        // type.
                        Reverse result = intent.getExtras().getParcelable("com.lbc.services.query.RESULT_SHAPE_WITH_REGION");
                        String request_id = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

                        LBCLogger.i(LOG_KEY, "shapeWithRegion --> " + result.toString());
                        mEventBus.post(new ReverseRetrievedEvent(request_id, result));
                        break;
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling reverse_shape()");
        // The City is handed to the processor as the whole input of this request.
        executeAsyncRequest(requestID, ProcessorFactory.createNewShapeWithRegionProcessor(context, city));
        return requestID;
    }

    @Override
    public String toString() {
        // Only the context and the reference service are printed; inherited fields are left out.
        return "LocationServiceImpl{" +
                "context=" + context +
                ", referenceService=" + referenceService +
                '}';
    }
}
