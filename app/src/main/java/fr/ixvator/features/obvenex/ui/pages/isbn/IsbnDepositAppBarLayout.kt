/*
 * An app bar that inflates the collapsing toolbar layout into itself, exposes that layout's
 * progress bar and toolbar to callers, and fades the progress bar out as the bar scrolls away.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.appbar.AppBarLayout

import fr.ixvator.features.obvenex.databinding.ObvenexCollapsingToolbarBinding

import kotlin.math.pow

class IsbnDepositAppBarLayout : AppBarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passing this as the parent attaches the inflated views to this app bar, and the initializer
     * runs after whichever constructor was used.
     */
    private val binding = ObvenexCollapsingToolbarBinding.inflate(LayoutInflater.from(context), this)
    val progressBar = binding.depositDynamicFieldsPageProgressBar.depositProgressbar
    val toolbar = binding.depositToolbar

    init {
        // Fade the progress bar out as the app bar collapses
        addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalRange = (-appBarLayout.totalScrollRange).toFloat()
            // verticalOffset runs from 0 down to minus the scroll range: with a range of 100,
            // offset -50 gives (1 - 0.5)² = 0.25, and full collapse gives 0.
            progressBar.alpha = (1f - verticalOffset / totalRange).pow(2)
        }
    }
}
