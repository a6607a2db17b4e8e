/*
 * Shows a user's reply time with an optional icon, styled by a ViewTheme and filled from profile
 * loads. Each constructor records a theme, then init inflates the layout, applies the theme and,
 * outside the layout editor, clears to a loading state. The load callbacks set or null the view
 * model, and bindViewModel pushes a model into the text and visibility. Icon visibility depends on
 * both model and theme, so it is recomputed when either is bound.
 */
package com.oblera.trust.feature.profile.communication

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.oblera.trust.R
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.TrustBaseLoaderView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getResourceNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.profile.group.ProfileLoadCallbacks
import com.oblera.trust.feature.profile.group.UserProfile

class StatsProfileView : TrustBaseLoaderView<String, UserProfile, UserStatsViewModel> {

    var viewTheme: StatsProfileView.ViewTheme? = null
        private set

    private val replyTimeIcon: ImageView by bind(R.id.reply_time_icon)
    private val replyTimeText: TextView by bind(R.id.reply_time_text)

    /**
     * A successful load replaces the view model with one built from the profile; any failure,
     * cancelled or not, sets it to null.
     */
    override val callbacks: ProfileLoadCallbacks = object : ProfileLoadCallbacks {
        override fun success(data: UserProfile) {
            viewModel = UserStatsViewModel.fromDataModel(data)
        }

        override fun failure(cancelled: Boolean) {
            viewModel = null
        }
    }

    private var attrsViewTheme: StatsProfileView.ViewTheme? = null
    private var suppliedViewTheme: StatsProfileView.ViewTheme? = null

    constructor(context: Context, viewTheme: StatsProfileView.ViewTheme? = null) : super(context) {
        this.suppliedViewTheme = viewTheme
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrsViewTheme = StatsProfileView.ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrsViewTheme = StatsProfileView.ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.trust_stats_profile_view, this, true)

        // Precedence is supplied theme, then XML attributes, then an empty default, so init always
        // binds some theme.
        val finalViewTheme = suppliedViewTheme ?: attrsViewTheme ?: StatsProfileView.ViewTheme()
        bindViewTheme(finalViewTheme)

        // In the IDE layout preview the loading state is skipped, so the inflated layout stays
        // visible for design.
        if (!isInEditMode) {
            clearView()
        }
    }

    override fun bindViewModel(viewModel: UserStatsViewModel) {
        // While loading, the children are hidden with View.INVISIBLE, which keeps their space in
        // the layout.
        setChildrenVisible(!viewModel.loading, View.INVISIBLE)

        if (!viewModel.loading) {
            // With no usable reply time the whole view is hidden, not just the text; a blank
            // string, for example, gives replyTimeVisible false.
            this.visible(viewModel.replyTimeVisible)
            replyTimeText.text = viewModel.replyTime
            replyTimeText.visible(viewModel.replyTimeVisible)
        }

        updateReplyTimeIconVisibility()
    }

    override fun clearView() {
        bindViewModel(UserStatsViewModel(loading = true))
    }

    fun bindViewTheme(vt: StatsProfileView.ViewTheme) {
        viewTheme = vt
        // apply viewtheme here:
        replyTimeText.setFontStyle(vt.textTheme?.bodyFontStyle)
        // A null icon leaves whatever image the layout already set; only a non-null resource
        // replaces it.
        vt.replyTimeIcon?.let { replyTimeIcon.setImageResource(it) }
        updateReplyTimeIconVisibility()
    }

    private fun updateReplyTimeIconVisibility() {
        // Shown only for a loaded, non-null model with an icon in the theme; a null model, a
        // loading model or an icon-less theme hides it.
        val visible = viewModel != null && viewModel?.loading == false && viewTheme?.replyTimeIcon != null
        replyTimeIcon.visible(visible)
    }


    class ViewTheme constructor(
        val textTheme: TextTheme? = null,
        @DrawableRes val replyTimeIcon: Int? = null
    ) {

        class Builder {
            private var textTheme: TextTheme? = null
            @DrawableRes private var replyTimeIcon: Int? = null

            fun build(): StatsProfileView.ViewTheme {
                return StatsProfileView.ViewTheme(
                    textTheme,
                    replyTimeIcon
                )
            }

            fun textTheme(textTheme: TextTheme?): Builder {
                this.textTheme = textTheme
                return this
            }

            fun replyTimeIcon(@DrawableRes resId: Int?): Builder {
                this.replyTimeIcon = resId
                return this
            }
        }

        companion object {

            fun buildFromAttrs(context: Context, attrs: AttributeSet?): StatsProfileView.ViewTheme? {

                if (attrs == null) return null

                // Default style attribute and resource are both 0, so only the XML attributes and
                // their style supply values.
                val ta: TypedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.TrustStatsProfileView,
                    0,
                    0
                )

                val textTheme = TextTheme.buildFromAttrs(context, attrs)

                return StatsProfileView.ViewTheme.Builder()
                    .textTheme(textTheme)
                    .replyTimeIcon(ta.getResourceNullable(R.styleable.TrustStatsProfileView_trust_replyTimeIcon))
                    .build().also {
                        // Recycling runs in also, after build has read the icon, so the TypedArray
                        // is released once its value is used.
                        ta.recycle()
                    }
            }
        }
    }
}
