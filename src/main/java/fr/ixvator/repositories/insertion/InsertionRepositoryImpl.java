/*
 * Implements ad insertion as three asynchronous steps (picture upload, validation and insertion),
 * each started through executeAsyncRequest under a freshly generated request ID. Each step first
 * registers a one-shot LocalBroadcastManager receiver filtered on that ID, then launches a
 * processor built by ProcessorFactory. When the result broadcast arrives, the receiver reads its
 * STATUS extra, posts a matching success or failure event on the event bus and unregisters itself.
 * A successful validation stores the user's contact and location details in shared preferences
 * through FileRepository, and getSavedInsertionData reads those same preference keys back into a
 * map.
 */
package fr.ixvator.repositories.insertion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.images.Base64Converter;
import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.repositories.BusinessRepositoryImpl;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.insertion.events.InsertAdFailureEvent;
import fr.ixvator.repositories.insertion.events.InsertAdSuccessEvent;
import fr.ixvator.repositories.insertion.events.UploadPictureFailureEvent;
import fr.ixvator.repositories.insertion.events.UploadPictureSuccessEvent;
import fr.ixvator.repositories.insertion.events.ValidateAdFailureEvent;
import fr.ixvator.repositories.insertion.events.ValidateAdSuccessEvent;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.utils.ProcessorFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementation of {@link InsertionRepository}
 */
@Singleton
public class InsertionRepositoryImpl extends BusinessRepositoryImpl implements InsertionRepository {

    /**
     * Keys of the map returned by getSavedInsertionData; EMAIL_KEY also names the email entry of a
     * validation error form.
     */
    public static final String PHONE_KEY = "phone";
    public static final String REGION_ID_KEY = "regionId";
    public static final String DEPARTMENT_ID_KEY = "departmentId";
    public static final String CITY_KEY = "city";
    public static final String ZIPCODE_KEY = "zipcode";
    public static final String FIRSTNAME_KEY = "firstname";
    public static final String EMAIL_KEY = "email";
    /**
     * Handed to every upload processor this class creates; it is not used otherwise apart from
     * toString.
     */
    private final Base64Converter mBase64Converter;

    private Context mContext;
    private FileRepository mFileRepository;
    private ReferenceRepository mReferenceRepository;

    /**
     * The event bus is assigned to the inherited mEventBus field, which every receiver in this
     * class posts its results to, and the AsyncRequest is passed to the superclass constructor.
     */
    @Inject
    public InsertionRepositoryImpl(Context context,
                                   FileRepository fileRepository,
                                   ReferenceRepository referenceRepository,
                                   EventBus eventBus,
                                   AsyncRequest asyncRequest,
                                   Base64Converter base64Converter) {
        super(asyncRequest);
        mContext = context;
        mFileRepository = fileRepository;
        mReferenceRepository = referenceRepository;
        mEventBus = eventBus;
        mBase64Converter = base64Converter;
    }

    @NonNull
    @Override
    public Map<String, String> getSavedInsertionData() {
        LBCLogger.i("calling getSavedInsertionData");
        // Builds a new map on every call with all seven keys present; a value is null when nothing
        // was stored under its preference key, because null is passed as the default.
        Map<String, String> insertionData = new HashMap<>();
        insertionData.put(PHONE_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_phone", null));
        insertionData.put(REGION_ID_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_region", null));
        insertionData.put(DEPARTMENT_ID_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_department", null));
        insertionData.put(CITY_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_city", null));
        insertionData.put(ZIPCODE_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_zipcode", null));
        // The first name is read from the name preference, which validateAd's success branch fills
        // from user.getFirstName().
        insertionData.put(FIRSTNAME_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_name", null));
        insertionData.put(EMAIL_KEY, mFileRepository.getStringInSharedPreferences("ad_insertion_email", null));
        return insertionData;
    }

    @Override
    public String uploadPicture(int position, String imageUri) {
        // The request ID doubles as the broadcast action the receiver listens for, and it is
        // returned so the caller can match it against the request ID carried by the upload events.
        final String requestID = generateRequestID();
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registered before the request is executed so the receiver is in place before any result
        // for this ID can be broadcast; filtering on the request ID keeps concurrent uploads from
        // receiving each other's results.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing STATUS extra yields -1, which matches neither case, so nothing is
                // posted but the receiver is still unregistered below.
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                Bundle bundle = intent.getExtras();
                switch (status) {
                    case 0: // ERROR
                        LBCLogger.i("ERROR uploadPicture --> " + bundle.getString("com.lbc.services.query.ERROR"));
                        // The error form is passed on unchanged, possibly null, inside the failure
                        // event.
                        HashMap<String, String> errorForm = (HashMap<String, String>) bundle.get("com.lbc.services.query.ERROR_FORM");
                        String errerRequestID = bundle.getString("com.lbc.services.query.REQUEST_ID");
                        mEventBus.post(new UploadPictureFailureEvent(errerRequestID, ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getAction() + "--" + intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForm));
                        break;
                    case 1: // SUCCESS
                        String pictureId = bundle.getString("com.lbc.services.query.PICTURE_ID");
                        String successRequestID = bundle.getString("com.lbc.services.query.REQUEST_ID");
                        // The success event takes its position from the result bundle, not from
                        // the position argument of the enclosing call.
                        int picturePosition = bundle.getInt("com.lbc.services.query.PICTURE_POSITION");
                        LBCLogger.i(" uploadPicture --> " + pictureId);
                        mEventBus.post(new UploadPictureSuccessEvent(successRequestID, picturePosition, pictureId));
                        break;
                }
                // Unregistering after the first delivery makes each receiver one-shot whatever the
                // status, so receivers do not accumulate across requests.
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        if (imageUri != null) {
            LBCLogger.i("calling uploadPicture(image uri =" + imageUri + ")");
        } else {
            LBCLogger.i("calling uploadPicture(image uri = null)");
        }
        // The image URI, possibly null, and the position go to the upload processor together with
        // the Base64 converter.
        executeAsyncRequest(requestID, ProcessorFactory.createNewUploadImageProcessor(mContext, position, imageUri, mBase64Converter));
        return requestID;
    }

    @Override
    public void validateAd(User user, AdDeposit ad, int casuistic) {
        // As in uploadPicture, the fresh ID is both the filter action for this call's receiver and
        // the key under which the request runs.
        final String requestID = generateRequestID();

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registered before executing the request, like the other two operations, and removed
        // after the first result for this ID.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                switch (status) {
                    case 0: // ERROR
                        HashMap<String, String> errorForm = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                        // link the error with correct message.
                        if ((errorForm != null) && errorForm.containsKey(EMAIL_KEY) && errorForm.get(EMAIL_KEY).equalsIgnoreCase("ERROR_EMAIL_PRO_ACCOUNT")) {
                            // When the form's email entry equals ERROR_EMAIL_PRO_ACCOUNT, compared
                            // ignoring case, that code is replaced in place by the message
                            // ReferenceRepository returns for it, so listeners get that text
                            // instead of the code.
                            errorForm.put(EMAIL_KEY, mReferenceRepository.getErrorMessageById(errorForm.get(EMAIL_KEY)));
                        }

                        LBCLogger.i("ERROR validateAd --> " + intent.getExtras().getString("com.lbc.services.query.ERROR"));

                        // Unlike the upload failure event, this one carries no request ID, only
                        // the error type, message and form.
                        mEventBus.post(new ValidateAdFailureEvent(ErrorType.valueOf(intent.getExtras().getString("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForm));
                        break;
                    case 1: // SUCCESS
                        // Save the insertion data in shared preferences
                        mFileRepository.storeInSharedPreferences("ad_insertion_name", user.getFirstName());
                        mFileRepository.storeInSharedPreferences("ad_insertion_email", user.getEmail());
                        mFileRepository.storeInSharedPreferences("ad_insertion_phone", ad.getPhone());
                        mFileRepository.storeInSharedPreferences("ad_insertion_region", ad.getLocation().getRegion().getId());
                        // Department and city are written only when present, so when they are
                        // missing an earlier saved value stays in place and getSavedInsertionData
                        // returns that older value.
                        if (ad.getLocation().getDepartment() != null) {
                            mFileRepository.storeInSharedPreferences("ad_insertion_department", ad.getLocation().getDepartment().getId());
                        }
                        mFileRepository.storeInSharedPreferences("ad_insertion_zipcode", ad.getLocation().getZipCode());
                        if (ad.getLocation().getCity() != null && ad.getLocation().getCity().getLabel() != null) {
                            mFileRepository.storeInSharedPreferences("ad_insertion_city", ad.getLocation().getCity().getLabel());
                        }
                        // Cities, post parameters and the IS_PART_ACCOUNT and IS_PRO_ACCOUNT flags
                        // all come from the result broadcast and are handed to listeners in the
                        // success event; the post parameters map and the first flag match the
                        // types of insertAd's postParameters and isAccount arguments.
                        ArrayList cities = intent.getExtras().getParcelableArrayList("com.lbc.services.query.CITIES");
                        HashMap<String, String> postParameters = (HashMap<String, String>) intent.getExtras().getSerializable("com.lbc.services.query.POST_PARAMETERS");
                        boolean isAccount = intent.getExtras().getBoolean("com.lbc.services.query.IS_PART_ACCOUNT");
                        boolean isProAccount = intent.getExtras().getBoolean("com.lbc.services.query.IS_PRO_ACCOUNT");
                        LBCLogger.i("validateAd --> cities : " + cities + ", posted parameters : " + postParameters + ", is account : " + isAccount);
                        mEventBus.post(new ValidateAdSuccessEvent(cities, postParameters, isAccount, isProAccount));
                        break;
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        // user and ad are also captured by the receiver, whose success branch reads them when the
        // result arrives, after this method has returned.
        LBCLogger.i("calling validateAd(user=" + user.getFirstName() + ", ad=" + ad + ")");
        // The casuistic value is passed through to the validation processor unchanged.
        executeAsyncRequest(requestID, ProcessorFactory.createNewAdValidationProcessor(mContext, ad, user, casuistic));
    }

    @Override
    public void insertAd(String city, String password, Map<String, String> selectedOptions,
                         Map<String, String> postParameters, boolean isAccount, String indexSchema) {
        final String requestID = generateRequestID();
        LBCLogger.d("insertAd function");

        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Same one-shot pattern as the other operations, keyed on this call's request ID.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

                switch (status) {
                    case 0: // ERROR
                        HashMap<String, String> errorForm = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                        LBCLogger.i("ERROR insertAd --> " + intent.getExtras().getString("com.lbc.services.query.ERROR"));
                        // The error form is forwarded unchanged, with no email rewriting as done
                        // in validateAd.
                        mEventBus.post(new InsertAdFailureEvent(ErrorType.valueOf(intent.getExtras().getString("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForm));
                        break;
                    case 1: // SUCCESS
                        LBCLogger.i("insertAd --> " + intent.getStringExtra("com.lbc.services.query.AD_ID"));
                        // The ad ID is read from the intent extras; the second event argument is
                        // always false on this path.
                        mEventBus.post(new InsertAdSuccessEvent(intent.getStringExtra("com.lbc.services.query.AD_ID"), false));
                        break;
                }
                broadcastManager.unregisterReceiver(this);
            }
        }, new IntentFilter(requestID));

        // The password is passed to the processor but left out of this log line.
        LBCLogger.i("calling insertAd(city=" + city + ", selectedOptions=" +
                selectedOptions + ", postParameters=" + postParameters + ", isAccount=" + isAccount + ")");
        executeAsyncRequest(requestID, ProcessorFactory.createNewAdInsertionProcessor(mContext, city, selectedOptions, postParameters, password, isAccount, indexSchema));
    }

    @Override
    public String toString() {
        // Lists the injected collaborators except the event bus and the async request.
        return "InsertionRepositoryImpl{" +
                "mContext=" + mContext +
                ", mFileRepository=" + mFileRepository +
                ", referenceRepository=" + mReferenceRepository +
                ", mBase64Converter=" + mBase64Converter +
                '}';
    }
}
