/*
 * Declares the listing package's shared ad limit constant, set to 100.
 */
package fr.ixvator.discovery.listing

const val AD_LIMIT_LISTING = 100
