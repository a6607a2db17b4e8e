/*
 * A loaded history section: metric maps keyed by period, plus the period currently selected. Its
 * text form is labelled Success.
 */
package app.valderia

import util.checks.MetricMap

internal data class LoadedSection(
    val periodicityData: Map<StatsPeriod, MetricMap>,
    val selectedPeriodicity: StatsPeriod
) : ValdeRiaMarker {
    override fun toString(): String =
        "Success(periodicityData=$periodicityData, selectedPeriodicity=$selectedPeriodicity)"
}
