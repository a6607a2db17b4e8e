package dallanix

/**
 * An action on one ad: bump up, edit or prolong.
 */
sealed interface ObraRexAction
