/*
 * A ConstraintLayout that inflates its own binding and shows a title, a message and a lot info
 * line built from a RealEstatePlanHeaderUIModel. The configure method always sets the title. For a
 * generic contact form it hides the other two lines; otherwise it fills and shows them.
 */
package fr.ixvator.features.adview.realestate.planheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import fr.ixvator.features.realestate.databinding.RealEstatePlanHeaderViewBinding

/**
 * A view that displays the plan header in RealEstate ad view page
 */
class RealEstatePlanHeaderView : ConstraintLayout {

    /**
     * Inflating with this as the root attaches the layout's views to this view during
     * construction, so the fields below can read from binding whichever constructor runs.
     */
    private val binding: RealEstatePlanHeaderViewBinding =
        RealEstatePlanHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    // region internal views
    @VisibleForTesting
    internal val realEstatePlanHeaderTitle: TextView = binding.realEstatePlanHeaderTitle

    @VisibleForTesting
    internal val realEstatePlanHeaderMessage: TextView = binding.realEstatePlanHeaderMessage

    @VisibleForTesting
    internal val realEstatePlanHeaderLotInfo: TextView = binding.realEstatePlanHeaderLotInfo
    // endregion

    // region constructors
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleSet: Int
    ) : super(context, attrs, defStyleSet)
    // endregion

    fun configure(uiModel: RealEstatePlanHeaderUIModel) {
        realEstatePlanHeaderTitle.text = uiModel.configureTitle(context)
        if (uiModel.isGenericContactForm) {
            realEstatePlanHeaderMessage.isGone = true
            realEstatePlanHeaderLotInfo.isGone = true
        } else {
            // The SPANNABLE buffer type stores the text as a Spannable, so the orange span from
            // configureMessage stays on it.
            realEstatePlanHeaderMessage.setText(uiModel.configureMessage(context), TextView.BufferType.SPANNABLE)
            realEstatePlanHeaderLotInfo.text = uiModel.configureLotInfo(context)
            // Visibility is set again in both branches, so a view first configured with a generic
            // model shows its lines again when it is later configured with a non-generic one.
            realEstatePlanHeaderMessage.isGone = false
            realEstatePlanHeaderLotInfo.isGone = false
        }
    }
}
