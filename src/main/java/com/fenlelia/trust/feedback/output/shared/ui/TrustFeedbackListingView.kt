/*
 * Hosts a RecyclerView inside a loader view and lets subclasses supply its layout manager, item
 * decoration and adapter listener. Each constructor runs init, which applies default padding and
 * spacing, attaches the list, then applies a ViewTheme passed in code or, failing that, one read
 * from XML. bindViewTheme can be called later to restyle: it re-applies spacing and rebinds any
 * current view model. createAdapter builds adapters that use the theme's participant item style.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.ui.TrustBaseLoaderView
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

abstract class TrustFeedbackListingView<K, M, VM> : TrustBaseLoaderView<K, M, VM> {

    /**
     * The theme currently in effect; set only by bindViewTheme and read by createAdapter for the
     * per-item style.
     */
    var viewTheme: ViewTheme? = null

    /**
     * Kept apart from attrsViewTheme so init can prefer the theme supplied in code.
     */
    private var suppliedViewTheme: ViewTheme? = null

    private var attrsViewTheme: ViewTheme? = null

    val recyclerView = RecyclerView(context)

    abstract fun getItemDecorator(spacing: Int): RecyclerView.ItemDecoration

    abstract val layoutManager: RecyclerView.LayoutManager

    abstract val adapterInteractionListener: FeedbackListingAdapter.InteractionListener

    // region Initialization

    constructor(context: Context, viewTheme: ViewTheme?) : super(context) {
        this.suppliedViewTheme = viewTheme
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    /**
     * Runs from every constructor, so the abstract layoutManager and getItemDecorator are used
     * while the view is still being constructed.
     */
    fun init() {
        recyclerView.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clipToPadding = true
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = this@TrustFeedbackListingView.layoutManager
            itemAnimator = null
        }
        // Defaults are applied first so a theme whose listPadding or itemSpacing is null keeps
        // them. For example, a theme with listPadding 8 and null itemSpacing changes only the
        // padding.
        val defaultPadding = resources.getDimensionPixelOffset(R.dimen.trust_spacing_double)
        val defaultItemSpacing = resources.getDimensionPixelOffset(R.dimen.trust_spacing_regular)
        setRecyclerSpacing(defaultPadding, defaultItemSpacing)
        addView(recyclerView)
        // A theme passed in code takes precedence over one read from XML attributes
        (suppliedViewTheme ?: attrsViewTheme)?.let { bindViewTheme(it) }
    }

    fun bindViewTheme(theme: ViewTheme) {
        viewTheme = theme
        setRecyclerSpacing(theme.listPadding, theme.itemSpacing)
        // Binds the current data again under the new theme; nothing happens before a view model is
        // set.
        viewModel?.let { bindViewModel(it) }
    }

    // endregion

    // region Data handling

    override fun clearView() {
        // Detaching the adapter empties the list without touching the layout manager or
        // decorations.
        recyclerView.adapter = null
    }

    fun createAdapter(listItems: List<FeedbackParticipantViewModel>): FeedbackListingAdapter? {
        // No adapter can be built until config is set, so callers get null instead.
        val config = this.config ?: return null
        return FeedbackListingAdapter(config, viewTheme?.participantItemTheme, listItems, adapterInteractionListener)
    }

    // endregion

    // region RecyclerView spacing

    fun setRecyclerSpacing(@Dimension listPadding: Int?, @Dimension itemSpacing: Int?) {
        // A null value leaves the current setting unchanged; a non-null padding is applied equally
        // to all four sides.
        listPadding?.let { recyclerView.setPadding(it, it, it, it) }
        itemSpacing?.let {
            // Existing decorations are all removed first, so repeated calls replace the spacing
            // rather than stacking decorators.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(getItemDecorator(it))
        }
    }

    // endregion

    // region ViewTheme

    data class ViewTheme(
        val participantItemTheme: FeedbackParticipantView.ViewTheme? = null,
        @Dimension val itemSpacing: Int? = null,
        @Dimension val listPadding: Int? = null
    ) {
        companion object {
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                // Null attrs yield no theme, so init then keeps the defaults.
                return if (attrs == null) null else {
                    val builder = Builder()
                    val themedAttrs = context.theme.obtainStyledAttributes(
                        attrs,
                        R.styleable.TrustFeedbackListingView,
                        0,
                        0
                    )
                    try {
                        builder.apply {
                            // The nested participant theme is read from the same attribute set.
                            participantItemTheme(FeedbackParticipantView.ViewTheme.buildFromAttrs(context, attrs))
                            listPadding(
                                themedAttrs.trustGetDimensionNullable(R.styleable.TrustFeedbackListingView_trust_listPadding)
                            )
                            itemSpacing(
                                themedAttrs.trustGetDimensionNullable(R.styleable.TrustFeedbackListingView_trust_itemSpacing)
                            )
                        }
                        builder.build()
                    } finally {
                        // Recycled in finally so the TypedArray is released even if reading an
                        // attribute throws.
                        themedAttrs.recycle()
                    }
                }
            }
        }

        class Builder {

            private var participantItemTheme: FeedbackParticipantView.ViewTheme? = null
            @Dimension private var itemSpacing: Int? = null
            @Dimension private var listPadding: Int? = null

            constructor()

            /**
             * Copies an existing theme so callers can change single fields before build.
             */
            constructor(viewTheme: ViewTheme) {
                participantItemTheme = viewTheme.participantItemTheme
                itemSpacing = viewTheme.itemSpacing
                listPadding = viewTheme.listPadding
            }

            fun participantItemTheme(theme: FeedbackParticipantView.ViewTheme?) = apply { participantItemTheme = theme }
            fun itemSpacing(@Dimension spacing: Int?) = apply { itemSpacing = spacing }
            fun listPadding(@Dimension padding: Int?) = apply { listPadding = padding }

            fun build() = ViewTheme(participantItemTheme, itemSpacing, listPadding)
        }
    }

    // endregion
}
