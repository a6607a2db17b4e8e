/*
 * Defines an abstract FrameLayout cell for a calendar grid, typed by its day model. A caller fills
 * a cell through populate with a Type and the cell's grid-edge positions. A Type is either Real,
 * carrying the model and its click callback, or a Phantom from the start or end group. update
 * re-binds a Real cell.
 */
package fr.ixvator.libraries.melrevel.meldevik

import android.content.Context
import android.widget.FrameLayout
import fr.ixvator.libraries.melrevel.entities.CalendarDayUIModel

abstract class CalendarDayView<DayModel : CalendarDayUIModel> (
    context: Context
): FrameLayout(context) {

    /**
     * A cell may sit on several edges at once, so populate takes a list of these values.
     */
    enum class SpecificPosition {
        FIRST_ROW, LAST_ROW, FIRST_COLUMN, LAST_COLUMN
    }

    abstract fun populate(
        type: Type,
        specificPositions: List<SpecificPosition>
    )

    abstract fun update(type: Type.Real<DayModel>)

    abstract val dayModel: DayModel?

    abstract val specificPositions: List<SpecificPosition>

    /**
     * The sealed hierarchy lets a `when` over Type cover every case without an else branch.
     */
    sealed class Type {
        class Real<DayModel : CalendarDayUIModel>(
            val model: DayModel,
            val onDayClicked: (DayModel) -> Unit
        ) : Type()

        sealed class Phantom : Type() {

            sealed class StartPhantom : Phantom() {
                object Normal : StartPhantom() {
                }
                object LastStart : StartPhantom()
            }
            sealed class EndPhantom : Phantom() {
                object Normal : EndPhantom() {
                }
                object FirstEnd : EndPhantom()
            }
        }
    }
}
