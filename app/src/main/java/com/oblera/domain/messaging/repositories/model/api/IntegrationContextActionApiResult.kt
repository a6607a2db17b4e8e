/*
 * One action offered by an integration context; either field may be null when absent.
 */
package com.oblera.domain.messaging.repositories.model.api

class IntegrationContextActionApiResult(
        val label: String?,
        val href: String?
)
