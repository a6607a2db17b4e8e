/*
 * Key name under which the installation UUID is stored.
 */
package com.belrevex.commercialsdk.datastore

const val INSTALLATION_UUID = "INSTALLATION_UUID"
