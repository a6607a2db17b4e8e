/*
 * Pairs a nullable checksum string with a nullable Brands value.
 */
package fr.ixvator.repositories.appsdata.entity

data class BrandsData(val checksum: String?, val value: Brands?)
