package fr.ixvator.async;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixvator.common.exceptions.LBCPaymentException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.LbcThreadPoolExecutor;
import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import javax.inject.Singleton;

@Singleton
public class AsyncRequest implements OnCommandProcessorListener {

	protected static final String TAG = "AsyncRequest";

	private LocalBroadcastManager mBroadcastManager;
	private LbcThreadPoolExecutor mLbcThreadPoolExecutor;
	private Map<String, FutureRunnableWrapper> mFutureRunnableWrappersMap;

	/**
	 * {@link AsyncRequest} effectue les requêtes en tache de fond.
	 * Il utilise {@link LbcThreadPoolExecutor} et délègue le travail d'éxécution de la commande
	 * à {@link AbstractCommandProcessor}. Lorsque la fonction {@link AsyncRequest#execute(String,
	 * AbstractCommandProcessor)} est appelée le résultat de la requête est diffusé via le
	 * {@link LocalBroadcastManager}, avec l'id de la requête comme action.
	 * Il est necessaire d'implémenter un {@link android.content.BroadcastReceiver} pour recevoir le resultat.
	 */
	public AsyncRequest(LocalBroadcastManager broadcastManager){
		// Tracks requests still in flight, keyed by request id; an entry is removed on completion,
		// error or cancel.
		mFutureRunnableWrappersMap =  new HashMap<String, FutureRunnableWrapper>();
		mLbcThreadPoolExecutor = new LbcThreadPoolExecutor(AsyncRequest.TAG);
	    mBroadcastManager = broadcastManager;
	}


	/**
	 * Execute une commande en tache de fond
	 * @param requestId l'id qui sera renvoyé à la fin de l'exécution de la commande
	 * @param commandProcessor la commande à effectué en tache de fond
	 */
	public synchronized void execute(final String requestId, @NonNull final AbstractCommandProcessor commandProcessor) {
		// A null id cannot serve as a broadcast action or map key, so it is rejected up front.
		if (requestId == null) {
			throw new RuntimeException("You shall not pass ! AsyncRequest can not be called without a requestId !");
		}

		//la requête est déjà en cours d'exécution
		if (mFutureRunnableWrappersMap.containsKey(requestId)) {
			// A second call with an id still running is silently ignored; the new processor is not
			// run.
			return;
		}

		// A null processor is a no-op, nothing is submitted and no broadcast will ever be sent for
		// this id.
		if (commandProcessor != null) {
			commandProcessor.setRequestID(requestId);
			// The processor reports back to this instance, which is what later clears the map
			// entry and broadcasts.
			commandProcessor.setCommandProcessorListener(this);

			Future<?> future = mLbcThreadPoolExecutor.submit(commandProcessor);
			// The map is filled after submit while holding the lock, so the completion handlers
			// only run once the entry exists.
			mFutureRunnableWrappersMap.put(requestId, new FutureRunnableWrapper(future));
		}

	}

	/**
	 * Annule une tache.
	 * Lorsque l'on veut annuler une tache le broadcast peut tout de même arriver dans certains cas, notamment
	 * si la requête se termine en même temps que l'annulation.
	 * Il est de la responsabilité de l'écouteur d'annuler l'action si la requête n'est plus dans le flot.
	 * @param requestID l'id initial de la requête qu'il faut annuler.
	 * @return true si la tache a été cancel, sinon false
	 */
	public synchronized boolean cancel(String requestID) {

		if (mFutureRunnableWrappersMap.containsKey(requestID)) {
			LBCLogger.d("request with ID: "+ requestID +" has been canceled");
			FutureRunnableWrapper futureContainer = mFutureRunnableWrappersMap.get(requestID);
			// The entry is removed before cancel, so the same id can be executed again at once
			// even if the old task is still stopping.
			mFutureRunnableWrappersMap.remove(requestID);
			// Cancelling with interrupt; returns false if the task had already finished, in which
			// case its broadcast may still arrive.
			return futureContainer.mFuture.cancel(true);
		}else{
			LBCLogger.d("requestID "+  requestID +" is not tie to a future.");
		}
		return false;
	}

	/**
	 * implémente {@link OnCommandProcessorListener#notifyCompleted(Command, Bundle, String)
	 * }
	 */
	@Override
	public synchronized void notifyCompleted(@NonNull Command commandType, @NonNull Bundle data,
			@NonNull String requestID) {
		if (mFutureRunnableWrappersMap.containsKey(requestID)) {
			mFutureRunnableWrappersMap.remove(requestID);
		}

		// Status 1 marks success; receivers read it from the STATUS extra.
		sendMessage(commandType, 1, data, requestID);
	}

	/**
	 * Implémente {@link OnCommandProcessorListener#notifyError(Command, LBCException, String)}
	 */
	@Override
	public synchronized void notifyError(@NonNull Command commandType, @NonNull LBCException exception,
			@NonNull String requestID) {
		if (mFutureRunnableWrappersMap.containsKey(requestID)) {
			mFutureRunnableWrappersMap.remove(requestID);
		}

		Enum errorType = exception.getErrorType();
		String errorMessage = exception.getMessage();
		Map<String, String> mapError = exception.getErrorsMap();
		Bundle data = new Bundle();
		// The error type is always put; a null error type from the exception would throw here.
		data.putString("com.lbc.services.query.ERROR", errorType.toString());
		if(mapError != null && !mapError.isEmpty()){
			// The form errors are only added when non-empty, so receivers must treat the key as
			// optional.
			data.putSerializable("com.lbc.services.query.ERROR_FORM", (HashMap)mapError);
		}

		// Payment failures also carry the transaction and its error code for the receiver.
		if(exception instanceof LBCPaymentException) {
			LBCPaymentException lbcPaymentException = (LBCPaymentException) exception;
			data.putParcelable("com.lbc.services.query.ERROR_PAYMENT_TRANSACTION", lbcPaymentException.getTransaction());
			data.putString("com.lbc.services.query.ERROR_PAYMENT_TRANSACTION_MESSAGE", lbcPaymentException.getErrorCode());
		}
		data.putString("com.lbc.services.query.ERROR_MESSAGE", errorMessage);
		// Status 0 marks an error, matching the codes logged in sendMessage.
		sendMessage(commandType, 0, data, requestID);
	}

	/**
	 * Envoie un broadcast à la fin de l'exécution de la commande.
	 * Le resultat est envoyé dans un bundle via les extras
	 * @param command: la commande à executer
	 * @param status: le status de l'execution de la commande (0 erreur, 1 terminée)
	 * @param data: le résultat de l'exécution de la commande
	 * @param requestID: l'id initial de la commande
	 */
	private void sendMessage(@NonNull Command command, int status, @Nullable Bundle data, @NonNull String requestID){

		// The request id is the broadcast action, so a receiver must register for that exact id to
		// get the result.
		Intent intent = new Intent(requestID);
		if (data != null) {
			intent.putExtras(data);
		}

		// The id and status are put after the data extras, so they override any same-named keys in
		// the data.
		intent.putExtra("com.lbc.services.query.REQUEST_ID", requestID);
		intent.putExtra("com.lbc.services.query.STATUS", status);

		mBroadcastManager.sendBroadcast(intent);
		String logString = "sent " + command + " broadcast with status ";
		// Any status other than 0 or 1 is logged with no label.
		switch (status) {
			case 0:
				logString += " ERROR";
				break;
			case 1:
				logString += " COMPLETED";
				break;
		}
		LBCLogger.i(logString);
	}

	@Override
	public String toString() {
		return "AsyncRequest{" +
	 			"mBroadcastManager=" + mBroadcastManager +
				", mLbcThreadPoolExecutor=" + mLbcThreadPoolExecutor +
				", mFutureRunnableWrappersMap=" + mFutureRunnableWrappersMap +
				'}';
	}

	/**
	 * Holds the future so a running request can be cancelled by id.
	 */
	private static class FutureRunnableWrapper {
		private final Future<?> mFuture;

		public FutureRunnableWrapper(@NonNull Future<?> future) {
			mFuture = future;
		}
	}

}
