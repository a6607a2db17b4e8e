/*
 * Path segments that SynoZoDeeplinkUriMappers compares, in order, against a URI's whole path.
 */
@file:JvmName("SynoZoDeeplinkUriMappersKt")

package fr.ixvator.libraries.deeplink.entities

const val AUTO_PATH = "auto"
const val ESTIMATION_PATH = "estimation"
