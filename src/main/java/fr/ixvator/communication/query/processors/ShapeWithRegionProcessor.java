/*
 * Loads the shape and region data for a City and keeps the parsed Reverse for the caller. The
 * Builder supplies the context and the city. process builds parameters from the API key and the
 * city, then posts them to the configured shape-with-region URL. The reply is parsed with
 * ShapeWithRegionMapper. Failures in building, sending or parsing go to the listener, and then a
 * CommandAbortedException is thrown.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.core.ad.Reverse;
import fr.ixvator.core.references.City;
import fr.ixvator.mappers.ShapeWithRegionMapper;
import fr.ixvator.mappers.request.AbstractRequestMapper;
import fr.ixvator.mappers.request.ShapeWithRegionRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Shape with region loading process for a city.
 */
public class ShapeWithRegionProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Null until process succeeds; getResult stores whatever it holds at that time.
     */
    private Reverse mReverse;
    private City mCity;

    private ShapeWithRegionProcessor(Builder builder) {
        super(QueryCommand.SHAPE_WITH_REGION, builder.mContext);
        mCity = builder.mCity;
    }

    @Override
    public void process() throws CommandAbortedException {
        String url = mConfiguration.getShapeWithRegionUrl();

        // Fetched outside the try, so only LBCExceptions thrown while sending or parsing reach the
        // catch.
        String key = getApiKey();

        try {
            AbstractRequestMapper requestMapper = new ShapeWithRegionRequestMapper(key, mCity);
            LBCLogger.d("Url : " + url);
            // Unlike the other processors here, this call uses the four-argument overload with an
            // extra true flag.
            String response = sendAuthenticatedRequestAndGetResponse(requestMapper.map(), url, false, true);
            mReverse = new ShapeWithRegionMapper().map(response);
        } catch (LBCException e) {
            // The error goes to the listener before the abort, since the thrown
            // CommandAbortedException carries no detail.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    @NonNull
    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // This processor has its own bundle key, separate from the key shared by the two reverse
        // processors.
        bundle.putParcelable("com.lbc.services.query.RESULT_SHAPE_WITH_REGION", this.mReverse);
        return bundle;
    }

    public static final class Builder {
        private final Context mContext;
        private City mCity;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * build() does not require this call, so the request mapper may receive a null city.
         */
        public Builder setCity(@NonNull City city) {
            mCity = city;
            return this;
        }

        public ShapeWithRegionProcessor build() {
            return new ShapeWithRegionProcessor(this);
        }
    }
}
