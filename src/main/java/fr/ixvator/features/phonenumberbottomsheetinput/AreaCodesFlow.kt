/*
 * Turns a flow of country code lists into a flow of area code states. It collects the source
 * through AreaCodesFlowCollector, which converts each list as it arrives.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import fr.ixvator.features.phonenumberbottomsheetinput.entities.AreaCodeState
import fr.ixvator.usecases.countrycode.CountryCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AreaCodesFlow(private val flow: Flow<List<CountryCode>>) : Flow<AreaCodeState> {
    public override suspend fun collect(collector: FlowCollector<AreaCodeState>) {
        flow.collect(AreaCodesFlowCollector(collector))
    }
}
