package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.fenlelia.trust.common.util.trustWrapWithTheme
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator

/**
 * Fragment that will use the feedback input theme for it's layout inflater.
 */
abstract class ThemedFragment : Fragment() {

    private var themedContext: Context? = null

    private var themedBaseContext: Context? = null

    /**
     * The wrapped context is cached per base context; a null base context is not cached, so later
     * calls try again.
     */
    override fun getContext(): Context? {
        val baseContext = super.getContext()
        if (themedContext == null || baseContext !== themedBaseContext) {
            val themeResId = TrustFeedbackInputObjectLocator.instance().getInputConfig().themeResId
            themedBaseContext = baseContext
            themedContext = baseContext?.trustWrapWithTheme(themeResId)
        }
        return themedContext
    }

    /**
     * To be called from within [onCreateView] to get the layout inflater with the feedback input
     * theme applied to it.
     */
    fun getThemedLayoutInflater(layoutInflater: LayoutInflater): LayoutInflater {
        // Cloning with the themed context applies the feedback theme to every view this inflater
        // creates.
        return layoutInflater.cloneInContext(context)
    }
}
