package fr.ixvator.config

import fr.ixvator.config.entity.Experiment
import org.jetbrains.annotations.VisibleForTesting

/**
 * Listing des préférences partagées accessibles via le [SharedPreferenceManager] du Core.
 * La préférence associée correspond au clé de la sharedPreferences.
 */
@VisibleForTesting
internal const val ENABLE_EXPERIMENTS = "ENABLE_EXPERIMENTS"

/**
 * Récupère la valeur d'un objet [Experiment]. Peut appliquer une logique supplémentaire
 * afin d'adapter la valeur en fonction du contexte.
 */
interface ExperimentManager {
    /**
     * Permet d'activer ou non la récupération de la valeur d'une experimentation.
     * Dans le cas d'une désactivation, on récupète la valeur par défaut de la config distante.
     */
    var enableExperiments: Boolean

    /**
     * Retourne la valeur d'une experimentation, en fonction de sa configuration distante.
     */
    operator fun <T> invoke(experiment: Experiment<T>): T
}
