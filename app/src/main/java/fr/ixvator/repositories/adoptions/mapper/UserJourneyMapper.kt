/*
 * Translates the library's user journey into the journey value the ad options API expects, one
 * entry to one entry.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney

/**
 * The when has no else branch, so a new journey needs a mapping here before this compiles.
 */
fun UserJourney.toAdOptionsApiUserJourney(): AdOptionApiUserJourney =
  when (this) {
    // Only insertion and edition are renamed, to DEPOSIT and EDIT.
    UserJourney.INSERTION -> AdOptionApiUserJourney.DEPOSIT
    UserJourney.EDITION -> AdOptionApiUserJourney.EDIT
    UserJourney.PROLONG -> AdOptionApiUserJourney.PROLONG
    UserJourney.AD_ACTION -> AdOptionApiUserJourney.AD_ACTION
  }
