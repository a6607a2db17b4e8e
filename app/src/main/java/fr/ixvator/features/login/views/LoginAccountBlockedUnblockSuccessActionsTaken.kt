/*
 * A compound view that inflates a layout holding a list and gives that list its own adapter.
 * Callers push rows through setup, which hands them to the adapter's diffing. Every constructor
 * inflates and sets a new adapter, so setup's cast holds whichever constructor the framework
 * calls.
 */
package fr.ixvator.features.login.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.features.login.databinding.LoginUnblockSuccessActionsTakenLayoutBinding

@StabilityInferred(parameters = 0)
internal class LoginAccountBlockedUnblockSuccessActionsTaken : ConstraintLayout {

    /**
     * Assigned in each secondary constructor, since the class has no primary constructor.
     */
    private val binding : LoginUnblockSuccessActionsTakenLayoutBinding

    constructor(context: Context) : super(context) {
        // This inflate form attaches the inflated layout straight to this view.
        binding = LoginUnblockSuccessActionsTakenLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.actionTaken.adapter = LoginAccountBlockedUnblockSuccessActionsTakenAdapter()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LoginUnblockSuccessActionsTakenLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.actionTaken.adapter = LoginAccountBlockedUnblockSuccessActionsTakenAdapter()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LoginUnblockSuccessActionsTakenLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.actionTaken.adapter = LoginAccountBlockedUnblockSuccessActionsTakenAdapter()
    }

    /**
     * ListAdapter ignores a resubmitted identical list instance, so pass a new list to refresh.
     */
    fun setup(viewData: List<LoginAccountBlockedUnblockSuccessActionsTakenViewData>) {
        (binding.actionTaken.adapter as LoginAccountBlockedUnblockSuccessActionsTakenAdapter).submitList(viewData)
    }
}
