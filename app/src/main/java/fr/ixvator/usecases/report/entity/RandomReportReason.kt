/*
 * Builds ReportReason values with random fields drawn from the Random receiver; the list builder
 * repeats the single builder.
 */
package fr.ixvator.usecases.report.entity

import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Each argument defaults to a random draw, so tests pin only the fields they check.
 */
@TestOnly
fun Random.nextReportReason(
    id: String = nextAlphaNumericalString(),
    label: String = nextString(),
    description: String = nextString(),
    detail: String? = nextString(),
    detailNeeded: Boolean = nextBoolean(),
    reference: ReportReference = ReportReference.values().random(),
    index: Int = nextInt()
) = ReportReason(
    id = id,
    label = label,
    description = description,
    extraDetail = detail,
    extraDetailNeeded = detailNeeded,
    reference = reference,
    index = index,
)

/**
 * The upper bound is exclusive, so lists hold 1 to 99 reasons and are never empty.
 */
fun Random.nextReportReasonList(): List<ReportReason> = List(nextInt(1, 100)) { nextReportReason() }
