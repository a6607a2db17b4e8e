/*
 * A single shared exception value with no message, used as the failure type of search results.
 */
package fr.ixvator.usecases.singlesearchusecase.entities

object AdsException : Exception()
