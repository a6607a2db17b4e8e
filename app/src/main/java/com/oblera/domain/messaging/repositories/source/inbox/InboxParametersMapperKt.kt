/*
 * Declares the query keys that InboxParametersMapper writes into its options map.
 */
@file:JvmName("InboxParametersMapperKt")

package com.oblera.domain.messaging.repositories.source.inbox

const val API_OPTION_REVERSE = "reverse"
const val API_OPTION_INCLUSIVE = "inclusive"
const val API_OPTION_NEXT = "next"
const val API_OPTION_PAGE_HASH = "pageHash"
