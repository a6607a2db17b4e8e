/*
 * Default byte-size bounds and accepted MIME types for file validation.
 */
package com.fenlelia.libraries.kbishandler.storage

const val FILE_MIN_SIZE = 1024L // 1o
const val FILE_MAX_SIZE = 1_024L * 1_024L * 5L // 5mo

val ACCEPTED_MIME_TYPES = listOf("image/png", "application/pdf", "image/jpeg")
