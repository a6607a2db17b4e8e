@file:JvmName("SimpleFileManagerKt")

package com.oblera.domain.messaging.attachment.download

/**
 * Default prefix to add to files
 */
const val DEFAULT_FILE_PREFIX = "MC_"

/**
 * Regular expression matching anything that is not an alphanumeric character
 */
private const val NO_CHARACTERS = "[^a-zA-Z0-9]+"
