/*
 * Converts a deserialized payment validation error response into the domain
 * PaymentValidationError, carrying over both messages and every field-level error.
 */
@file:JvmName("PaymentValidationErrorResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentValidationError

/**
 * Field errors keep their order, each built from its fieldName and localizedMessage; an empty list
 * maps to an empty list.
 */
fun PaymentValidationErrorResponse.transformToResponseBody() = PaymentValidationError(
    technicalMessage = technicalMessage,
    localizedMessage = localizedMessage,
    validationErrors = validationErrors.map { PaymentFieldValidationError(it.fieldName, it.localizedMessage) }
)
