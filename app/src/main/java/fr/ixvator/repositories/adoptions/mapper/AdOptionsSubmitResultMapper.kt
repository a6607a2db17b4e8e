/*
 * Turns a submit response into the domain result, copying across its order id and nothing else.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitResult
import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitResponse

fun AdOptionsSubmitResponse.toAdOptionsSubmitResult(): AdOptionsSubmitResult =
  AdOptionsSubmitResult(orderId = orderId)
