/*
 * Horizontal badge row that shows an icon and a title. Every constructor inflates the badge layout
 * into the view itself. After that, setViewModel loads the resource ids from a
 * CategoryBadgeViewModel, and bindViewTheme applies the body font style to the title and uses that
 * style's color as the icon tint.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.trust.R
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor

internal class CategoryBadgeView : LinearLayout {

    private val icon: ImageView by bind(R.id.badge_icon)
    private val title: TextView by bind(R.id.badge_title)
    private var viewModel: CategoryBadgeViewModel? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        // Passing true attaches the inflated views as children of this LinearLayout, which the
        // badge_icon and badge_title lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.trust_category_badge_view, this, true)
        orientation = HORIZONTAL
    }

    fun setViewModel(model: CategoryBadgeViewModel) {
            viewModel = model

        icon.setImageResource(model.icon)
        title.setText(model.title)
    }

    fun bindViewTheme(viewTheme: ReputationProfileView.ViewTheme) {
        title.setFontStyle(viewTheme.textTheme?.bodyFontStyle)
        icon.setTintColor(viewTheme.textTheme?.bodyFontStyle?.color)
    }
}
