/*
 * Top-level constants that supply the MessagingConfiguration defaults; the JvmName annotation
 * fixes the name of the Java class that exposes them as static fields.
 */
@file:JvmName("MessagingConfigurationKt")

package com.oblera.domain.messaging

const val MESSAGING_PUSH_KEY = "push_type"
const val MESSAGING_PUSH_VALUE  = "communication_center"
const val MESSAGING_COOKIE_HEADER_NAME = "Cookie"
const val INTEGRATION_ICON_URL_EXTENSION = "android.png"
/**
 * the default prefix used in a cookie is "s="
 */
const val DEFAULT_PREFIX = "s="

const val CONTENT_TYPE_HEADER_NAME = "Content-Type"
const val CONTENT_TYPE_HEADER_VALUE = "application/json"

const val TIME_TO_WAIT_BEFORE_ENABLE_CLICK_IN_MILLISECONDS = 1000L
