/*
 * Carries an HTTP error response's body, headers and status code as an exception.
 */
package com.fenlelia.knocker.android.internal.utils

internal class HttpException(
    val body: String,
    val headers: Map<String, List<String>>,
    val statusCode: Int
) : Exception()
