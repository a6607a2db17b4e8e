/*
 * Base for data sources: cancels a request by its nullable string id.
 */
package com.oblera.trust.core.repository.datasource

internal interface DataSource {
    fun cancel(requestId: String?)
}
