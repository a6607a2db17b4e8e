package com.oblera.trust.feature.feedback.input.shared.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.oblera.trust.core.util.wrapWithTheme
import com.oblera.trust.feature.feedback.input.shared.config.TrustFeedbackInputObjectLocator

/**
 * Wraps the context of the fragment with the theme from the feedback input config.
 */
abstract class ThemedFragment : Fragment() {

    private var themedContext: Context? = null

    private var themedBaseContext: Context? = null

    /**
     * The wrapped context is built once per base context and cached; while the fragment has
     * no base context it stays null and the next call tries again.
     */
    override fun getContext(): Context? {
        val baseContext = super.getContext()
        if (themedContext == null || baseContext !== themedBaseContext) {
            val inputConfig = TrustFeedbackInputObjectLocator.instance().inputConfig

            themedBaseContext = baseContext
            themedContext = baseContext?.wrapWithTheme(inputConfig.themeResId)
        }

        return themedContext
    }

    fun getThemedLayoutInflater(layoutInflater: LayoutInflater): LayoutInflater {
        // Clones the inflater so inflated views pick up the themed context.
        return layoutInflater.cloneInContext(context)
    }
}
