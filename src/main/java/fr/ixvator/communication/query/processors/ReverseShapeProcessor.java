/*
 * Fetches shape data for one coordinate pair and stores the parsed Reverse for the caller. Its
 * flow matches ReverseProcessor: the Builder gives the context and LatLng, and process posts
 * parameters built from the API key and position. There are three differences. It reads the
 * reverse-shape URL, passes an extra true flag to ReverseRequestMapper and parses with
 * ReverseShapeMapper. Failures are reported to the listener before the command is aborted.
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
import fr.ixvator.mappers.ReverseShapeMapper;
import fr.ixvator.mappers.request.AbstractRequestMapper;
import fr.ixvator.mappers.request.ReverseRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Reverse Shape process.
 */
public class ReverseShapeProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Remains null unless process completes, and getResult stores it as is.
     */
    private Reverse mReverse;
    private LatLng mLatLng;

    private ReverseShapeProcessor(Builder builder) {
        super(QueryCommand.REVERSE_SHAPE, builder.mContext);
        mLatLng = builder.mLatLng;
    }

    @Override
    public void process() throws CommandAbortedException {
        String url = mConfiguration.getReverseShapeUrl();

        // The key is fetched before the try, so only errors from the request and parsing pass
        // through the catch below.
        String key = getApiKey();

        try {
            // The trailing true argument is the only difference from the mapper call in
            // ReverseProcessor.
            AbstractRequestMapper requestMapper = new ReverseRequestMapper(key, mLatLng, true);
            LBCLogger.d("Url : " + url);
            String response = sendAuthenticatedRequestAndGetResponse(requestMapper.map(), url, false);
            mReverse = new ReverseShapeMapper().map(response);
        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // The key is shared with ReverseProcessor, so consumers of the result bundle get the same
        // Reverse type under one key from either command.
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
         * The builder accepts a build without this call, leaving a null position for the request
         * mapper.
         */
        public Builder setLatLng(@NonNull LatLng latLng) {
            mLatLng = latLng;
            return this;
        }

        public ReverseShapeProcessor build() {
            return new ReverseShapeProcessor(this);
        }
    }
}
