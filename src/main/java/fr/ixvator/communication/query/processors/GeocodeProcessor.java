/*
 * Turns a zipcode, with an optional city and address, into a Geocode object by calling the geocode
 * URL from the configuration. process() refuses to run without a zipcode, then builds the
 * parameters with the API key, sends an authenticated request and maps the reply. getResult() adds
 * the mapped Geocode to the bundle under the GEOCODE key.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.carto.Geocode;
import fr.ixvator.mappers.GeocodeMapper;
import fr.ixvator.mappers.request.GeocodeRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Implementation of the call to the geocode API
 */
public class GeocodeProcessor extends AbstractHTTPCommandProcessor {

    private String mZipcode;
    private String mCity;
    private String mAddress;
    /**
     * Set only by a successful process(); before that, getResult() stores null under the GEOCODE
     * key.
     */
    private Geocode mGeocode;

    // Constructor //

    private GeocodeProcessor(final Builder builder) {
        super(QueryCommand.GEOCODE, builder.mContext);
        mZipcode = builder.mZipcode;
        mCity = builder.mCity;
        mAddress = builder.mAddress;
    }

    // Accessors //

    @NonNull
    @Override
    public Bundle getResult() {
        final Bundle result = super.getResult();

        result.putParcelable("com.lbc.services.query.GEOCODE", mGeocode);

        return result;
    }

    // Framework overriding // AbstractHTTPCommandProcessor

    @Override
    public void process() throws CommandAbortedException {
        // Only the zipcode is checked, while city and address may be null and are passed to the
        // mapper as they are. For example, a builder given only setCity leads to an error
        // notification and an abort, with no request sent.
        if (mZipcode == null) {
            final String errorMessage = "Cannot geocode without zipcode";

            mOnCommandProcessorListener.notifyError(
                    QueryCommand.GEOCODE,
                    new LBCException(ErrorType.ERROR_WITH_MESSAGE, errorMessage, null),
                    mRequestID
            );
            throw new CommandAbortedException();
        }

        // Read after the zipcode check and outside the try, so the LBCException handler covers
        // only building, sending and mapping.
        final String geocodeUrl = mConfiguration.getGeocodeUrl();
        final String apiKey = getApiKey();

        try {
            final GeocodeRequestMapper mapper =
                    new GeocodeRequestMapper(apiKey, mZipcode, mCity, mAddress);

            // This call passes true as its fourth argument, where the ad insertion request passes
            // false.
            final String response = sendAuthenticatedRequestAndGetResponse(
                    mapper.map(),
                    geocodeUrl,
                    false,
                    true
            );

            mGeocode = new GeocodeMapper().map(response);
        } catch (final LBCException e) {
            // Errors are reported under this command and request id, then the command aborts and
            // mGeocode keeps its previous value.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    // Nested classes // Builder

    /**
     * Builder for {@link GeocodeProcessor}
     */
    public static final class Builder {

        @NonNull
        private final Context mContext;

        private String mZipcode;
        private String mCity;
        private String mAddress;

        // Constructor //

        public Builder(@NonNull final Context context) {
            mContext = context;
        }

        // Mutators //

        public Builder setZipcode(@NonNull final String zipcode) {
            mZipcode = zipcode;
            return this;
        }

        public Builder setCity(final String city) {
            mCity = city;
            return this;
        }

        public Builder setAddress(final String address) {
            mAddress = address;
            return this;
        }

        // Builder //

        public GeocodeProcessor build() {
            return new GeocodeProcessor(this);
        }
    }
}
