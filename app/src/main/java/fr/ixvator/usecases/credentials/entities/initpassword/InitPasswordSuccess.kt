/*
 * Stateless singleton success marker; it carries no data, only its presence.
 */
package fr.ixvator.usecases.credentials.entities.initpassword

object InitPasswordSuccess
