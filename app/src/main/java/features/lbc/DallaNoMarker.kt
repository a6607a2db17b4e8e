package features.lbc

/**
 * An action offered on an ad: delete, or delete and edit.
 */
sealed interface DallaNoMarker
