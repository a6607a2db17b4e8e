/*
 * Shows a profile's star rating, review count and an optional information icon. A ViewTheme passed
 * to the code constructor wins over one read from XML attributes, and an empty theme applies
 * otherwise. Callbacks turn loaded UserProfile data into a StarReputationViewModel, or null on
 * failure, and bindViewModel fills the stars and label from it. The icon's visibility depends on
 * both the model and the theme, so both bind methods recompute it.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

class StarReputationProfileView : TrustBaseLoaderView<String, UserProfile, StarReputationViewModel> {

    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @DrawableRes val starFull: Int? = null,
        @DrawableRes val starEmpty: Int? = null,
        @DrawableRes val informationIcon: Int? = null
    ) {
        companion object {
            /**
             * Returns null without attributes. Otherwise it reads the three drawable attributes,
             * leaving unset ones null, and recycles the TypedArray only after build has consumed
             * it.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null
                val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TrustStarReputationProfileView, 0, 0)
                return Builder()
                    .textTheme(TextTheme.buildFromAttrs(context, attrs))
                    .starFull(a.getResourceNullable(R.styleable.TrustStarReputationProfileView_trust_starFull))
                    .starEmpty(a.getResourceNullable(R.styleable.TrustStarReputationProfileView_trust_starEmpty))
                    .informationIcon(a.getResourceNullable(R.styleable.TrustStarReputationProfileView_trust_informationIcon))
                    .build()
                    .apply { a.recycle() }
            }
        }
    }

    /**
     * Collects nullable theme values for ViewTheme; bindViewTheme skips null star drawables, and a
     * null informationIcon keeps the icon hidden.
     */
    class Builder {
        private var textTheme: TextTheme? = null
        @DrawableRes private var starFull: Int? = null
        @DrawableRes private var starEmpty: Int? = null
        @DrawableRes private var informationIcon: Int? = null

        fun build() = ViewTheme(textTheme, starFull, starEmpty, informationIcon)

        fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }

        fun starFull(@DrawableRes resId: Int?) = apply { starFull = resId }

        fun starEmpty(@DrawableRes resId: Int?) = apply { starEmpty = resId }

        fun informationIcon(@DrawableRes resId: Int?) = apply { informationIcon = resId }
    }

    private val starsContainer: LinearLayout by bind(R.id.stars_container)
    private val numberOfReviewsLabel: TextView by bind(R.id.number_of_reviews)
    private val informationIcon: ImageView by bind(R.id.information_icon)

    var clickListener: StarReputationClickListener? = null

    /**
     * Failure, including cancellation, sets the model to null rather than to a loading model.
     */
    override val callbacks = object : ProfileLoadCallbacks {
        override fun success(data: UserProfile) {
            viewModel = StarReputationViewModel.fromDataModel(data)
        }

        override fun failure(cancelled: Boolean) {
            viewModel = null
        }
    }

    /**
     * The XML constructors set attrsViewTheme and the code constructor sets suppliedViewTheme;
     * viewTheme holds whichever theme bindViewTheme last applied.
     */
    private var attrsViewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme? = null
    private var viewTheme: ViewTheme? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, viewTheme: ViewTheme? = null) : super(context) {
        this.suppliedViewTheme = viewTheme
        init()
    }

    /**
     * Inflates first, since the bound child views come from this layout; then applies the theme
     * and, outside the layout editor, starts with a loading model.
     */
    fun init() {
        LayoutInflater.from(context).inflate(R.layout.trust_stars_reputation_profile_view, this, true)
        bindViewTheme(suppliedViewTheme ?: attrsViewTheme ?: ViewTheme())
        if (!isInEditMode) {
            clearView()
        }
        informationIcon.setOnClickListener {
            clickListener?.onInformationIconClicked()
        }
    }

    override fun bindViewModel(viewModel: StarReputationViewModel) = with(viewModel) {
        // While loading, the children are hidden with INVISIBLE, which in Android still reserves
        // their layout space.
        setChildrenVisible(!loading, View.INVISIBLE)

        visible(viewVisible)

        bindRatingStars(viewModel)

        numberOfReviewsLabel.text = numberOfReviewsFormatted

        updateInformationIconVisibility()
    }

    fun bindViewTheme(vt: ViewTheme) {
        viewTheme = vt
        numberOfReviewsLabel.setFontStyle(vt.textTheme?.bodyFontStyle)
        // Every child of starsContainer must be a StarView or the cast throws; null star drawables
        // in the theme leave that star unchanged.
        val starCount = starsContainer.childCount
        (0 until starCount).map { starsContainer.getChildAt(it) as StarView }.forEach {
            vt.starEmpty?.let { starResId -> it.setStarEmpty(starResId) }
            vt.starFull?.let { starResId -> it.setStarFull(starResId) }
        }
        vt.informationIcon?.let { informationIcon.setImageResource(it) }
        updateInformationIconVisibility()
    }

    override fun clearView() {
        viewModel = StarReputationViewModel(loading = true)
    }

    private fun updateInformationIconVisibility() {
        // Shown only when a model exists, it is not loading, and the theme names an icon, so
        // clearView's loading model hides it.
        val viewVisible = viewModel != null && !viewModel!!.loading && viewTheme?.informationIcon != null
        informationIcon.visible(viewVisible)
    }

    private fun bindRatingStars(vm: StarReputationViewModel) {
        // Positions are 0-based, but starPercentage expects star numbers from 1, hence pos + 1;
        // the star count comes from the layout.
        val starCount = starsContainer.childCount
        (0 until starCount).map { pos -> pos to (starsContainer.getChildAt(pos) as StarView) }.forEach { (pos, starView) ->
            starView.setPercentage(vm.starPercentage(pos + 1, starCount))
        }
        // Announces the rating on the star scale, so normalized 0.8 with five stars reads as 4.0
        // out of 5; a null rating reads as 0.
        starsContainer.contentDescription = context.getString(R.string.trust_content_desc_rating, (vm.normalizedRating ?: 0f) * starCount, starCount)
    }
}
