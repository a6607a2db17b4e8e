/*
 * Pairs a nullable checksum string with a nullable LbcFormsResponse value.
 */
package fr.ixvator.repositories.appsdata.entity

import fr.ixvator.repositories.forms.entities.form.LbcFormsResponse

data class FormsStructure(val checksum: String?, val value: LbcFormsResponse?)
