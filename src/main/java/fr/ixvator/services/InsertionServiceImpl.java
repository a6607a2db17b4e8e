/*
 * Restores saved ad-insertion form data, uploads pictures, validates ads and inserts them. Each
 * asynchronous call makes a new request ID, registers a BroadcastReceiver on the
 * LocalBroadcastManager with an IntentFilter for that ID, and then starts the work through
 * executeAsyncRequest. The receiver reads the STATUS extra, handles 0 as an error and 1 as a
 * success, and then unregisters itself. Upload results go to the EventBus, while validation and
 * insertion results go to the registered listener. A successful validate writes the contact and
 * location fields to the preference keys that getSavedInsertionData reads back. An account
 * insertion whose current user is not logged in first logs that user in, and only starts the
 * request once login succeeds.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.ImageUploadErrorEvent;
import fr.ixvator.entities.event.PictureUploadSucceededEvent;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.utils.DeviceUtil;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.images.Base64Converter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsertionServiceImpl extends BusinessServiceImpl implements InsertionService {

    private static final String LOG_KEY = InsertionServiceImpl.class.getSimpleName();


    private Context mContext;
    private FileRepository mFileRepository;
    private ReferenceRepository mReferenceRepository;
    private UserService mUserService;
    /**
     * Passed to every upload processor that uploadImage creates.
     */
    private final Base64Converter mBase64Converter;

    public InsertionServiceImpl(Context context, FileRepository fileRepository, ReferenceRepository referenceRepository, UserService userService, EventBus bus, AsyncRequest asyncRequest, Base64Converter base64Converter) {
        super(asyncRequest);
        mContext = context;
        mFileRepository = fileRepository;
        mReferenceRepository = referenceRepository;
        mUserService = userService;
        // mEventBus is not declared in this class, so it is an inherited field; uploadImage posts
        // its results on it.
        mEventBus = bus;
        mBase64Converter = base64Converter;
    }

    @Override
    public Map<String, Object> getSavedInsertionData(Ad ad, User user) {

        LBCLogger.i(LOG_KEY, "calling getSavedInsertionData(ad=" + ad.getId() + ", user=" + user.getEmail() + ")");

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            user.setFirstName(mFileRepository.getInSharedPreferences("ad_insertion_name"));
            user.setEmail(mFileRepository.getInSharedPreferences("ad_insertion_email"));
            ad.setPhone(mFileRepository.getInSharedPreferences("ad_insertion_phone"));

            // The region is looked up by the stored region id. The department is only resolved
            // when that region has a department list; otherwise it is set to null.
            Region r = mReferenceRepository.getRegion(mFileRepository.getInSharedPreferences("ad_insertion_region"));

            ad.getLocation().setRegion(r);
            ad.getLocation().setDepartment(r.getDepartments() != null ? r.getDepartmentById(mFileRepository.getInSharedPreferences("ad_insertion_department")) : null);

            ad.getLocation().setZipCode(mFileRepository.getInSharedPreferences("ad_insertion_zipcode"));

            String cityLabel = mFileRepository.getInSharedPreferences("ad_insertion_city");
            // The city reuses the zipcode key, so the location's zip code and the City's zip code
            // always come from the same stored value.
            String cityZipCode = mFileRepository.getInSharedPreferences("ad_insertion_zipcode");

            City c = new City(cityLabel, cityZipCode);

            ad.getLocation().setCity(c);

            map.put("user", user);
            map.put("ad", ad);

            LBCLogger.i(LOG_KEY, "getSavedInsertionData --> " + map);
        } catch (LBCException e) {
            e.printStackTrace();
            LBCLogger.i(LOG_KEY, "getSavedInsertionData --> NULL");
            // Any LBCException makes the result null rather than an empty map, so callers must
            // check for null before reading "user" or "ad".
            map = null;
        }

        return map;

    }

    @Override
    public String uploadImage(final int picturePosition, final String uri) {

        String requestID = generateRequestID();

        final LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // A missing STATUS defaults to -1, which matches neither case: no event is posted,
                // but the receiver is still unregistered.
                final int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                Bundle b = intent.getExtras();

                switch (status) {

                    case 0:

                        LBCLogger.i(LOG_KEY, "ERROR uploadImage --> " + b.getString("com.lbc.services.query.ERROR"));

                        // ERROR_FORM may be absent, in which case a null map is passed on in the
                        // event.
                        final HashMap<String, String> errorsMap = (HashMap<String, String>) b.get("com.lbc.services.query.ERROR_FORM");
                        String requestId = b.getString("com.lbc.services.query.REQUEST_ID");

                        // ErrorType.valueOf needs ERROR to be the exact name of an enum constant.
                        // Because the filter matches on the request ID, getAction() is that ID, so
                        // the message reads like "<requestID>--<error message>".
                        mEventBus.post(new ImageUploadErrorEvent(requestId, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap));

                        break;

                    case 1:

                        String remoteFileName = b.getString("com.lbc.services.query.PICTURE_ID");

                        requestId = b.getString("com.lbc.services.query.REQUEST_ID");
                        int status_picture_position = b.getInt("com.lbc.services.query.PICTURE_POSITION");

                        LBCLogger.i(LOG_KEY, " uploadImage --> " + remoteFileName);

                        mEventBus.post(new PictureUploadSucceededEvent(requestId, status_picture_position, remoteFileName));

                        break;

                }

                // Reached after every status, so each receiver handles only one broadcast for its
                // request ID.
                mLocalBroadcastManager.unregisterReceiver(this);

            }
        };

        // The receiver is registered before the request starts, so a reply broadcast for this ID
        // has a receiver waiting for it.
        mLocalBroadcastManager.registerReceiver(receiver, new IntentFilter(requestID));

        if (uri != null) {
            LBCLogger.i(LOG_KEY, "calling uploadImage(image uri =" + uri + ")");
        } else {
            LBCLogger.i(LOG_KEY, "calling uploadImage(image uri = null)");
        }

        executeAsyncRequest(requestID, ProcessorFactory.createNewUploadImageProcessor(mContext, picturePosition, uri, mBase64Converter));

        return requestID;

    }


    @Override
    public void validate(final User user, final Ad ad, int adValidationMode) {

        String requestID = generateRequestID();

        final LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // With no ValidationListener registered, the receiver is unregistered before the
                // method returns.
                ValidationListener listener = getListener(InsertionService.ValidationListener.class);

                if (isListenerNull(LOG_KEY, listener, ValidationListener.class.getSimpleName(), "validate")) {
                    mLocalBroadcastManager.unregisterReceiver(this);
                    return;
                }

                final int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                switch (status) {

                    case 0:

                        final HashMap<String, String> errorsMap = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");

                        if (errorsMap != null) {
                            // Only the email field's ERROR_EMAIL_PRO_ACCOUNT code, matched
                            // ignoring case, is replaced with readable text from the reference
                            // repository. All other field codes are passed on unchanged.
                            if (errorsMap.containsKey("email") && errorsMap.get("email").equalsIgnoreCase("ERROR_EMAIL_PRO_ACCOUNT")) {
                                errorsMap.put("email", mReferenceRepository.getErrorMessageById(errorsMap.get("email")));
                            }
                        }

                        LBCLogger.i(LOG_KEY, "ERROR validate --> " + intent.getExtras().getString("com.lbc.services.query.ERROR"));

                        // Unlike the upload path, the error name here is read from the extras
                        // bundle, and the message carries no request-ID prefix.
                        listener.onError(ErrorType.valueOf(intent.getExtras().getString("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap);

                        break;

                    case 1:

                        // These writes feed getSavedInsertionData, so each key here must match the
                        // key read there. They run only on success, so a failed validation keeps
                        // the previous values.
                        mFileRepository.storeInSharedPreferences("ad_insertion_name", user.getFirstName());
                        mFileRepository.storeInSharedPreferences("ad_insertion_email", user.getEmail());
                        mFileRepository.storeInSharedPreferences("ad_insertion_phone", ad.getPhone());
                        // The region must be set on the location, because its id is read without a
                        // null check.
                        mFileRepository.storeInSharedPreferences("ad_insertion_region", ad.getLocation().getRegion().getId());

                        // The department is stored only when one is set, and the city only when it
                        // has a non-null label.
                        if (ad.getLocation().getDepartment() != null) mFileRepository.storeInSharedPreferences("ad_insertion_department", ad.getLocation().getDepartment().getId());

                        mFileRepository.storeInSharedPreferences("ad_insertion_zipcode", ad.getLocation().getZipCode());
                        if (ad.getLocation().getCity() != null && ad.getLocation().getCity().getLabel() != null) mFileRepository.storeInSharedPreferences("ad_insertion_city", ad.getLocation().getCity().getLabel());

                        List<City> cities = (List<City>) intent.getExtras().getParcelableArrayList("com.lbc.services.query.CITIES");

                        HashMap<String, String> adValidationPostedParameters = (HashMap<String, String>) intent.getExtras().getSerializable("com.lbc.services.query.POST_PARAMETERS");

                        // Bundle.getBoolean gives false when IS_ACCOUNT is absent.
                        boolean isPartAccount = intent.getExtras().getBoolean("com.lbc.services.query.IS_ACCOUNT");

                        String str = "validate --> cities : " + cities;
                        str += ", posted parameters : " + adValidationPostedParameters;
                        str += ", is account : " + isPartAccount;
                        LBCLogger.i(LOG_KEY, str);

                        listener.onAdValidated(cities, adValidationPostedParameters, isPartAccount);

                        break;

                }

                // Both outcomes, and any other status, end here, so the receiver fires at most
                // once.
                mLocalBroadcastManager.unregisterReceiver(this);

            }
        };

        mLocalBroadcastManager.registerReceiver(receiver, new IntentFilter(requestID));

        LBCLogger.i(LOG_KEY, "calling validate(user=" + user.getFirstName() + ", ad=" + ad + ")");

        executeAsyncRequest(requestID, ProcessorFactory.createNewAdValidationProcessor(mContext, ad, user, adValidationMode));

    }

    @Override
    public void insert(final String city, final String password, final HashMap<String, String> selectedOptions, final HashMap<String, String> postedParameters, final boolean isAccount) {

        final String requestID = generateRequestID();

        LBCLogger.d("LBC_DEBUG", "insert function");
        if (shouldLogAtInsertion(isAccount)) {
            LBCLogger.d("LBC_DEBUG", "insert function with private account so should login");
            //log in to get sessionContext.
            mUserService.registerListener(UserService.LoginListener.class, new UserService.LoginListener() {
                @Override
                public void onLogIn(User user) {
                    LBCLogger.d("LBC_DEBUG", "login function success in insert");
                    // Unregistering first keeps later login events from starting a second
                    // insertion for the same request ID.
                    mUserService.unregisterListener(UserService.LoginListener.class);

                    // The receiver is created and registered only after login succeeds, so nothing
                    // listens for this request ID before then.
                    final LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
                    BroadcastReceiver receiver = new BroadcastReceiver() {

                        @Override
                        public void onReceive(Context context, Intent intent) {

                            InsertionListener listener = getListener(InsertionService.InsertionListener.class);

                            if (isListenerNull(LOG_KEY, listener, InsertionListener.class.getSimpleName(), "insert")) {
                                mLocalBroadcastManager.unregisterReceiver(this);
                                return;
                            }

                            final int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                            switch (status) {

                                case 0:

                                    final HashMap<String, String> errorsMap = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");

                                    LBCLogger.i(LOG_KEY, "ERROR insert --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));

                                    listener.onError(ErrorType.valueOf(intent.getExtras().getString("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap);

                                    break;

                                case 1:

                                    LBCLogger.i(LOG_KEY, "insert --> " + intent.getStringExtra("com.lbc.services.query.AD_ID"));

                                    // true marks an insertion that went through the login step.
                                    listener.onAdInserted(intent.getStringExtra("com.lbc.services.query.AD_ID"),true);

                                    break;

                            }

                            mLocalBroadcastManager.unregisterReceiver(this);
                        }
                    };

                    mLocalBroadcastManager.registerReceiver(receiver, new IntentFilter(requestID));

                    LBCLogger.i(LOG_KEY, "calling insert(city=" + city + ", password=" + (password != null ? "***" : null) + ", selectedOptions=" + selectedOptions + ", postParameters=" + postedParameters + ", isAccount=" + isAccount + ")");

                    // The device ID is derived from the posted "email" parameter, or from "" when
                    // that parameter is missing.
                    executeAsyncRequest(requestID, ProcessorFactory.createNewAdInsertionProcessor(mContext, city, selectedOptions, postedParameters, password, isAccount, DeviceUtil.getDeviceID(mFileRepository, postedParameters.get("email") != null ? postedParameters.get("email") : "")));
                }

                @Override
                public void onLogOut() {
                    
                }

                // A failed login never starts the insertion request. The error is handed on to the
                // InsertionListener with the same type, text and field map.
                @Override
                public void onError(ErrorType errorType, String errorInformationInString, Map<String, String> errorsMap) {

                    mUserService.unregisterListener(UserService.LoginListener.class);

                    InsertionListener listener = getListener(InsertionService.InsertionListener.class);

                    if (isListenerNull(LOG_KEY, listener, InsertionListener.class.getSimpleName(), "insert")) {
                        return;
                    }

                    listener.onError(errorType, errorInformationInString, errorsMap);
                }
            });
            // Logs in with whatever user the user service currently holds; the result comes back
            // through the listener registered above.
            mUserService.logIn(mUserService.getCurrentUser());
        } else {
            LBCLogger.d("LBC_DEBUG", "insert function without account");
            final LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
            BroadcastReceiver receiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    InsertionListener listener = getListener(InsertionService.InsertionListener.class);

                    if (isListenerNull(LOG_KEY, listener, InsertionListener.class.getSimpleName(), "insert")) {
                        mLocalBroadcastManager.unregisterReceiver(this);
                        return;
                    }

                    final int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                    switch (status) {

                        case 0:

                            final HashMap<String, String> errorsMap = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");

                            LBCLogger.i(LOG_KEY, "ERROR insert --> " + intent.getExtras().getString("com.lbc.services.query.ERROR"));

                            listener.onError(ErrorType.valueOf(intent.getExtras().getString("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorsMap);

                            break;

                        case 1:

                            LBCLogger.i(LOG_KEY, "insert --> " + intent.getStringExtra("com.lbc.services.query.AD_ID"));

                            // false marks the direct path, where no login step ran.
                            listener.onAdInserted(intent.getStringExtra("com.lbc.services.query.AD_ID"), false);

                            break;

                    }

                    mLocalBroadcastManager.unregisterReceiver(this);
                }
            };

            mLocalBroadcastManager.registerReceiver(receiver, new IntentFilter(requestID));
            LBCLogger.i(LOG_KEY, "calling insert(city=" + city + ", password=" + (password != null ? "***" : null) + ", selectedOptions=" + selectedOptions + ", postParameters=" + postedParameters + ", isAccount=" + isAccount + ")");
            // This re-runs the check that chose this branch, so sessId is null unless the current
            // user's state has changed since that check.
            String sessId = shouldLogAtInsertion(isAccount) ? DeviceUtil.getDeviceID(mFileRepository, mUserService.getCurrentUser().getEmail()) : null;
            executeAsyncRequest(requestID, ProcessorFactory.createNewAdInsertionProcessor(mContext, city, selectedOptions, postedParameters, password, isAccount, sessId));
        }
    }

    /**
     * Checks if the insertion should be done through a logged-in user.
     *
     * @param isAccount <code>true</code> means insertion will attach to an account.
     * @return <code>true</code> if insertion should be effectively logged.
     */
    private boolean shouldLogAtInsertion(boolean isAccount) {
        // Example: with isAccount true and a current user whose isLogged() is false, the result is
        // true and insertion logs in first. If that user is logged, or isAccount is false, the
        // result is false.
        return isAccount && (mUserService.getCurrentUser() == null || !mUserService.getCurrentUser().isLogged());
    }

    @Override
    public String toString() {
        // Lists only the five fields declared here; the inherited event bus is not included.
        final StringBuilder sb = new StringBuilder("InsertionServiceImpl{");
        sb.append("mContext=").append(mContext);
        sb.append(", mFileRepository=").append(mFileRepository);
        sb.append(", mReferenceRepository=").append(mReferenceRepository);
        sb.append(", mUserService=").append(mUserService);
        sb.append(", mBase64Converter=").append(mBase64Converter);
        sb.append('}');
        return sb.toString();
    }
}
