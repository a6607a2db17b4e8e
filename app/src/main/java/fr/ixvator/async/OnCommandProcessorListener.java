package fr.ixvator.async;

import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.exceptions.LBCException;

/**
 * L'interface réprésente un ensemble de retour à la fin de l'exécution d'une commande.
 */
public interface OnCommandProcessorListener {

	/**
	 *
	 * Appelée lorsque l'exécution de la commande s'est terminée avec succès.
	 *
	 * @param commandType: la commande qui a été lancé
	 * @param data: le résultat de la commande lancé
	 * @param requestID: l'id inital de la requête
	 */
	void notifyCompleted(@NonNull Command commandType, @NonNull Bundle data, @NonNull String requestID);

	/**
	 *
	 * @param command: la commande qui a été lancé
	 * @param exception: exception générée par la fonction
	 * @param requestID: l'id inital de la requête
	 */
	void notifyError(@NonNull Command command, @NonNull LBCException exception, @NonNull String requestID);


}
