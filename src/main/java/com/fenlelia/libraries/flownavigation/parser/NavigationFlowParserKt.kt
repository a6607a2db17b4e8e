/*
 * True when pattern occurs anywhere in the URI path via find(); a null path gives false.
 */
@file:JvmName("NavigationFlowParserKt")

package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import java.util.regex.Pattern

fun NavigationFlowParser.ensureUriMatchFlow(
    uri: Uri,
    pattern: String
): Boolean =
    uri.path?.let { Pattern.compile(pattern).matcher(it).find() } ?: false
