/*
 * Renders a user's reputation as an overall score, a level label, a review count and, optionally,
 * per-category bars or badges. The theme is chosen once at construction: a supplied theme first,
 * then one built from XML attributes, then a default. bindViewTheme styles the fixed children and
 * any category views already present. Load results arrive through callbacks from the base loader:
 * success turns a UserProfile into a UserReputationViewModel, and failure passes null to
 * setViewModel. bindViewModel then fills the texts and rebuilds the category list in the style the
 * current theme selects.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.TrustBaseLoaderView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getFont
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.profile.group.ProfileLoadCallbacks
import com.oblera.trust.feature.profile.group.UserProfile

/**
 * The three type arguments go to TrustBaseLoaderView; only the UserProfile and
 * UserReputationViewModel roles are visible here, through the callbacks and bindViewModel.
 */
class ReputationProfileView : TrustBaseLoaderView<String, UserProfile, UserReputationViewModel> {
    private val userLevelText by bind<TextView>(R.id.user_level)
    private val userScoreContainer by bind<FrameLayout>(R.id.score_container)
    private val userScoreText by bind<TextView>(R.id.user_score)
    private val numOfReviewsText by bind<TextView>(R.id.number_of_reviews)
    private val categoriesContainer by bind<LinearLayout>(R.id.categories_container)

    /**
     * Every constructor sets this through init, so it is set before any model is bound. It is read
     * again each time category views are built.
     */
    lateinit var viewTheme: ViewTheme
        private set

    /**
     * Lazy, so a default theme is built only when neither a supplied nor an attribute theme
     * exists.
     */
    private val defaultViewTheme by lazy { ViewTheme.Builder().build() }
    /**
     * Filled only by the XML constructors. buildFromAttrs returns a non-null theme whenever attrs
     * is non-null.
     */
    private var attrsViewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme? = null

    /**
     * Constructor for views made in code. A null theme falls back to the default, because no
     * attributes exist on this path.
     */
    constructor(context: Context, viewTheme: ReputationProfileView.ViewTheme? = null) : super(context) {
        suppliedViewTheme = viewTheme
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    /**
     * The cancelled flag is ignored, so cancellation and failure both lead to setViewModel(null).
     */
    override val callbacks: ProfileLoadCallbacks = object: ProfileLoadCallbacks {
        override fun failure(cancelled: Boolean) {
            setViewModel(null)
        }

        override fun success(data: UserProfile) {
            setViewModel(UserReputationViewModel.fromDataModel(context, data))
        }
    }

    /**
     * Inflation must come first: bindViewTheme touches children such as score_container, which
     * exist only once the layout is attached.
     */
    fun init() {
        LayoutInflater.from(context).inflate(R.layout.trust_reputation_profile_view, this, true)
        bindViewTheme(suppliedViewTheme ?: attrsViewTheme ?: defaultViewTheme)

        // In the layout editor the inflated design state is kept, so previews are not blanked by a
        // loading model.
        if (!isInEditMode) { clearView() }
    }

    override fun bindViewModel(viewModel: UserReputationViewModel) {
        // Asks the base class to show children only when not loading, passing View.INVISIBLE, so
        // the layout keeps its space during a load.
        setChildrenVisible(!viewModel.loading, View.INVISIBLE)
        visible(viewModel.viewVisible)

        // While loading or hidden, the texts and category views keep whatever the previous bind
        // left there.
        if(!viewModel.loading && viewModel.viewVisible) {
            userScoreText.text = viewModel.scoreFormatted
            userLevelText.text = viewModel.scoreLevel
            userLevelText.visible(viewModel.scoreLevelVisible)
            numOfReviewsText.text = viewModel.numberOfReviewsFormatted

            // The category style comes from the theme, not the model. For example, with NONE the
            // container is emptied even if the model carries bars or badges.
            when (viewTheme.categoriesDisplayType) {
                ViewTheme.CategoriesDisplayType.BARS -> createCategoryBarViews(viewModel.categoryBars)
                ViewTheme.CategoriesDisplayType.BADGES -> createCategoryBadgeViews(viewModel.categoryBadges)
                ViewTheme.CategoriesDisplayType.NONE -> setCategoryViews(null)
            }

            // The scale maximum of 10 is fixed here and does not come from the model.
            userScoreText.contentDescription =
                    context.getString(R.string.trust_content_desc_overall_rating, viewModel.scoreFormatted, 10)
        }
    }

    override fun clearView() {
        // A loading model hides the children and skips all text updates.
        bindViewModel(UserReputationViewModel(context, loading = true))
    }

    /**
     * Can be called after construction to restyle. Existing category views are restyled in place,
     * but a change of categoriesDisplayType only takes effect at the next bindViewModel.
     */
    fun bindViewTheme(newViewTheme: ViewTheme) {
        viewTheme = newViewTheme

        userLevelText.setFontStyle(FontStyle.merge(
                newViewTheme.textTheme?.bodyFontStyle,
                FontStyle(fontFamily = newViewTheme.textualScoreFont)
        ))

        userScoreText.setFontStyle(newViewTheme.textTheme?.totalScoreFontStyle)

        // Tints the container's existing background drawable rather than replacing it.
        userScoreContainer.background.setTintColor(newViewTheme.primaryColor)

        numOfReviewsText.setFontStyle(FontStyle.merge(
                newViewTheme.textTheme?.detailFontStyle,
                FontStyle(color = newViewTheme.numberOfReviewsLabelColor)
        ))

        bindThemeToCategoryViews(newViewTheme)
    }

    private fun bindThemeToCategoryViews(viewTheme: ViewTheme) {
        // This visibility comes from the theme alone; setCategoryViews later sets it again from
        // the actual child count.
        categoriesContainer.visible(
                viewTheme.categoriesDisplayType != ViewTheme.CategoriesDisplayType.NONE)

        (0 until categoriesContainer.childCount).map { categoriesContainer.getChildAt(it) }.forEach {
            // Children of any other type are left unstyled.
            when(it) {
                is CategoryBarView -> it.bindViewTheme(viewTheme)
                is CategoryBadgeView -> it.bindViewTheme(viewTheme)
            }
        }
    }

    /**
     * A null list reaches setCategoryViews as null, which empties and hides the container.
     */
    private fun createCategoryBarViews(models: List<CategoryBarViewModel>?) {
        val views = models?.map {
            CategoryBarView(context).apply {
                viewModel = it
                bindViewTheme(this@ReputationProfileView.viewTheme)
            }
        }

        setCategoryViews(views)
    }

    private fun createCategoryBadgeViews(models: List<CategoryBadgeViewModel>?) {
        val views = models?.map {
            CategoryBadgeView(context).apply {
                viewModel = it
                bindViewTheme(this@ReputationProfileView.viewTheme)
            }
        }

        setCategoryViews(views)
    }

    private fun setCategoryViews(views: List<View>?) {
        // Clearing first keeps repeated binds from stacking duplicate rows.
        categoriesContainer.removeAllViews()

        views?.forEach {
            categoriesContainer.addView(it.apply {
                layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Each row spans the full width, wraps its height and is separated by the
                    // trust_spacing_double dimension, converted to whole pixels.
                    topMargin = resources.getDimension(R.dimen.trust_spacing_double).toInt()
                }
            })
        }

        // An empty result, from a null or empty list, hides the container.
        categoriesContainer.visible(categoriesContainer.childCount > 0)
    }

    /**
     * Immutable theme value. Each nullable field stays null when the Builder or the attributes
     * give no value for it.
     */
    class ViewTheme (
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        val textualScoreFont: Typeface? = null,
        @ColorInt val ratingBarBackgroundColor: Int? = null,
        val categoriesDisplayType: CategoriesDisplayType = DEFAULT_CATEGORY_DISPLAY_TYPE,
        @ColorInt val numberOfReviewsLabelColor: Int? = null
    ) {
        /**
         * The int values are the ones the categoriesDisplayType XML attribute carries;
         * buildFromAttrs maps them back to constants.
         */
        enum class CategoriesDisplayType(val value: Int) {NONE(0), BARS(1), BADGES(2)}

        class Builder() {
            private var textTheme: TextTheme? = null
            @ColorInt private var primaryColor: Int? = null
            private var textualScoreFont: Typeface? = null
            private var ratingBarBackgroundColor: Int? = null
            private var categoriesDisplayType: CategoriesDisplayType = DEFAULT_CATEGORY_DISPLAY_TYPE
            @ColorInt private var numberOfReviewsLabelColor: Int? = null

            /**
             * Copies an existing theme so a caller can change a few fields and build a new one.
             */
            constructor(viewTheme: ViewTheme) : this() {
                this.textTheme = viewTheme.textTheme
                this.primaryColor = viewTheme.primaryColor
                this.textualScoreFont = viewTheme.textualScoreFont
                this.ratingBarBackgroundColor = viewTheme.ratingBarBackgroundColor
                this.categoriesDisplayType = viewTheme.categoriesDisplayType
                this.numberOfReviewsLabelColor = viewTheme.numberOfReviewsLabelColor
            }

            fun build(): ViewTheme {
                return ViewTheme(
                        textTheme,
                        primaryColor,
                        textualScoreFont,
                        ratingBarBackgroundColor,
                        categoriesDisplayType,
                        numberOfReviewsLabelColor
                )
            }

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }
            fun primaryColor(@ColorInt color: Int?) = apply { this.primaryColor = color }
            /**
             * Setter name differs from the field: it sets textualScoreFont.
             */
            fun textualScoreLabelFont(font: Typeface?) = apply { this.textualScoreFont = font }
            fun ratingBarBackgroundColor(@ColorInt color: Int?) = apply { this.ratingBarBackgroundColor = color }
            fun numberOfReviewsLabelColor(@ColorInt color: Int?) = apply { this.numberOfReviewsLabelColor = color }
            fun categoriesDisplayType(displayType: CategoriesDisplayType) =
                    apply { this.categoriesDisplayType = displayType }
        }

        companion object {
            /**
             * Categories stay hidden unless a theme asks for bars or badges.
             */
            val DEFAULT_CATEGORY_DISPLAY_TYPE = CategoriesDisplayType.NONE

            /**
             * Returns null for null attrs, which makes init fall through to the default theme.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                return if(attrs != null) {
                    ViewTheme.Builder().apply {
                        // No default style attribute or resource is passed (0, 0), so only values
                        // written in the XML or the context theme are read.
                        val typedArray = context.theme.obtainStyledAttributes(
                                attrs, R.styleable.TrustReputationProfileView, 0, 0
                        )

                        textTheme(TextTheme.buildFromAttrs(context, attrs))
                        primaryColor(typedArray.getColorNullable(
                                R.styleable.TrustReputationProfileView_trust_primaryColor
                        ))
                        textualScoreLabelFont(typedArray.getFont(
                                context,
                                R.styleable.TrustReputationProfileView_trust_textualScoreLabelFont
                        ))
                        ratingBarBackgroundColor(typedArray.getColorNullable(
                                R.styleable.TrustReputationProfileView_trust_ratingBarBackgroundColor
                        ))
                        numberOfReviewsLabelColor(typedArray.getColorNullable(
                                R.styleable.TrustReputationProfileView_trust_numberOfReviewsLabelColor
                        ))

                        val displayTypeInt = typedArray.getInteger(
                                R.styleable.TrustReputationProfileView_trust_categoriesDisplayType,
                                DEFAULT_CATEGORY_DISPLAY_TYPE.value
                        )
                        // Maps the stored int back to a constant, for example 2 gives BADGES; an
                        // unknown value such as 5 is absent from the map and becomes NONE.
                        categoriesDisplayType(CategoriesDisplayType.values()
                                .map { it.value to it }
                                .toMap()[displayTypeInt] ?: DEFAULT_CATEGORY_DISPLAY_TYPE
                        )

                        // Recycled only after every attribute has been read, and before build
                        // runs.
                        typedArray.recycle()
                    }.build()
                } else {
                    null
                }
            }
        }
    }
}
