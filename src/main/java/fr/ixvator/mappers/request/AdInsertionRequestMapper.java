/*
 * Builds the form parameters for inserting a new ad or editing an existing one, starting from the
 * parameters the caller already gathered. A "list_id" among them selects edit mode. Otherwise the
 * insert branch adds either the password or the login details, depending on the user given through
 * setUser. setUser must be called before map for a logged-in user to be recognised. City, selected
 * options, connection source and uid are then layered on top, and the result is logged without
 * credentials.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.common.utils.ReferenceUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.network.entity.ConnectionSource;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

public class AdInsertionRequestMapper extends AbstractRequestMapper {
    private final String mCity;
    private final Map<String, String> mSelectedOptions;
    private final String mPassword;
    private final ConnectionSource mConnectionSource;
    private final String mUid;
    @NonNull
    private final Map<String, String> mPostedParameters;
    private final boolean mIsAccount;
    private final String mInsertionPriceIncludingTaxes;
    private User mUser;

    public AdInsertionRequestMapper(final String city, final Map<String, String> selectedOptions, String password, final ConnectionSource connectionSource, final String uid, @NonNull final Map<String, String> postedParameters, boolean isAccount, final String insertionPriceIncludingTaxes) {
        mCity = city;
        mSelectedOptions = selectedOptions;
        mPassword = password;
        mConnectionSource = connectionSource;
        mUid = uid;
        mPostedParameters = postedParameters;
        mIsAccount = isAccount;
        mInsertionPriceIncludingTaxes = insertionPriceIncludingTaxes;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>();
        // The caller's map is copied so it stays unchanged. Its own action is dropped so that only
        // the branch below sets it.
        postParameters.putAll( mPostedParameters );
        postParameters.remove( "action" );
        if ( postParameters.containsKey( "list_id" ) ) { //En cas d'édition d'annonce
            postParameters.put( "action", "edit" );
            postParameters.put( "pay_type", "verify" );
            postParameters.put( "ad_type", "edit" );
            postParameters.put( "do_not_send_mail", "1" );
        } else {
            postParameters.put( "action", "insert_ad" );
            // A null user counts as logged out, so the password is sent.
            if ( mUser == null || !mUser.isLogged() ) {
                postParameters.put( "passwd", mPassword );
            }
            if ( mIsAccount ) {
                if ( mUser != null && mUser.isLogged() ) {
                    postParameters.put( "is_logged_in", "1" );
                    postParameters.put( "buy_options", getBuyOptionsValue( postParameters ) );
                    postParameters.put( "store", mUser.getStoreId() );
                    postParameters.put( "pseudo", mUser.getPseudo() );
                } else {
                    // An account insert without a logged-in user only flags that a private account
                    // exists.
                    postParameters.put( "private_account_exists", "1" );
                }
            }
        }
        if ( !StringUtils.isNullOrEmpty( mCity ) ) {
            // The city and the option flags below overwrite any posted parameter with the same
            // key.
            postParameters.put( "city", mCity );
        }
        if ( !MapUtils.isEmpty( mSelectedOptions ) ) {
            int quantity;
            for ( Map.Entry<String, String> entry : mSelectedOptions.entrySet() ) {
                // Each selected option is reduced to a flag: "3" gives "1", while "0" or "-1"
                // gives "0". A quantity that is not an integer throws NumberFormatException out of
                // map.
                quantity = Integer.valueOf( entry.getValue() );
                postParameters.put( entry.getKey(), quantity > 0 ? "1" : "0" );
            }
        }
        if ( mConnectionSource != null ) {
            postParameters.put( "source", mConnectionSource.getValue() );
        } else {
            LBCLogger.w( "connection source could not be retrieved!!!" );
        }
        if ( mUid != null ) {
            postParameters.put( "uid", mUid );
        }
        // keep credentials out of the logs
        final Map<String, String> loggedParameters = new HashMap<>( postParameters );
        // The log copy drops the password and API key; the returned map still has them.
        loggedParameters.remove( "passwd" );
        loggedParameters.remove( KEY_API_KEY );
        LBCLogger.d( "postParameters => " + ObjectUtils.toStringHelper( loggedParameters ) );
        return postParameters;
    }

    @NonNull
    private String getBuyOptionsValue( @NonNull final Map<String, String> postParameters ) {
        // Returns "1" when extra photos were posted, the insertion price has taxes, or any option
        // was selected whatever its quantity. Otherwise returns "0".
        if ( postParameters.containsKey( "buy_photosup" ) || ReferenceUtils.hasInsertionTaxes( mInsertionPriceIncludingTaxes ) || !MapUtils.isEmpty( mSelectedOptions ) ) {
            return "1";
        }
        return "0";
    }

    public void setUser( final User user ) {
        mUser = user;
    }
}
