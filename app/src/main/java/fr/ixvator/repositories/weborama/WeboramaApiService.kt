/*
 * Declares an internal Weborama account id constant, visible module-wide.
 */
package fr.ixvator.repositories.weborama

internal const val WEBORAMA_ACCOUNT_ID = 2510
