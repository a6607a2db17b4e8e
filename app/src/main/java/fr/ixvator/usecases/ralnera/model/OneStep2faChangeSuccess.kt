/*
 * Data-free singleton marking a successful one-step two-factor change.
 */
package fr.ixvator.usecases.ralnera.model

object OneStep2faChangeSuccess
