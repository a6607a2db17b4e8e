/*
 * Abstract base that gives each landing-page block a String orderId.
 */
package fr.ixvator.usecases.landingpage.models

abstract class Content(
    val orderId: String
)
