/*
 * Wraps a downstream collector of area code states. Each country code list it receives is
 * converted with toAreaCodes and re-emitted as a new AreaCodeState, so there is one state per
 * list.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import fr.ixvator.features.phonenumberbottomsheetinput.entities.AreaCodeState
import fr.ixvator.features.phonenumberbottomsheetinput.entities.toAreaCodes
import fr.ixvator.usecases.countrycode.CountryCode

import kotlinx.coroutines.flow.FlowCollector

public class AreaCodesFlowCollector(private val collector: FlowCollector<AreaCodeState>) :
    FlowCollector<List<CountryCode>> {

    public override suspend fun emit(values: List<CountryCode>) {
        collector.emit(AreaCodeState(areaCodes = values.toAreaCodes()))
    }
}
