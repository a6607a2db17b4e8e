/*
 * Holds a file-private Gson instance built with default settings for JSON conversion.
 */
package fr.ixvator.domain.messaging.database.typeconverter

import com.google.gson.GsonBuilder

private val GSON = GsonBuilder().create()
