package fr.ixvator.repositories.weborama

/**
 * Concerned only is 1 => gdpr is always activated.
 */
internal const val GDPR_CONCERNED: Int = 1
