/*
 * Stateless success marker: one shared instance that carries no data.
 */
package fr.ixvator.usecases.credentials.entities.emailcodecallback

object EmailCodeCallbackSuccess
