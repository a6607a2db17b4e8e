/*
 * Serves reference data such as regions, categories, departments, account focuses, genders, option
 * prices and feature switches, mostly by delegating to ReferenceRepository. It also runs the
 * reference update sequence: version check, base data, extra data, then option prices. Each
 * asynchronous step registers a LocalBroadcastManager receiver whose filter action is a freshly
 * generated request id, then starts a ProcessorFactory processor through executeAsyncRequest; the
 * reply's STATUS extra is 0 for failure and 1 for success. Step outcomes are fed as strings into
 * ReferenceRepositoryUpdateManager, which shares this object's EventBus, and the download steps
 * start in the onEvent handlers for the update events this object receives. The server Version
 * from the check is kept in a field that later steps read, and the last fully applied version is
 * persisted in shared preferences through FileRepository.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.AbuseReportMotive;
import fr.ixvator.entities.AccountFocus;
import fr.ixvator.entities.AccountOccupationalCategory;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Brand;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.CustomAdType;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.FeatureCriterion;
import fr.ixvator.entities.IdentifiedEntity;
import fr.ixvator.entities.InsertAdFeature;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.Version;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.manager.ReferenceRepositoryUpdateManager.ReferenceRepositoryUpdateManager;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.OptionUtils;
import fr.ixvator.util.configurations.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listeners are not held here: each reply looks one up with getListener when it arrives and skips
 * notification when isListenerNull reports none. The version field is written only by the
 * check-version reply and is then read by the update-mandatory handler and by the base and extra
 * data downloads.
 */
public class ReferenceServiceImpl extends BusinessServiceImpl implements ReferenceService {

	/**
	 * Key for LBCLogger
	 */
	private static final String LOG_KEY = ReferenceServiceImpl.class.getSimpleName();

	/** Application context. */
	private Context context;

	/** Service for files. */
	private FileRepository fileRepository;

	/** Repository for Reference. */
	private ReferenceRepository referenceRepository;

	/** Server version received after a version check. */
	private Version version;

	/** The manager which determines which step the application have to execute. */
	private ReferenceRepositoryUpdateManager mReferenceRepositoryUpdateManager;

    /** The xiti campaign tracking id. */
    private String mXitiCampaignTrackingId;

	/**
	 * asyncRequest goes to the superclass, and eventBus is stored in the inherited mEventBus,
	 * registered with this object and given to the update manager, so the manager and the onEvent
	 * methods share one bus.
	 */
	public ReferenceServiceImpl(Context context, FileRepository fileRepository, ReferenceRepository referenceRepository, EventBus eventBus, AsyncRequest asyncRequest) {
		super(asyncRequest);
		this.context = context;
		this.fileRepository = fileRepository;
		this.referenceRepository = referenceRepository;
		mEventBus = eventBus;
		// greenrobot EventBus matches the public onEvent methods by parameter type, so this
		// registration is what routes each ReferenceRepositoryUpdateEvents type to its handler
		// below.
		mEventBus.register(this);
		mReferenceRepositoryUpdateManager = new ReferenceRepositoryUpdateManager(mEventBus);
	}

	/**
	 * Only Region and Category are resolved; any other class yields null, including a subclass of
	 * either, since the test is class identity. The cast is sound because the branch is chosen by
	 * exact class.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends IdentifiedEntity> T findById(Class<T> clazz, String id) {
		if (clazz == Region.class) {
			return (T)referenceRepository.getRegion(id);
		}
		if (clazz == Category.class) {
			return (T)referenceRepository.getCategoryById(id);
		}
		return null;
	}

	/**
	 * Same dispatch as findById, keyed by the URL value instead of the id; other classes yield
	 * null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends IdentifiedEntity> T findByUrlValue(Class<T> clazz, String urlValue) {
		if (clazz == Region.class) {
			return (T)referenceRepository.getRegionByUrlValue(urlValue);
		}
		if (clazz == Category.class) {
			return (T)referenceRepository.getCategoryByUrlValue(urlValue);
		}
		return null;
	}

	@Override
	public Department findDepartmentByUrlValue(String urlValue, Region region) {
		return referenceRepository.getDepartmentByUrlValue(urlValue, region);
	}

	/**
	 * Returns null, not an empty list, for any class other than Region and Category, so callers
	 * must check before iterating.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends IdentifiedEntity> List<T> list(Class<T> clazz) {
		if (clazz == Region.class) {
			return (List<T>)referenceRepository.listRegions();
		}
		if (clazz == Category.class) {
			return (List<T>)referenceRepository.listCategories();
		}
		return null;
	}


    /**
     * The generated string requestID routes the reply broadcast, while the caller's int requestId
     * is only echoed back to the listener so it can match the result to its call. On status 1 the
     * options lose those not allowed by the current supported features and adFeatures, and a null
     * list reaches the listener as an empty one; status 0 is only logged, so the listener hears
     * nothing on failure.
     */
    @Override
    public void loadOptions(final Ad ad, final int requestId, final int adFeatures) {
    	final String requestID = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
    	// Registering before the request starts ensures a receiver for this action exists before
    	// the reply can be broadcast.
    	broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				//noinspection unchecked
				ListOptionsPricesRetrievalListener listener = getListener(ListOptionsPricesRetrievalListener.class);
				if(!isListenerNull(LOG_KEY, listener, ListOptionsPricesRetrievalListener.class.getSimpleName(), "loadOptions")){
					// A reply without STATUS reads as -1 and falls through to default; every path
					// still unregisters the receiver below.
					switch (intent.getIntExtra("com.lbc.services.query.STATUS", -1)) {
						case 0:
							LBCLogger.i(LOG_KEY, "ERROR loadOptions --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
							break;
						case 1:
							ArrayList<Option> options = intent.getParcelableArrayListExtra("com.lbc.services.database.RESULT_DATABASE_OPTIONS_PRICES");
							LBCLogger.i(LOG_KEY, " loadOptions --> " + options);

							// listSupportedFeatures builds a fresh copy of the repository's map,
							// so the filtering works on a snapshot taken at reply time.
							OptionUtils.removeUnsupportedOptions(options, ad, listSupportedFeatures(), adFeatures);
							listener.onOptionsPricesRetrieved(options == null ? new ArrayList<Option>() : options, requestId);
							break;
						default:
							break;
					}
				}
				broadcastManager.unregisterReceiver(this);
			}
		}, new IntentFilter(requestID));

        // The ad must carry a category and an ad type; the company flag travels as the string "1"
        // or "0".
        executeAsyncRequest(requestID, ProcessorFactory.createNewGetOptionsPricesProcessor(context, ad.getCategory().getId(), ad.getAdType().getValue(), ad.isCompanyAd() ? "1" : "0"));
    }

    /**
     * Same request-and-receiver pattern as loadOptions, but the result reaches the listener
     * unfiltered, and the option types are forwarded to the processor as given.
     */
    @Override
	public void loadSpecificOptions(final String categoryId, final OldAdType adType, final UserType userType, final int requestId, final String... optionTypeList) {
    	final String requestID = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
    	broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				//noinspection unchecked
				ListSpecificOptionsPricesRetrievalListener listener = getListener(ListSpecificOptionsPricesRetrievalListener.class);
				if(!isListenerNull(LOG_KEY, listener, ListSpecificOptionsPricesRetrievalListener.class.getSimpleName(), "loadSpecificOptions")){
					switch (intent.getIntExtra("com.lbc.services.query.STATUS", -1)) {
						case 0:
							LBCLogger.i(LOG_KEY, "ERROR loadSpecificOptions --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
							break;
						case 1:
							ArrayList<Option> options = intent.getParcelableArrayListExtra("com.lbc.services.database.RESULT_DATABASE_SPECIFIC_OPTIONS_PRICES");
							LBCLogger.i(LOG_KEY, " loadSpecificOptions --> " + options);
							listener.onSpecificOptionsPricesRetrieved(options == null ? new ArrayList<Option>() : options, requestId);
							break;
						default:
							break;
					}
				}
				broadcastManager.unregisterReceiver(this);
			}
		}, new IntentFilter(requestID));

        executeAsyncRequest(requestID, ProcessorFactory.createNewGetSpecificOptionPricesProcessor(context, categoryId, adType.getValue(), userType.getValue(), optionTypeList));
	}

	/**
	 * Linear scan of all categories with exact, case-sensitive name matching; ids come out in
	 * repository order, not in the order of categoriesName. Example: names [A, C] against
	 * categories (1,A), (2,B), (3,A) give [1, 3].
	 */
	@Override
	public ArrayList<String> getCategoriesIdByName(List<String> categoriesName) {
		ArrayList<String> ids = new ArrayList<>();
		List<Category> categories = referenceRepository.listCategories();
		for (Category c: categories) {
			if(categoriesName.contains(c.getName())) {
				ids.add(c.getId());
			}
		}
		return ids;
	}

	@Override
	public AccountOccupationalCategory getOccupationalCategoryByIndex(int occupationalCategoryIndex) {
		// The index is a zero-based position in the repository list, so a value outside it throws
		// IndexOutOfBoundsException.
		return referenceRepository.getAccountOccupationalCategories().get(occupationalCategoryIndex);
	}

	@Override
	public List<AccountOccupationalCategory> getOccupationalCategories() {
		return referenceRepository.getAccountOccupationalCategories();
	}

	/**
	 * Each focus keeps its index as a string, which is parsed for comparison, so a non-numeric
	 * index throws NumberFormatException. Example: indexes [2, 5] against focuses indexed "1",
	 * "2", "5" return the second and third focus, in repository order.
	 */
	@Override
	public List<AccountFocus> getAccountFocusesByIndexes(List<Integer> indexes) {
		List<AccountFocus> res = new ArrayList<>();
		for (AccountFocus accountFocus: referenceRepository.getAccountFocus()) {
			if(indexes.contains(Integer.parseInt(accountFocus.getIndex()))) {
				res.add(accountFocus);
			}
		}
		return res;
	}

	/**
	 * Labels must match exactly; unknown labels are ignored and the result follows repository
	 * order.
	 */
	@Override
	public List<AccountFocus> getAccountFocusesByLabels(List<String> accountFocusLabels) {
		List<AccountFocus> res = new ArrayList<>();
		for (AccountFocus accountFocus: referenceRepository.getAccountFocus()) {
			if(accountFocusLabels.contains(accountFocus.getLabel())) {
				res.add(accountFocus);
			}
		}
		return res;
	}

	@Override
	public List<String> getGenders() {
		return referenceRepository.getGenders();
	}

	@Override
	public String getGenderByIndex(int genderIndex) {
		// genderIndex is one-based: 1 selects the first gender, and any value below 1 throws an
		// IndexOutOfBoundsException.
		return referenceRepository.getGenders().get(genderIndex - 1);
	}

	@Override
	public List<AccountFocus> getAccountFocusList() {
		return referenceRepository.getAccountFocus();
	}

	@Override
	public List<Brand> getBrands() {
		LBCLogger.i(LOG_KEY, "calling getBrands()");
		List<Brand> brands = referenceRepository.getExtraData();
		LBCLogger.i(LOG_KEY, "getBrands --> " + brands);
		return brands;
	}

	@Override
	public List<FeatureCriterion> listFeatureCriterion(AdvancedSearchCriteria searchCriteria) {
		LBCLogger.i(LOG_KEY, "calling listFeatureCriterion(searchCriteria=" + searchCriteria + ")");
		// The search criteria must carry a category; only its id and the ad type select the
		// criteria.
		List<FeatureCriterion> listFeatureCriterion = referenceRepository.listFeatureCriteria(searchCriteria.getCategory().getId(), searchCriteria.getAdType());
		LBCLogger.i(LOG_KEY, "listFeatureCriterion --> " + listFeatureCriterion);
		return listFeatureCriterion;
	}

	@Override
	public List<InsertAdFeature> listInsertAdFeatures(String categoryId, OldAdType adType, UserType userType) {
		LBCLogger.i(LOG_KEY, "calling listInsertAdFeatures(categoryId=" + categoryId + ", adType=" + adType + ", userType=" + userType + ")");
		List<InsertAdFeature> insertAdFeatures = referenceRepository.listInsertAdFeatures(categoryId, adType, userType);
		LBCLogger.i(LOG_KEY, "listInsertAdFeatures --> " + insertAdFeatures);
		return insertAdFeatures;
	}

	@Override
	public List<OldAdType> listInsertAdTypesByCategoryId(String categoryId) {
		LBCLogger.i(LOG_KEY, "calling listInsertAdTypesByCategoryId(categoryId=" + categoryId + ")");
		List<OldAdType> insertAdAdTypes = referenceRepository.listInsertAdTypesByCategoryId(categoryId);
		LBCLogger.i(LOG_KEY, "listInsertAdTypesByCategoryId --> " + insertAdAdTypes);

		return insertAdAdTypes;
	}

    @Override
    public List<AbuseReportMotive> listAbuseReportMotives() {
		LBCLogger.i(LOG_KEY, "calling listAbuseReportMotives()");

		List<AbuseReportMotive> list = referenceRepository.getAbuseReportMotivesIndex();
		LBCLogger.i(LOG_KEY, "listAbuseReportMotives --> " + list);
		return list;
    }

    @Override
    public HashMap<SupportedFeature, Boolean> listSupportedFeatures() {
        LBCLogger.i(LOG_KEY, "calling listSupportedFeatures()");
        
        // The HashMap copy constructor gives the caller its own map, so changes to the result do
        // not reach the repository's map.
        HashMap<SupportedFeature, Boolean> hashmap = new HashMap<SupportedFeature, Boolean>(referenceRepository.getSupportedFeatures());
        LBCLogger.i(LOG_KEY, "listSupportedFeatures --> " + hashmap);
        
        return hashmap;
    }

    /**
     * Returns false without reading any feature flag when the repository is missing or still
     * empty, and in that case asks the RestartListener, if one is set, to restart.
     */
    @Override
    public boolean isFeatureSupported(SupportedFeature supportedFeature) {
        LBCLogger.i(LOG_KEY, "calling isFeatureSupported(supportedFeature=" + supportedFeature + ")");
        boolean isFeatureEabled = false;
        if (referenceRepository != null && !referenceRepository.isRepositoryEmpty()) {
            isFeatureEabled = referenceRepository.isSupportFeatureEnable(supportedFeature);
            LBCLogger.i(LOG_KEY, "isFeatureSupported " + supportedFeature + "--> " + isFeatureEabled);
        } else {
			BusinessService.RestartListener restartListener = getListener(BusinessService.RestartListener.class);
			// The false result is logged only when a restart listener exists.
			if(!isListenerNull(LOG_KEY, restartListener, BusinessService.RestartListener.class.getSimpleName(), "isFeatureSupported")){
				restartListener.onRestartRequired();
				LBCLogger.i(LOG_KEY, "isFeatureSupported " + supportedFeature + "--> false");
			}
        }
        return isFeatureEabled;
    }

	/**
	 * Any account type other than 2 falls back to the private-account switch; for example, 1
	 * checks PRIVATE_ACCOUNT_AD_MANAGEMENT_ACCESS. The result inherits isFeatureSupported's false
	 * on an empty repository.
	 */
	@Override
	public boolean isDalroTixSupported(int accountType) {
		LBCLogger.i(LOG_KEY, "calling isDalroTixSupported(accountType=" + accountType + ")");
		boolean dalroTixSupported;
		// account type 2 is a pro account
		if (2 == accountType) {
			dalroTixSupported = isFeatureSupported(SupportedFeature.PRO_ACCOUNT_AD_MANAGEMENT_ACCESS);
		} else {
			dalroTixSupported = isFeatureSupported(SupportedFeature.PRIVATE_ACCOUNT_AD_MANAGEMENT_ACCESS);
		}
		LBCLogger.i(LOG_KEY, "isDalroTixSupported(accountType=" + accountType + ") --> " + dalroTixSupported);
		return dalroTixSupported;
	}

	/**
	 * Only advances the update manager with "START_CHECK_VERSION"; the network request itself is
	 * sent in onEvent(CheckVersionEvent).
	 */
	@Override
	public void checkVersion() {
		mReferenceRepositoryUpdateManager.process("START_CHECK_VERSION");
	}

	/**
	 * Runs the version check: the receiver unregisters itself first, then advances the manager
	 * before telling the listener. On success the server Version is stored both in the version
	 * field and in the repository, and the manager gets "UPDATE_MANDATORY" when the installed
	 * application is older than the server's, otherwise "CHECK_VERSION_OK".
	 */
	public void onEvent(ReferenceRepositoryUpdateEvents.CheckVersionEvent event){
		final String requestId = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
		broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				broadcastManager.unregisterReceiver(this);
				int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch(status){
					case 0:
						// ErrorType.valueOf needs the ERROR extra to be the exact name of an
						// ErrorType constant.
						LBCLogger.i(LOG_KEY, "ERROR checkVersion --> " + ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")));
						mReferenceRepositoryUpdateManager.process("ERROR");
						break;
					case 1:
						// This shared field is what the update-mandatory handler, downloadData and
						// downloadExtData read later.
						version = intent.getExtras().getParcelable("com.lbc.services.query.CHECK_VERSION");
						referenceRepository.setVersion(version);
						boolean updateNeeded = isApplicationUpdateNeeded(version);
						LBCLogger.i(LOG_KEY, "checkVersion --> " + updateNeeded);
						if(updateNeeded){
							mReferenceRepositoryUpdateManager.process("UPDATE_MANDATORY");
						}else{
							mReferenceRepositoryUpdateManager.process("CHECK_VERSION_OK");
						}
						break;
					default:
						break;
				}
				ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
				if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "onEvent(CheckVersionEvent event)")){
					switch(status){
						case 0:
							listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"),null);
							break;
						case 1:
							// The listener hears onDownloadBeginning only when no application
							// update is needed, matching the CHECK_VERSION_OK branch above.
							if(!isApplicationUpdateNeeded(version)){
								listener.onDownloadBeginning();
							}
							break;
						default:
							break;
					}
				}
			}
		}, new IntentFilter(requestId));
		LBCLogger.i(LOG_KEY, "calling checkVersion()");
		executeAsyncRequest(requestId, ProcessorFactory.createNewCheckVersionProcessor(context));
	}

	@Override
	public void processLater() {
		mReferenceRepositoryUpdateManager.process("UPDATE_LATER");
	}

	/**
	 * Requires version to have been set by a successful check-version reply, since its mandatory
	 * flag, link and text are read directly.
	 */
	public void onEvent(ReferenceRepositoryUpdateEvents.UpdateMandatoryEvent event){
		ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
		if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "onEvent(UpdateMandatoryEvent event)")){
			listener.onApplicationNeedsUpdate(version.isMandatory(), version.getApplicationLink(), version.getUpdateText());
		}
	}

	public void onEvent(ReferenceRepositoryUpdateEvents.DownloadBaseDataEvent event){
		downloadData();
	}

	/**
	 * Fetches base data, telling the processor through isDataUpdateNeeded(version) whether the
	 * stored API version is older than the server's. Success only advances the manager with
	 * "BASE_DATA_OK"; the listener hears from this step only on failure.
	 */
	public void downloadData(){
		final String requestId = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
		broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				broadcastManager.unregisterReceiver(this);
				int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch(status){
					case 0:
						LBCLogger.i(LOG_KEY, "downloadData --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
						mReferenceRepositoryUpdateManager.process("ERROR");
						break;
					case 1:
						LBCLogger.i(LOG_KEY, "downloadData --> OK");
						mReferenceRepositoryUpdateManager.process("BASE_DATA_OK");
						break;
					default:
						break;
				}
				ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
				if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "downloadData")){
					switch(status){
						case 0:
							listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"),null);
							break;
						case 1:
							break;
						default:
							break;
					}
				}
			}
		}, new IntentFilter(requestId));
		LBCLogger.i(LOG_KEY, "calling downloadData()");
		executeAsyncRequest(requestId, ProcessorFactory.createNewGetBaseDataProcessor(context, isDataUpdateNeeded(version)));
	}

	/**
	 * No receiver is registered for this request id, so the save's outcome is never observed here.
	 * The cast holds for the ArrayList that downloadPrices passes; another List type would throw
	 * ClassCastException.
	 */
	private void saveOptions(List<Option> options, String hashPrices){
		executeAsyncRequest(generateRequestID(), ProcessorFactory.createNewSaveOptionsPricesProcessor(context, (ArrayList<Option>)options, hashPrices));
	}

	public void onEvent(ReferenceRepositoryUpdateEvents.DownloadExtDataEvent event){
		downloadExtData();
	}

	/**
	 * Fetches extra data with a flag from isExtraDataUpdateNeeded(version), which is true when no
	 * data version is stored or version is null.
	 */
	public void downloadExtData(){
		final String requestId = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
		broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				broadcastManager.unregisterReceiver(this);
				int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch(status){
					case 0:
						LBCLogger.i(LOG_KEY, "downloadExtData --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
						mReferenceRepositoryUpdateManager.process("ERROR");
						break;
					case 1:
						// The server version is persisted only after extra data succeeds, so a
						// failure here leaves the previously stored version in place for the next
						// comparison.
						if(version != null){
							saveVersion(version);
						}
						LBCLogger.i(LOG_KEY, "downloadExtData --> OK");
						mReferenceRepositoryUpdateManager.process("EXT_DATA_OK");
						break;
					default:
						break;
				}
				ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
				if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "downloadExtData")){
					switch(status){
						case 0:
							listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"),null);
							break;
						case 1:
							break;
						default:
							break;
					}
				}
			}
		}, new IntentFilter(requestId));
		LBCLogger.i(LOG_KEY, "calling downloadExtData()");
		executeAsyncRequest(requestId, ProcessorFactory.createNewGetExtraDataProcessor(context, isExtraDataUpdateNeeded(version)));
	}

	public void onEvent(ReferenceRepositoryUpdateEvents.DownloadOptionsPricesEvent event){
		downloadPrices();
	}

	/**
	 * Fetches option prices; on success a non-empty list is saved together with its hash through
	 * saveOptions, an empty list saves nothing, and both advance the manager with
	 * "OPTIONS_PRICES_OK".
	 */
	public void downloadPrices(){
		final String requestID = generateRequestID();
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
		broadcastManager.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// This receiver unregisters on the first reply, whether or not a
				// ReferenceUpdateListener is set. The same holds for loadOptions and
				// loadSpecificOptions.
				int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch(status){
					case 0:
						LBCLogger.i(LOG_KEY, "downloadPrices --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
						mReferenceRepositoryUpdateManager.process("ERROR");
						break;
					case 1:
						LBCLogger.i(LOG_KEY, "downloadPrices --> OK");
						Bundle bundle = intent.getExtras();
						ArrayList<Option> prices = bundle.getParcelableArrayList("com.lbc.services.query.PRICES");
						// A status 1 reply must include the PRICES list.
						int size = prices.size();
						if(size > 0){
							String hashPrices = bundle.getString("com.lbc.services.query.HASH_PRICES");
							LBCLogger.i(LOG_KEY, "downloadPrices --> size " + size);
							saveOptions(prices, hashPrices);
						}
						mReferenceRepositoryUpdateManager.process("OPTIONS_PRICES_OK");
						break;
					default:
						break;
				}
				ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
				if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "downloadPrices")){
					switch(status){
						case 0:
							listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")),intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"),null);
							break;
						case 1:
							break;
						default:
							break;
					}
				}
				broadcastManager.unregisterReceiver(this);
			}
		}, new IntentFilter(requestID));
		executeAsyncRequest(requestID, ProcessorFactory.createNewGetAdsPricesProcessor(context));
	}

	@Override
	public void resumeUpdateEvent() {
		mReferenceRepositoryUpdateManager.process("RESUME");
	}

	/**
	 * Only notifies the listener; no state changes here.
	 */
	public void onEvent(ReferenceRepositoryUpdateEvents.DownloadFinishEvent event){
		ReferenceUpdateListener listener = getListener(ReferenceUpdateListener.class);
		if(!isListenerNull(LOG_KEY, listener, ReferenceUpdateListener.class.getSimpleName(), "onEvent(DownloadFinishEvent event)")){
			listener.onReferenceUpdated();
		}
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public Configuration getConfiguration() {
		// The application context must be an LBCApplication, or the cast throws
		// ClassCastException.
		return ((LBCApplication)context.getApplicationContext()).getConfiguration();
	}

	@Override
	public FileRepository getFileRepository() {
		return fileRepository;
	}

	@Override
	public String getErrorMessageById(String errorId) {
		return referenceRepository.getErrorMessageById(errorId);
	}

	/**
	 * Defaults to true when no API version is stored, for instance before any save; otherwise
	 * compareVersion(stored, server) decides, so newVersion must be non-null in that case.
	 */
	public boolean isDataUpdateNeeded(Version newVersion){
		LBCLogger.i(LOG_KEY, "calling isDataUpdateNeeded(serverVersion=" + newVersion + ")");
		Version currentVersion = getCurrentVersion();
		boolean updateNeeded = true;
		if(currentVersion != null && currentVersion.getApiVersion() != null){
			updateNeeded = compareVersion(currentVersion.getApiVersion(), newVersion.getApiVersion());
		}
		LBCLogger.i(LOG_KEY, "isDataUpdateNeeded --> " + updateNeeded);
		return updateNeeded;
	}

	/**
	 * True when no data version is stored or newVersion is null; otherwise the stored data version
	 * is compared with the server's.
	 */
	public boolean isExtraDataUpdateNeeded(Version newVersion){
		LBCLogger.i(LOG_KEY, "calling isExtraDataUpdateNeeded(serverVersion=" + newVersion + ")");
		Version currentVersion = getCurrentVersion();
		boolean updateNeeded = true;
		if(currentVersion != null && newVersion != null && currentVersion.getDataVersion() != null){
			updateNeeded = compareVersion(currentVersion.getDataVersion(), newVersion.getDataVersion());
		}
		LBCLogger.i(LOG_KEY, "isExtraDataUpdateNeeded --> " + updateNeeded);
		return updateNeeded;
	}

	/**
	 * Defaults to false; the installed application version, which getCurrentVersion always fills,
	 * is compared with the server's, so newVersion must be non-null. Example: installed "3.2",
	 * server "3.10" gives true.
	 */
	public boolean isApplicationUpdateNeeded(Version newVersion){
		LBCLogger.i(LOG_KEY, "Calling getCurrentVersion(serverVersion=" + newVersion + ")");
		Version currentVersion = getCurrentVersion();
		boolean updateNeeded = false;
		if(currentVersion != null && currentVersion.getApplicationVersion() != null){
			updateNeeded = compareVersion(currentVersion.getApplicationVersion(), newVersion.getApplicationVersion());
		}
		LBCLogger.i(LOG_KEY, "getCurrentVersion -->  +" + updateNeeded);
		return updateNeeded;
	}

	/**
	 * Rebuilds the last applied version from the preferences written by saveVersion, but the
	 * application version comes from the installed application, never from the stored "appl" key.
	 * A read that throws LBCException stops the remaining reads: fields already set stay set, the
	 * others stay unset, and the application version is filled again so callers can still compare
	 * it.
	 */
	@Override
	public Version getCurrentVersion() {
		LBCLogger.i(LOG_KEY, "Calling getCurrentVersion()");
		Version currentVersion = new Version();
		try {
			currentVersion.setApiVersion(fileRepository.getInSharedPreferences("api"));
			currentVersion.setApplicationVersion(LBCApplication.getLbcApplicationCurrentVersion(context));
			currentVersion.setApplicationLink(fileRepository.getInSharedPreferences("link"));
			currentVersion.setDataVersion(fileRepository.getInSharedPreferences("extdata"));
			// A missing "mandatory" key throws before this line. saveVersion writes
			// String.valueOf(boolean), that is "true" or "false"; "1" is also read as true.
			String mandatory = fileRepository.getInSharedPreferences("mandatory");
			currentVersion.setMandatory(mandatory.equals("1") || mandatory.equals("true"));
			LBCLogger.i(LOG_KEY, "getCurrentVersion --> " + currentVersion);
		} catch (LBCException e) {
			LBCLogger.w(LOG_KEY, e.getMessage() + " download required");
			LBCLogger.i(LOG_KEY, "getCurrentVersion --> NULL");
			currentVersion.setApplicationVersion(LBCApplication.getLbcApplicationCurrentVersion(context));
		}
		return currentVersion;
	}

	/**
	 * Writes five keys, four of which getCurrentVersion reads back; mandatory is stored as "true"
	 * or "false".
	 */
	public void saveVersion(Version newVersion){
		LBCLogger.i(LOG_KEY, "Calling saveVersion(version=" + newVersion + ")");
		fileRepository.storeInSharedPreferences("api", newVersion.getApiVersion());
		fileRepository.storeInSharedPreferences("appl", newVersion.getApplicationVersion());
		fileRepository.storeInSharedPreferences("extdata", newVersion.getDataVersion());
		fileRepository.storeInSharedPreferences("mandatory", String.valueOf(newVersion.isMandatory()));
		fileRepository.storeInSharedPreferences("link", newVersion.getApplicationLink());
	}

	@Override
	public Version getVersion() {
		LBCLogger.i(LOG_KEY, "getVersion --> " + version);
		return version;
	}

	@Override
	public void storePreference(String key, String value) {
		LBCLogger.i(LOG_KEY, "calling storePreference(id=" + key + ", value=" + value +")");
		fileRepository.storeInSharedPreferences(key, value);
	}

	/**
	 * A read that throws LBCException, such as for a missing key, gives null after the stack trace
	 * is printed.
	 */
	@Override
	public String readPreference(String key) {
		LBCLogger.i(LOG_KEY, "calling readPreference(id=" + key + ")");
		String value = null;
		try {
			value = fileRepository.getInSharedPreferences(key);
		} catch (LBCException e) {
			e.printStackTrace();
		}
		LBCLogger.i(LOG_KEY, "readPreference --> " + value);
		return value;
	}

	/**
	 * Counts calls in the "rate_popup_count" preference and, while the feature is on and
	 * "rate_popup_already_rated" holds 0, returns true on every fifth call and resets the counter
	 * to "0". A failed read leaves that value at 0, and a non-numeric stored value throws
	 * NumberFormatException. Example: stored count "4", not rated, gives 5, stores "0" and returns
	 * true. With rated "1", the count is stored as 5 and keeps rising, so it never equals 5 again.
	 */
	@Override
	public boolean isRatePopupNeeded() {
		int popupCallCount4AdDetail = 0;
		int AlreadyVoted = 0;
		try {
			popupCallCount4AdDetail = Integer.parseInt(fileRepository.getInSharedPreferences("rate_popup_count"));
			AlreadyVoted = Integer.parseInt(fileRepository.getInSharedPreferences("rate_popup_already_rated"));
		} catch (LBCException e) {
			e.printStackTrace();
		}

		boolean result = false;
		// the counter is only incremented when the feature is enabled
		if(referenceRepository != null && referenceRepository.isSupportFeatureEnable(SupportedFeature.RATE_POPUP)
				&& (++popupCallCount4AdDetail == 5) && AlreadyVoted == 0){
			fileRepository.storeInSharedPreferences("rate_popup_count","0");
			result = true;
		}else{
			fileRepository.storeInSharedPreferences("rate_popup_count", Integer.toString(popupCallCount4AdDetail));
		}

		return result;
	}

	@Override
	public CustomAdType getCustomAdType(Category category, OldAdType adType) {
		LBCLogger.i(LOG_KEY, "calling getCustomAdType(category=" + category + ", adType=" + adType + ")");
		// The category must be non-null; only its id is passed to the repository.
		CustomAdType customAdType = referenceRepository.getCustomAdType(category.getId(), adType);
		LBCLogger.i(LOG_KEY, "getCustomAdType --> " + customAdType);
		return customAdType;
	}

	@Override
	public List<String> getNearRegionsIdForRegionWithId(String regionId) {
		// The near-region map is keyed by region id; departments use the same scheme below.
		return referenceRepository.getNearRegionsIndexes().get(regionId);
	}

	@Override
	public List<String> getNearDepartmentsIdForDepartmentWithId(String departmentId) {
		return referenceRepository.getNearDepartmentsIndexes().get(departmentId);
	}

	@Override
	public int getMaxCartridge() {
		return referenceRepository.getMaxCartridgeForMultiCP();
	}

	@Override
	public int getPhotoSupThreshold() {
		return referenceRepository.getPhotoSupThreshold();
	}

	@Override
	public boolean isTileEnable() {
		return referenceRepository.isTileEnabled();
	}

	@Override
	public boolean isInstantReverseEnable() {
		return referenceRepository.isInstantReverseEnabled();
	}

	@Override
	public int getInstantReverseLatency() {
		return referenceRepository.getInstantReverseLatency();
	}

	@Override
	public boolean isCartoEnabled() {
		return referenceRepository.isCartoEnabled();
	}

	@Override
	public boolean isGeoSearchEnabled() {
		return referenceRepository.isGeoSearchEnabled();
	}

	@Override
	public List<String> getRadiusValues() {
		return referenceRepository.getRadiusValues();
	}

	@Override
	public String getDefaultRadius() {
		return referenceRepository.getDefaultRadius();
	}

	/**
	 * Returns true only when newVersion is higher: dot-separated segments are compared as integers
	 * from the left and the first difference decides, so equal versions give false. Missing or
	 * non-numeric segments count as 0, so "1.0" equals "1". Both strings must be non-null.
	 * Example: "3.2" against "3.10" compares 2 with 10 and gives true.
	 */
	public boolean compareVersion(String currentVersion, String newVersion){
		boolean res = false;
		// String.split takes a regex, hence the escaped dot; trailing empty segments are dropped,
		// so "3.2." splits like "3.2".
		String[] current = currentVersion.split("\\.");
		String[] newV = newVersion.split("\\.");
		int maxLength;
		if(current.length > newV.length){
			maxLength = current.length;
		}else{
			maxLength = newV.length;
		}
		for(int i = 0; i < maxLength; i++){
			int currentNumber = 0;
			int newNumber = 0;
			if(current.length > i){
				try{
					currentNumber = Integer.valueOf(current[i]);
				}catch(NumberFormatException e){
					LBCLogger.w(LOG_KEY, "Can't format '" + current[i] + "' to an integer value");
				}
			}
			if(newV.length > i){
				try{
					newNumber = Integer.valueOf(newV[i]);
				}catch(NumberFormatException e){
					LBCLogger.w(LOG_KEY, "Can't format '" + newV[i] + "' to an integer value");
				}
			}
			// When one side exceeds 100 and the other is under 100, the smaller side is multiplied
			// by 100. Example: current "450", new "5": 5 becomes 500, so the result is true. A
			// value of exactly 100 is never scaled, so 100 against 5 gives false.
			if(currentNumber > 100 && newNumber < 100){
				newNumber = newNumber * 100;
			}
			if(currentNumber < 100 && newNumber > 100){
				currentNumber = currentNumber * 100;
			}
			// The first differing segment ends the loop; if none differ, res keeps false.
			if(currentNumber != newNumber){
				if(currentNumber < newNumber){
					res = true;
				}else{
					res = false;
				}
				break;
			}
		}
		return res;
	}

    /**
     * Held in memory only; nothing here persists it across process restarts.
     */
    @Override
    public String getXitiCampaignTrackingId() {
        return mXitiCampaignTrackingId;
    }

    @Override
    public void setXitiCampainTrackingId(final String pCampaignTrackingId) {
        mXitiCampaignTrackingId = pCampaignTrackingId;
    }

    /**
     * Returns the constant 1; no preference is read.
     */
    @Override
    public int getAdsDefaultPresentationMode() {
        return 1;
    }

    @Override
    public void setAdsDefaultPresentationMode(int position) {
        // Stored as an integer preference, not through the string storePreference path.
        fileRepository.storeIntegerInSharedPreferences("ad_default_presentation_mode", position);
    }

	@Override
	public String toString() {
		// Prints the context, both repositories and the current version; the update manager and
		// the tracking id are left out.
		return "ReferenceServiceImpl{" +
				"context=" + context +
				", fileRepository=" + fileRepository +
				", referenceRepository=" + referenceRepository +
				", version=" + version +
				'}';
	}
}
