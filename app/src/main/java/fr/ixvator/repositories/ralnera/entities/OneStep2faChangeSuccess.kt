/*
 * Stateless singleton marking a one-step 2FA change that completed successfully.
 */
package fr.ixvator.repositories.ralnera.entities

object OneStep2faChangeSuccess
