/*
 * Builds the parameters for deleting one of the user's ads: API key, ad id, the user's store id
 * and email, and a delete action. A reason code is added only when the motive is not NONE. The map
 * is logged without the API key, while the returned map keeps it.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.core.User;
import fr.ixvator.exceptions.LBCException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class DeleteAccountAdRequestMapper extends AbstractRequestMapper
{
    private static final String LOG_KEY = "DeleteAccountAdRequestMapper";

    private final String mApiKey;
    private final String mAdId;
    private final User mUser;
    private int mDeletionMotive;

    public DeleteAccountAdRequestMapper( @NonNull final String apiKey, @NonNull final String adId, @NonNull final User user, final int deletionMotive )
    {
        mApiKey = apiKey;
        mAdId = adId;
        mUser = user;
        mDeletionMotive = deletionMotive;
    }

    @Override
    protected final Map<String, String> process() throws LBCException
    {
        final Map<String, String> requestParameters = new HashMap<>();
        requestParameters.put( "app_id", "YOUR_APP_ID" );
        requestParameters.put( "key", mApiKey );
        requestParameters.put( "id", mAdId );
        requestParameters.put( "store_id", mUser.getStoreId() );
        requestParameters.put( "email", mUser.getEmail() );
        requestParameters.put( "action", "delete_ad" );

        // The motive is sent as its number; for example, SOLD_ELSEWHERE gives delete_reason "4".
        // NONE (-1) sends no reason at all.
        if ( mDeletionMotive != DeletionMotive.NONE )
        {
            requestParameters.put( "delete_reason", String.valueOf( mDeletionMotive ) );
        }

        // keep the api key out of the logs
        final Map<String, String> loggedParameters = new HashMap<>( requestParameters );
        loggedParameters.remove( KEY_API_KEY );
        LBCLogger.d( LOG_KEY, "postParameters => " + ObjectUtils.toStringHelper( loggedParameters ) );

        return requestParameters;
    }

    /**
     * Where applied, this annotation lets Android lint restrict an int to these motive codes.
     * SOURCE retention keeps it out of the compiled classes.
     */
    @Retention( RetentionPolicy.SOURCE )
    @IntDef( { DeletionMotive.NONE, DeletionMotive.UPDATE_AD, DeletionMotive.RENEW_AD,
            DeletionMotive.SOLD_ON_IXVATOR, DeletionMotive.SOLD_ELSEWHERE, DeletionMotive.OTHER } )
    public @interface DeletionMotive
    {
        int NONE = -1;
        int UPDATE_AD = 1;
        int RENEW_AD = 2;
        int SOLD_ON_IXVATOR = 3;
        int SOLD_ELSEWHERE = 4;
        int OTHER = 5;
    }
}
