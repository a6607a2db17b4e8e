/*
 * Fetches reverse-geocoding data for one coordinate pair. The Builder supplies the context and the
 * LatLng. process reads the configured reverse URL and the API key, builds parameters with
 * ReverseRequestMapper and posts them. It then parses the response with ReverseMapper into the
 * Reverse kept for getResult. Request or parsing failures are reported to the listener and then
 * abort the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.mappers.ReverseMapper;
import fr.ixvator.mappers.request.AbstractRequestMapper;
import fr.ixvator.mappers.request.ReverseRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Reverse Geocode process.
 */
public class ReverseProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Stays null until process succeeds, so getResult stores null if process failed or never ran.
     */
    private Reverse mReverse;
    private LatLng mLatLng;

    private ReverseProcessor(Builder builder) {
        super(QueryCommand.REVERSE_GEOCODE, builder.mContext);
        mLatLng = builder.mLatLng;
    }

    @Override
    public void process() throws CommandAbortedException {
        String url = mConfiguration.getReverseUrl();

        // The URL and key are read before the try, so the catch covers only building, sending and
        // parsing the request.
        String key = getApiKey();

        try {
            AbstractRequestMapper requestMapper = new ReverseRequestMapper(key, mLatLng);
            LBCLogger.d("Url : " + url);
            String response = sendAuthenticatedRequestAndGetResponse(requestMapper.map(), url, false);
            mReverse = new ReverseMapper().map(response);
        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // ReverseShapeProcessor uses the same key, so a reader of the bundle cannot tell from the
        // key alone which processor filled it.
        bundle.putParcelable("com.lbc.services.query._REVERSEGEOCODE", this.mReverse);
        return bundle;
    }

    public static final class Builder {
        private final Context mContext;
        private LatLng mLatLng;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * Nothing enforces this call; without it the request mapper receives a null coordinate.
         */
        public Builder setLatLng(@NonNull LatLng latLng) {
            mLatLng = latLng;
            return this;
        }

        public ReverseProcessor build() {
            return new ReverseProcessor(this);
        }
    }
}
