/*
 * Renders a card that stands in for a result while it is loading, empty or failed. It switches
 * between three content groups according to a State value and forwards button taps to optional
 * callbacks. A caller assigns onRetryClicked and onEditClicked, then calls bind whenever the state
 * changes. Each constructor wires the two buttons the same way.
 */
package fr.ixvator.features.mapsearch.ui

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import fr.ixvator.features.mapsearch.databinding.MapsearchSkeletonItemContentBinding

class SkeletonItemView : FrameLayout, CardPageTransformer.Transformable {

    /**
     * bind never matches Invisible, so it hides all three groups, while each Visible subtype shows
     * exactly one.
     */
    sealed class State {
        object Invisible : State()
        sealed class Visible : State() {
            object Loading : Visible()
            object Empty : Visible()
            object Error : Visible()
        }
    }

    /**
     * Property initializers run before any secondary constructor body, so binding is ready when
     * the constructors attach their click listeners.
     */
    private val binding = MapsearchSkeletonItemContentBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * If left null, a tap on the matching button does nothing.
     */
    var onRetryClicked: (() -> Unit)? = null
    var onEditClicked: (() -> Unit)? = null
    override fun card(): MaterialCardView = binding.card
    override fun cardContent(): ConstraintLayout = binding.cardContent

    override fun isPeekable(): Boolean = false

    constructor(context: Context) : super(context) {
        binding.errorButton.setOnClickListener {
            onRetryClicked?.invoke()
        }
        binding.emptyButton.setOnClickListener {
            onEditClicked?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.errorButton.setOnClickListener {
            onRetryClicked?.invoke()
        }
        binding.emptyButton.setOnClickListener {
            onEditClicked?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding.errorButton.setOnClickListener {
            onRetryClicked?.invoke()
        }
        binding.emptyButton.setOnClickListener {
            onEditClicked?.invoke()
        }
    }

    fun bind(state: State) {
        binding.apply {
            // Started before the visibility changes so the transition records the old layout and
            // animates the switch; for example, going from Loading to Error hides loadingGroup and
            // shows errorGroup.
            TransitionManager.beginDelayedTransition(binding.cardContent)
            loadingGroup.isVisible = state is State.Visible.Loading
            errorGroup.isVisible = state is State.Visible.Error
            emptyGroup.isVisible = state is State.Visible.Empty
        }
    }
}
