/*
 * Starts ad operations in the background and reports each outcome back to callers. Each request
 * method makes a request id, registers a one-shot BroadcastReceiver with LocalBroadcastManager
 * whose IntentFilter action is that id, then passes a processor from ProcessorFactory to
 * executeAsyncRequest under the same id. Receivers read the integer STATUS extra (1 success, 0
 * error) and hand the result to the matching listener from getListener, except get, which posts
 * events on the EventBus. Each receiver unregisters itself after its first broadcast.
 * sendPhoneStats registers no receiver, so its outcome is not reported by this class.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdState;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.AdRetrievalEvent;
import fr.ixvator.entities.event.ErrorEvent;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdServiceImpl extends BusinessServiceImpl implements AdService {

	/** The logger key. **/
	private static final String LOG_KEY = AdServiceImpl.class.getSimpleName();


	/** The user service. **/
	protected UserService mUserService;



	/** The context. **/
	private Context mContext;


	/**
	 * Assigns the inherited mEventBus, which get posts its results to; the async executor goes to
	 * the superclass.
	 */
	public AdServiceImpl(final Context context,
			final UserService userService, final EventBus eventBus,
			final AsyncRequest asyncRequest) {

		super(asyncRequest );
		mContext = context;
		mUserService = userService;
		mEventBus = eventBus;

	}




    /**
     * Returns the request id so the caller can match the AdRetrievalEvent or ErrorEvent it later
     * receives on the EventBus; unlike the other methods, no listener is consulted.
     */
    @Override
    public String get(final String adId, List<String> hiddenIf) {

		final String requestId = generateRequestID();

		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// query status: 1 = success, 0 = error
			int queryStatus = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
			// A missing STATUS extra reads as -1 and falls to default, so nothing is posted, but
			// the receiver still unregisters.
			switch (queryStatus) {

				case 1:
					final Ad ad  = intent.getExtras()
							.getParcelable("com.lbc.services.query.AD");
                    // The id in the event comes from the REQUEST_ID extra, not from the captured
                    // requestId.
                    String id = intent.getExtras()
                            .getString("com.lbc.services.query.REQUEST_ID");
					LBCLogger.i(LOG_KEY, "get --> " + ad.getAdId());
					mEventBus.post(new AdRetrievalEvent(id,ad));


				break;
				case 0:
                    LBCLogger.i(LOG_KEY, " ERROR get --> "
                             + intent.getStringExtra("com.lbc.services.query.ERROR"));
                    String id1 = intent.getExtras()
                            .getString("com.lbc.services.query.REQUEST_ID");
                    // The ERROR extra must be the exact name of an ErrorType constant, or valueOf
                    // throws. The message joins the intent action, which is the request id the
                    // filter matched, with the error message, e.g. "id--message".
                    mEventBus.post(new ErrorEvent(id1, ErrorType.valueOf(
							intent.getStringExtra("com.lbc.services.query.ERROR")),intent.getAction() + "--"+intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"),null));
					break;

				default:
					break;
				}

                // Unregistering after any status makes each receiver handle at most one reply for
                // its request id.
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);

			}
		};
		// The receiver is registered before the request is executed, so a reply that arrives as
		// soon as the request starts still finds it.
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));

            LBCLogger.i(LOG_KEY, "calling get(id=" + adId
                + ")");

		executeAsyncRequest(requestId,
							ProcessorFactory.createNewGetAdProcessor(mContext,
							adId, hiddenIf));
		return requestId;
	}

	/**
	 * The loading listener is looked up once, at call time, and reused inside the receiver.
	 */
	@Override
	public void loadAdState(final Ad ad, final int load_action, final boolean callLoadingListener) {
		 final String requestId = generateRequestID();

        final LoadingListener loadingListener = getListener(LoadingListener.class);
        if (callLoadingListener && !isListenerNull(LOG_KEY, loadingListener, LoadingListener.class.getSimpleName(), "loadAdState")) {
            loadingListener.onLoadingStart();
        }

		// Runs onLoadingEnd only when an AdStateRetrievalListener is present, because that call
		// sits inside the listener check.
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(final Context context, final Intent intent) {
				AdStateRetrievalListener listener = getListener(AdStateRetrievalListener.class);
				if (!isListenerNull(
						LOG_KEY, listener,
						AdStateRetrievalListener.class.getSimpleName(),
                        "loadAdState")) {

				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
					if (loadingListener != null && callLoadingListener) {
						loadingListener.onLoadingEnd();
					}
					switch (state) {

						case 1:
							// The reply may carry an AdState, a full Ad, or both.
							final AdState adState = intent.getExtras().getParcelable("com.lbc.services.query.AD_STATE");
                            final Ad newAd = intent.getExtras().getParcelable("com.lbc.services.query.AD");
                            // A returned AdState is set on the caller's ad object, which is then
                            // reported. Only when no state came back is the reply's full Ad used.
                            // If both are null, no callback fires.
                            if (adState != null) {
                                ad.setAdState(adState);
                                LBCLogger.i(LOG_KEY, "loadAdState --> " + adState);
                                listener.onAdStateRetrieved(ad);
                            } else {
                                if (newAd != null) {
                                    listener.onAdStateRetrieved(newAd);
                                }
                            }
						break;
						case 0:
                            // ERROR_FORM is cast without checks; if the extra is absent the map is
                            // null and is passed on as null.
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR loadAdState --> "
									+ intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "called loadAdState(ad="
				+ ad.getId() + ")");
		// Example: a logged-in user with store id "A" loading an ad whose store id is "B" stays
		// principal with load action 1 but not with load action 2. A null current user is never
		// principal.
		boolean principal = false;

		User currentUser = mUserService.getCurrentUser();
		if (currentUser != null){
		 principal = currentUser.isLogged();
		 // outside load action 1, only the owner of the ad counts as logged
		 if (1 != load_action){
		 if (principal && !currentUser.getStoreId().equals(ad.getStoreId())){
				 principal=false;
			 }
		 }
		}
		// The computed principal flag and the load action both go to the processor, which decides
		// what state to fetch.
		executeAsyncRequest(requestId, ProcessorFactory.createNewGetAdStateProcessor(mContext, ad, principal, load_action));
	}

	/**
	 * Deletes an ad that is identified by its password; the password is masked in the log.
	 */
	@Override
	public void remove(final String adId,String password) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdRemovalListener listener = getListener(AdRemovalListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdRemovalListener.class.getSimpleName(), "remove")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
						LBCLogger.i(LOG_KEY, "remove --> OK");
						// Success reports the captured ad id, not the request id, to onAdRemoved.
						listener.onAdRemoved(adId);
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR remove --> "
                                + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                // Runs even when no listener is registered, so the receiver is removed whether or
                // not the reply was delivered.
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "called remove(id="
				+ adId
				+ ", password=***)");
		executeAsyncRequest(requestId,
				ProcessorFactory.createNewDeleteAdProcessor(mContext, adId, password));
    }

	/**
	 * Same reply handling as the password overload, but the request is built by the account-delete
	 * processor from the user object.
	 */
	@Override
	public void remove(final String adId, final User user) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdRemovalListener listener = getListener(AdRemovalListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdRemovalListener.class.getSimpleName(), "remove")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
						LBCLogger.i(LOG_KEY, "remove --> OK");
						listener.onAdRemoved(adId);
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR remove --> "
                                + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			// Calls user.toString(), so user must be non-null here.
			LBCLogger.i(LOG_KEY, "calling remove(id="
				+ adId
                + ", user=" + user.toString() + ")");

        executeAsyncRequest(requestId, ProcessorFactory
                .createNewDeleteAccountAdProcessor(mContext, adId, user));


    }

	/**
	 * The isAccount flag is only passed to the processor; the receiver treats both kinds of
	 * request the same way.
	 */
	@Override
	public void requestPassword(final String id, final String email,final boolean isAccount) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdPasswordRequestListener listener = getListener(AdPasswordRequestListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdPasswordCheckListener.class.getSimpleName(), "requestPassword")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
						LBCLogger.i(LOG_KEY, "requestPassword --> OK");
						// Success carries no data; the listener is only told the request was sent.
						listener.onRequestSent();
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR requestPassword --> "
                                + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "calling requestPassword(id="
                + id + ", email="
                + email + ", isAccount=" + isAccount + ")");
		executeAsyncRequest(requestId, ProcessorFactory.createNewRequestPasswordProcessor(mContext,id,email,isAccount));
    }

	/**
	 * Returns the request id, though the result reaches the caller only through
	 * AdAbuseReportListener.
	 */
	@Override
    public String reportAbuse(final String adId, final String idReason, final String name, final String sender, final String message) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdAbuseReportListener listener = getListener(AdAbuseReportListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdAbuseReportListener.class.getSimpleName(), "reportAbuse")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
						LBCLogger.i(LOG_KEY, "reportAbuse --> OK");
						listener.onAbuseReported();
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR reportAbuse --> "
                                + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "calling reportAbuse(id="
				+ adId + ", idReason="
                + idReason + ", name="
                + name + ", sender="
                + sender
                + ", message="
                + message + ")");
		// The factory takes idReason last, after name, sender and message, which is not the order
		// of this method's parameters.
		executeAsyncRequest(requestId, ProcessorFactory.createNewReportAbuseProcessor(mContext,adId,name, sender,message,idReason));
		return requestId;
    }

	/**
	 * Loads an ad after checking its password; load_action goes unchanged to the load processor.
	 */
	@Override
	public void checkPassword(final Ad ad, final String password, final int load_action) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdPasswordCheckListener listener = getListener(AdPasswordCheckListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdPasswordCheckListener.class.getSimpleName(), "checkPassword")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
							LBCLogger.i(LOG_KEY, " checkPassword --> true");
						// Success always reports principal as true, the Ad and User from the
						// reply's extras, and a new empty options list.
						listener.onPasswordOk(true, intent.getExtras().getParcelable(
								"com.lbc.services.query.AD"), intent
								.getExtras().getParcelable(
										"com.lbc.services.query.USER"), new ArrayList<>());
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, " ERROR checkPassword --> "
                                    + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            // As in the other receivers, the ERROR extra must name an ErrorType
                            // constant for valueOf to succeed.
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);
						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "calling checkPassword(ad="
				+ ad.getName() + ", password=***)");
		executeAsyncRequest(requestId, ProcessorFactory.createNewLoadAdProcessor(mContext, ad, password, load_action));

    }

	/**
	 * Asks the server to send an ad to a recipient; the name parameter appears as the recipient in
	 * the log.
	 */
	@Override
	public void send(final String adId, final String name, final String sender) {
		 final String requestId = generateRequestID();
		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			AdSendingListener listener = getListener(AdSendingListener.class);
			if (!isListenerNull(
						LOG_KEY, listener,
						AdSendingListener.class.getSimpleName(), "send")) {
				int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
				switch (state) {
					case 1:
						LBCLogger.i(LOG_KEY, "send --> OK");
						listener.onAdSent();
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR send --> "
                                    + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);

						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};
		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
			LBCLogger.i(LOG_KEY, "calling send(id="
				+ adId + ", recipient="
                + name + ", sender="
                + sender + ")");
		// The tip processor takes the ad id, recipient name and sender in the same order as this
		// method.
		executeAsyncRequest(requestId, ProcessorFactory.createNewSendTipProcessor(mContext,adId,name,sender));
	}


    /**
     * Sends a reply about an ad, optionally asking for a copy.
     */
    @Override
    public void reply(final String adId, final String name, final String email,final boolean replyCopy, final String message, final String phone) {

        final String requestId = generateRequestID();

		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
				ZalroRenListener listener = getListener(ZalroRenListener.class);
				if (!isListenerNull(
						LOG_KEY, listener,
						ZalroRenListener.class.getSimpleName(), "reply")) {
					int state = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
					switch (state) {
						case 1:
						LBCLogger.i(LOG_KEY, "reply --> OK");
						listener.onReplySent();
						break;
						case 0:
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            LBCLogger.i(LOG_KEY, "ERROR reply -->"
                                    + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);
						break;

						default:
						break;
					}

				}
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};

		// Registered before the request is executed, as in the other methods.
		LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(requestId));
			// The email parameter is logged under the label sender.
			LBCLogger.i(LOG_KEY, "calling reply(id=" + adId +
				", name=" + name +", sender=" + email +
				", withCopy=" + replyCopy + ", message=" + message + ", phone=" + phone + ")");

        // The factory takes phone before message and the copy flag last, which differs from this
        // method's parameter order.
        executeAsyncRequest(requestId,
				ProcessorFactory.createNewSendZalroRenProcessor(mContext, adId, name, email, phone, message, replyCopy));
	}




    /**
     * Starts the request without registering a receiver, so any reply broadcast for this id goes
     * unhandled here. Only the request id is returned.
     */
    @Override
	public String sendPhoneStats(final String id) {
        final String requestId = generateRequestID();

        LBCLogger.i(LOG_KEY,"Sending phone stats request");
        executeAsyncRequest(requestId, ProcessorFactory.createNewSendPhoneStatsProcessor(mContext, id));

		return requestId;
    }

    /**
     * The ad and isCall are captured so the listener gets them back with the number and can tell
     * which action asked for it.
     */
    @Override
    public String getPhoneNumber(final Ad ad, final boolean isCall) {

		final String requestId = generateRequestID();

		// Only the ad id is sent to the processor; the whole ad is kept for the callback.
		final String id = ad.getId();

		BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {

				// The listener is checked directly against null here rather than through
				// isListenerNull.
				PhoneRetrievalListener listener = getListener(PhoneRetrievalListener.class);
				// Without a listener the reply is only logged; the receiver is still unregistered.
				if (listener == null) {

					LBCLogger.w(LOG_KEY, "no listener in reply method for "
							+ AdService.class.getSimpleName());
				} else {

					int queryStatus = intent.getIntExtra("com.lbc.services.query.STATUS", -1);

					switch (queryStatus) {

						case 1:
                            // The number is read as a String from the AD extra key, not from a
                            // separate phone key.
                            final String number = intent.getExtras()
									.getString(
											"com.lbc.services.query.AD");
                            LBCLogger.i(LOG_KEY, "Phone number --> " + number);
                            listener.onPhoneRetrieved(ad, number, isCall);
						break;
						case 0:
                            LBCLogger.i(LOG_KEY, " ERROR get --> "
                                    + intent.getStringExtra("com.lbc.services.query.ERROR"));
                            final HashMap<String, String> errorForms = (HashMap<String, String>) intent.getExtras().get("com.lbc.services.query.ERROR_FORM");
                            listener.onError(ErrorType.valueOf(intent.getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), errorForms);
							break;

						default:
							break;
					}
				}
                // Runs after both branches, so the receiver is removed even when only a warning
                // was logged.
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
			}
		};

		LocalBroadcastManager.getInstance(mContext).registerReceiver(
				receiver, new IntentFilter(requestId));
        LBCLogger.i(LOG_KEY, "Calling getPhoneNumber(id=" + id
                + ")");

        executeAsyncRequest(requestId,
                ProcessorFactory.createNewGetPhoneNumberProcessor(mContext, id));

		return requestId;
    }

	/**
	 * Lists only the context and the user service, the two fields this class declares besides the
	 * log key.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("AdServiceImpl{");
		s.append("mContext=").append(mContext);
		s.append(", mUserService=").append(mUserService);
		s.append('}');
		return s.toString();
	}


}
