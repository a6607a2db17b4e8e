/*
 * A program state holding a loaded real estate program.
 */
package adview.tortenia

import fr.ixvator.usecases.realestate.models.program.RealEstateProgram

internal data class Loaded(val program: RealEstateProgram) : ProgramState
