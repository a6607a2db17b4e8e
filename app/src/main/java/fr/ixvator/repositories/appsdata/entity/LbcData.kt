/*
 * Pairs a checksum string with reference data; either may be null.
 */
package fr.ixvator.repositories.appsdata.entity

data class LbcData(val checksum: String?, val value: ReferenceData?)
