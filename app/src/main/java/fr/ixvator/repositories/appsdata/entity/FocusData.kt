/*
 * Holds a nullable list of AccountFocus entries.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.references.entities.AccountFocus

/**
 * Gson fills focus from the JSON key values.
 */
data class FocusData(@SerializedName("values") val focus: List<AccountFocus>?)
