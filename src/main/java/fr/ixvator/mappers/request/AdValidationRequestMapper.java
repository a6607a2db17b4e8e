/*
 * Builds the parameters for the ad validation call from an AdDeposit and the current user. With
 * mode 2, the ad id and a deleted ad type are sent instead of the list id, and the booster feature
 * is left out. Location, pin coordinates, author name, contact, text, price, images and the ad's
 * feature list are added in turn. Missing strings are mostly sent as empty values, and the map is
 * logged without the API key.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.android.utils.LBCStringUtil;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.MapMode;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdValidationRequestMapper extends AbstractRequestMapper
{

    private AdDeposit mAdDeposit;
    private User mUser;

    private final String mApiKey;
    private int mAdValidationMode;

    public AdValidationRequestMapper( @NonNull final String apiKey, @NonNull final User user, @NonNull final AdDeposit adDeposit, final int adValidationMode )
    {
        mApiKey = apiKey;
        mUser = user;
        mAdDeposit = adDeposit;
        mAdValidationMode = adValidationMode;
    }

    @NonNull
    @Override
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> requestParameters = new HashMap<>();
        requestParameters.put( "app_id", "YOUR_APP_ID" );
        requestParameters.put( "key", mApiKey );
        requestParameters.put( "action", "validate_ad" );

        // validation mode 2 is the delete mode
        final String listId = mAdDeposit.getId();
        // A null or empty list id is not sent, so the request then has no list_id.
        if ( !StringUtils.isNullOrEmpty( listId ) && 2 != mAdValidationMode ) {
            requestParameters.put( "list_id", listId );
        }

        if ( 2 == mAdValidationMode ) {
            requestParameters.put( "ad_id", mAdDeposit.getAdId() );
            requestParameters.put( "ad_type", "deleted" );
        }

        // Without a location, the region, department and zip code keys are absent. With one, each
        // missing part is sent as an empty string.
        if ( mAdDeposit.getLocation() != null ) {
            final Location location = mAdDeposit.getLocation();

            final Region region = location.getRegion();
            String regionId = "";
            if ( region != null ) {
                regionId = region.getId();
            }
            requestParameters.put( "region", regionId );

            final Department department = location.getDepartment();
            String departmentId = "";
            if ( department != null ) {
                departmentId = department.getId();
            }
            requestParameters.put( "dpt_code", departmentId );

            String zipCode = "";
            String zipCodeFromLocation = location.getZipCode();
            if ( zipCodeFromLocation != null ) {
                zipCode = zipCodeFromLocation;
            }

            requestParameters.put( "zipcode", zipCode );
        }

        final MapMode mapMode = mAdDeposit.getMapMode();
        // Coordinates and geo fields are sent only in pin mode, with coordinates as plain decimal
        // text (48.85 gives "48.85"). Geo source and provider must be set in that mode, because
        // their values are read unconditionally.
        if ( mapMode != null && mapMode.equals( MapMode.PIN ) ) {
            requestParameters.put( "latitude", Double.toString( mAdDeposit.getLatitude() ) );
            requestParameters.put( "longitude", Double.toString( mAdDeposit.getLongitude() ) );
            requestParameters.put( "geo_source", mAdDeposit.getGeoSource().getValue() );
            requestParameters.put( "geo_provider", mAdDeposit.getGeoProvider().getValue() );
            requestParameters.put( "address", mAdDeposit.getSoftAddress() );
        }

        requestParameters.put( "company_ad", mAdDeposit.isCompanyAd() ? "1" : "0" );
        // A company ad is signed with the user's siren and company name. Otherwise it uses the
        // pseudo, or the first name when the pseudo is empty, encoded for the server.
        if ( mAdDeposit.isCompanyAd() ) {
            requestParameters.put( "siren", mUser.getSiren() );
            requestParameters.put( "name", mUser.getCompanyName() );
        } else {
            String name = mUser.getPseudo();
            if ( StringUtils.isNullOrEmpty( name ) ) {
                name = mUser.getFirstName();
            }
            requestParameters.put( "name", LBCStringUtil.encodeSpecialCharactersForServer( name ) );
        }
        requestParameters.put( "type", mAdDeposit.getAdType().getValue() );

        String categoryId = "0";

        final OldCategory category = mAdDeposit.getCategory();
        if ( category != null ) {
            categoryId = category.getId();
        }

        requestParameters.put( "category", categoryId );
        // The user's email must not be null; it is lower-cased with French rules.
        requestParameters.put( "email", mUser.getEmail().toLowerCase( Locale.FRANCE ) );

        String phone = "";
        if ( mAdDeposit.getPhone() != null ) {
            phone = mAdDeposit.getPhone();
        }

        requestParameters.put( "phone", phone );
        // phone_hidden is the inverse of getHasPhone, so no phone gives "1". no_salesmen follows
        // isSalesmanNotAllowed directly.
        requestParameters.put( "phone_hidden", !mAdDeposit.getHasPhone() ? "1" : "0" );
        requestParameters.put( "no_salesmen", !mAdDeposit.isSalesmanNotAllowed() ? "0" : "1" );

        String subject = "";
        // Subject and body are encoded for the server, while price is sent as given.
        if ( mAdDeposit.getSubject() != null ) {
            subject = mAdDeposit.getSubject();
            subject = LBCStringUtil.encodeSpecialCharactersForServer( subject );
        }
        requestParameters.put( "subject", subject );

        String body = "";
        if ( mAdDeposit.getBody() != null ) {
            body = mAdDeposit.getBody();
            body = LBCStringUtil.encodeSpecialCharactersForServer( body );
        }
        requestParameters.put( "body", body );

        String price = "";
        if ( mAdDeposit.getPrice() != null )
        {
            price = mAdDeposit.getPrice();
        }

        requestParameters.put( "price", price );

        // The store is sent only for a logged-in user.
        if ( mUser.isLogged() )
        {
            requestParameters.put( "store", mUser.getStoreId() );
        }

        final List<String> imageIds = mAdDeposit.getImagesIdsFromServer();
        if ( !CollectionUtils.isEmpty( imageIds ) ) {
            // Server image ids are joined with commas and no trailing comma: [a, b, c] gives
            // "a,b,c". With no ids, the images key is left out.
            final StringBuilder imagesIds = new StringBuilder( "" );
            int imagesListSize = imageIds.size();
            for ( int i = 0; i < imagesListSize; i++ ) {
                imagesIds.append( imageIds.get( i ) );
                if ( i < imagesListSize - 1 ) {
                    imagesIds.append( "," );
                }
            }
            requestParameters.put( "images", imagesIds.toString() );
        }

        final List<AdDetailFeature> features = mAdDeposit.getParameters();
        if ( !CollectionUtils.isEmpty( features ) ) {
            // Each remaining feature is sent under its own id, which must not be null. Because
            // these puts come last, a feature can replace an earlier value such as price or
            // category.
            for ( int i = 0, size = features.size(); i < size; i++ ) {
                final AdDetailFeature feature = features.get( i );
                final String key = feature.getId();

                // The skipped ids are photosup and the keys already sent from the location and pin
                // data.
                if ( key.equalsIgnoreCase( "photosup" )
                        || ( key.equalsIgnoreCase( "booster" ) && 2 == mAdValidationMode ) // don't send booster id when it's in delete mode
                        || ( "zipcode".equalsIgnoreCase( key ) )
                        || ( "city".equalsIgnoreCase( feature.getId() ) )
                        || ( "latitude".equalsIgnoreCase( feature.getId() ) )
                        || ( "longitude".equalsIgnoreCase( feature.getId() ) )
                        || ( "geo_provider".equalsIgnoreCase( key ) )
                        || ( "geo_source".equalsIgnoreCase( key ) )
                        || ( "address".equalsIgnoreCase( key ) )
                ) {
                    continue;
                }
                requestParameters.put( key, feature.getValue() );
            }
        }

        // keep the api key out of the logs
        final Map<String, String> loggedParameters = new HashMap<>( requestParameters );
        loggedParameters.remove( KEY_API_KEY );
        LBCLogger.d( "postParameters => " + ObjectUtils.toStringHelper( loggedParameters ) );

        return requestParameters;
    }
}
