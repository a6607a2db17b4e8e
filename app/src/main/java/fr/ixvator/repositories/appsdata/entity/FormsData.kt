/*
 * Pairs a nullable checksum string with a nullable LbcDataResponse value.
 */
package fr.ixvator.repositories.appsdata.entity

import fr.ixvator.repositories.forms.entities.conf.LbcDataResponse

data class FormsData(val checksum: String?, val value: LbcDataResponse?)
