/*
 * Exception with no message, cause or fields, so callers can only match its type.
 */
package fr.ixvator.domains.proorders.exceptions

class AggregateOrdersException : Exception()
