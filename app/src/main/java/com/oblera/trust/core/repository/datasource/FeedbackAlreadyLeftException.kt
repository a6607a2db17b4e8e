/*
 * DataSourceUtils raises this when the open-feedback response body is empty.
 */
package com.oblera.trust.core.repository.datasource

class FeedbackAlreadyLeftException : Exception()
