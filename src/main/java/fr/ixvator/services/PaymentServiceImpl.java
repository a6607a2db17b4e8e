/*
 * Sends card payments and transaction loads in the background and reports each outcome on the
 * EventBus, refusing a new request while one is marked in progress. A boolean flag, set by
 * isAlreadyRequesting and cleared by the reply receivers, gates both pay and load, which return
 * null while it is set. pay hands off to sendPayment, whose one-shot receiver may resend the
 * payment under the same ID. It may also mark the transaction as failed and reload it through load
 * before anything is reported. Each processor gets the current user from UserService when its
 * request starts.
 */
package fr.ixvator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.event.PaymentErrorEvent;
import fr.ixvator.entities.event.PaymentLoadedEvent;
import fr.ixvator.entities.event.PaymentSucceedEvent;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.services.utils.ProcessorFactory;
import fr.ixvator.util.LBCLogger;

public class PaymentServiceImpl extends BusinessServiceImpl implements PaymentService {

  private static final String LOG_KEY = PaymentServiceImpl.class.getSimpleName();

  /**
   * True from a passing isAlreadyRequesting check until a reply receiver clears it; pay and load
   * share it, so a pending load blocks a payment and the other way round.
   */
  private boolean mIsPaymentInProgress;
  private Context mContext;
  private UserService mUserService;

  public PaymentServiceImpl(Context context, UserService userService, EventBus eventBus,
      AsyncRequest asyncRequest) {
    super(asyncRequest);
    mContext = context;
    mUserService = userService;
    mEventBus = eventBus;
  }

  /**
   * Returns null without registering anything while a request is in progress; when the check
   * passes, it has already set the flag.
   */
  @Override public String load(Transaction transaction) {
    if (isAlreadyRequesting()) {
      return null;
    }

    final String requestId = generateRequestID();
    final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);

    broadcastManager.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        String requestID = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");
        // The flag is cleared before the status is examined, so any reply, even one with an
        // unrecognised status, frees the service for the next request.
        mIsPaymentInProgress = false;

        int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
        switch (status) {
          case 0:
            LBCLogger.i(LOG_KEY, " ERROR load --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
            //TODO handle error depending of the error type
            mEventBus.post(new PaymentErrorEvent(requestID, ErrorType.valueOf(intent
                .getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null));
            break;

          case 1:
            Transaction transaction = intent.getParcelableExtra("com.lbc.services.query.RESULT_PAYMENT_TRANSACTION");
            LBCLogger.i(LOG_KEY, "load --> " + transaction);
            // The loaded transaction is attached to the event by a setter rather than the
            // constructor, under the broadcast's request ID.
            PaymentLoadedEvent paymentLoadedEvent = new PaymentLoadedEvent(requestID);
            paymentLoadedEvent.setTransaction(transaction);
            mEventBus.post(paymentLoadedEvent);
            break;
        }

        broadcastManager.unregisterReceiver(this);
      }
    }, new IntentFilter(requestId));

    LBCLogger.i(LOG_KEY, "calling load(transaction= " + transaction + ")");
    executeAsyncRequest(requestId, ProcessorFactory.createNewLoadPaymentProcessor(mContext, transaction,
        mUserService.getCurrentUser()));

    return requestId;
  }

  @Override public String pay(Transaction transaction) {
    if (isAlreadyRequesting()) {
      return null;
    }

    // The ID is generated here and returned once sendPayment has registered its receiver and
    // started the request.
    String requestID = generateRequestID();
    sendPayment(transaction, requestID);

    return requestID;
  }

  private void sendPayment(Transaction transaction, final String requestID) {
    final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
    broadcastManager.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // This local shadows the requestID parameter: the parameter only sets the filter and the
        // processor key, while the value read from the extras is used for the events and the
        // retry.
        String requestID = intent.getExtras().getString("com.lbc.services.query.REQUEST_ID");

        int status = intent.getIntExtra("com.lbc.services.query.STATUS", -1);
        switch (status) {
          case 0:
            LBCLogger.i(LOG_KEY, " ERROR pay --> " + intent.getStringExtra("com.lbc.services.query.ERROR"));
            Transaction transaction =
                intent.getParcelableExtra("com.lbc.services.query.ERROR_PAYMENT_TRANSACTION");
            String error = intent.getStringExtra("com.lbc.services.query.ERROR_PAYMENT_TRANSACTION_MESSAGE");
            // On PAYMENT_NOT_FOUND the payment is resent under the same ID, using the transaction
            // from the error extras. The flag stays set, and the new receiver is registered before
            // this one unregisters.
            if (error != null && error.equals("PAYMENT_NOT_FOUND")) {
              // retry the payment with the transaction returned by the error
              sendPayment(transaction, requestID);
            } else if (transaction != null) {
              // The flag must be cleared before load, because load runs isAlreadyRequesting and
              // would otherwise return null. load then sets the flag again under a fresh request
              // ID, so its event carries an ID different from the one pay returned.
              mIsPaymentInProgress = false;
              transaction.setError(true);
              // The failed transaction is marked as an error and reloaded, so the outcome reaches
              // subscribers as a PaymentLoadedEvent, or as a PaymentErrorEvent if the reload fails.
              load(transaction);
            } else {
              // With neither a retry nor a transaction to reload, the flag is cleared and a
              // PaymentErrorEvent is posted under the broadcast's request ID.
              mIsPaymentInProgress = false;
              PaymentErrorEvent paymentErrorEvent = new PaymentErrorEvent(requestID, ErrorType.valueOf(intent
                  .getStringExtra("com.lbc.services.query.ERROR")), intent.getStringExtra("com.lbc.services.query.ERROR_MESSAGE"), null);
              mEventBus.post(paymentErrorEvent);
            }

            break;

          case 1:
            Transaction results = intent.getParcelableExtra("com.lbc.services.query.RESULT_PAYMENT_TRANSACTION");
            LBCLogger.i(LOG_KEY, "pay --> " + results);
            // The flag is cleared before posting, so a subscriber reacting to the success event
            // can start a new request at once.
            mIsPaymentInProgress = false;
            PaymentSucceedEvent event = new PaymentSucceedEvent(requestID);
            event.setTransaction(results);
            mEventBus.post(event);
            break;
        }

        broadcastManager.unregisterReceiver(this);
      }
    }, new IntentFilter(requestID));

    LBCLogger.i(LOG_KEY, "calling pay(transaction= " + transaction + ")");
    // The current user is read each time a send starts, including each PAYMENT_NOT_FOUND resend.
    executeAsyncRequest(requestID, ProcessorFactory.createNewPaymentByCardProcessor(mContext, transaction,
        mUserService.getCurrentUser()));
  }

  /**
   * Test-and-set: a false result means the caller now holds the flag. The first call returns false
   * and sets it; a second call before any reply returns true, so that pay or load returns null.
   */
  private boolean isAlreadyRequesting() {
    if (mIsPaymentInProgress) {
      LBCLogger.i(LOG_KEY, "Already requesting");
      return true;
    } else {
      mIsPaymentInProgress = true;
      return false;
    }
  }
}
