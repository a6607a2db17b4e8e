/*
 * Turns a host's ads into the CTA state shown for calendar confirmation. The list mapping returns
 * a CTA only when exactly one ad is present. The single-ad mapping passes bookability, today and
 * the last confirmation date to the shared status generator. It then converts the resulting status
 * into a BralaNoState that carries the ad's listId.
 */
package fr.ixvator.features.ralbelia.mappers

import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.generateCalendarAvailabilitiesConfirmationStatus
import java.time.LocalDate

/**
 * Maps a list of [RalbeLiaAd] into an [BralaNoState]
 *
 * - If the list contains a single item, we call the function [toCtaState]
 * - Otherwise (0 or 2+ items), no CTA is shown
 */
internal fun List<RalbeLiaAd>.toCtaState(today: LocalDate): BralaNoState =
    when (this.size) {
        // Two ads, for example, give WithoutCta even when both are unconfirmed.
        1 -> first().toCtaState(today)
        else -> BralaNoState.Loaded.WithoutCta
    }

/**
 * Maps [RalbeLiaAd] into an [BralaNoState]
 */
internal fun RalbeLiaAd.toCtaState(today: LocalDate): BralaNoState =
    generateCalendarAvailabilitiesConfirmationStatus(
        status = true,
        isAdBookable = isBookable,
        today = today,
        confirmationLocalDate = lastCalendarConfirmationDate,
    ).toCtaState(listId = listId)

/**
 * This has no else branch, so it compiles only while every subtype of the sealed status is listed.
 * A new status must get a branch here. NotApplicable and RecentlyConfirmed both hide the CTA.
 */
internal fun CalendarAvailabilitiesConfirmationStatus.toCtaState(listId: String): BralaNoState =
    when (this) {
        is CalendarAvailabilitiesConfirmationStatus.NotApplicable ->
            BralaNoState.Loaded.WithoutCta

        is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable ->
            BralaNoState.Loaded.WithCta.NotBookable(listId)

        is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed ->
            BralaNoState.Loaded.WithCta.NeverConfirmed(listId)

        is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed ->
            BralaNoState.Loaded.WithCta.FormerlyConfirmed(listId)

        is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed ->
            BralaNoState.Loaded.WithoutCta
    }
