/*
 * Sets up a feedback list view: it holds one RecyclerView child, applies default padding and item
 * spacing, and can replace them with a ViewTheme given in code or read from XML attributes. Each
 * constructor stores its theme source and then runs init. init configures and adds the list, then
 * binds the chosen theme, which reapplies spacing and rebinds any inherited view model. Subclasses
 * supply the layout manager, the item decoration and the adapter listener. createAdapter passes
 * the bound theme's sub-themes to each FeedbackListingAdapter it builds.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView

import com.oblera.trust.R
import com.oblera.trust.core.ui.TrustBaseLoaderView
import com.oblera.trust.core.util.getDimensionNullable
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivateFinishedView
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivatePendingView
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

internal abstract class TrustFeedbackListingView<K, M, VM> : TrustBaseLoaderView<K, M, VM> {

    /**
     * Set only by the code constructor. When present, it wins over attrsViewTheme.
     */
    private var suppliedViewTheme: ViewTheme? = null
    private var attrsViewTheme: ViewTheme? = null

    /**
     * The theme actually bound. It stays null when neither source gave one, so adapters then get
     * null sub-themes.
     */
    var viewTheme: ViewTheme? = null
        protected set

    /**
     * Created with the view's own context and added as a child in init.
     */
    protected val recyclerView: RecyclerView = RecyclerView(context)

    constructor(context: Context, viewTheme: ViewTheme?) : super(context) {
        this.suppliedViewTheme = viewTheme
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        this.init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        this.init()
    }

    /**
     * Default padding and spacing are applied before any theme, because a theme's null fields
     * leave the current values. For example, a theme with itemSpacing 8 and listPadding null keeps
     * the trust_spacing_double padding but swaps the decoration for one built with 8.
     */
    fun init() {

        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Padding would otherwise clip the items while scrolling, rather than only insetting the
        // first and last ones.
        recyclerView.clipToPadding = false
        recyclerView.layoutManager = this.getLayoutManager()
        recyclerView.itemAnimator = null
        val defaultPadding = this.resources.getDimensionPixelOffset(R.dimen.trust_spacing_double)
        val defaultSpacing = this.resources.getDimensionPixelOffset(R.dimen.trust_spacing_regular)
        this.setRecyclerSpacing(defaultPadding, defaultSpacing)
        addView(recyclerView)

        // A theme passed in code takes precedence over one built from XML attributes
        this.suppliedViewTheme?.let {
            this.bindViewTheme(it)
        } ?: run {
            this.attrsViewTheme?.let {
                this.bindViewTheme(it)
            }
        }
    }

    /**
     * Stores the theme first, so a rebind through bindViewModel can read viewTheme. The rebind
     * only runs when the inherited viewModel is non-null.
     */
    private fun bindViewTheme(theme: ViewTheme) {
        this.viewTheme = theme
        this.setRecyclerSpacing(
            listPadding = theme.listPadding,
            itemSpacing = theme.itemSpacing
        )
        this.viewModel?.let { this.bindViewModel(it) }
    }

    /**
     * Only the adapter is dropped. The layout manager, padding and decorations stay for the next
     * adapter.
     */
    override fun clearView() {
        recyclerView.adapter = null
    }

    protected abstract fun getLayoutManager(): RecyclerView.LayoutManager

    abstract fun getAdapterInteractionListener(): FeedbackListingAdapter.InteractionListener

    /**
     * Returns null while the inherited config is null. The inner return leaves createAdapter
     * directly with the new adapter.
     */
    protected fun createAdapter(listItems: List<FeedbackListItem>): FeedbackListingAdapter? {
        return config?.let { config ->
            return FeedbackListingAdapter(
                config,
                viewTheme?.participantItemTheme,
                viewTheme?.privateFinishedTradeTheme,
                viewTheme?.privatePendingTradeTheme,
                listItems,
                adapterInteractionListener = this.getAdapterInteractionListener()
            )
        }
    }

    protected abstract fun getItemDecorator(spacing: Int): RecyclerView.ItemDecoration

    /**
     * A null argument leaves that setting unchanged. Padding is applied equally to all four sides.
     * All existing decorations are removed before adding the new one, so the defaults-then-theme
     * sequence ends with one spacing decoration, not two stacked ones.
     */
    private fun setRecyclerSpacing(
        @Dimension listPadding: Int?,
        @Dimension itemSpacing: Int?
    ) {
        listPadding?.let { recyclerView.setPadding(it, it, it, it) }
        itemSpacing?.let {
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }

            recyclerView.addItemDecoration(getItemDecorator(it))
        }
    }

    /**
     * Every field is optional. A null field means the listing keeps its default, or passes null
     * through to the adapter for the sub-themes.
     */
    internal data class ViewTheme(
        val participantItemTheme: FeedbackParticipantView.ViewTheme? = null,
        val privateFinishedTradeTheme: FeedbackPrivateFinishedView.ViewTheme? = null,
        val privatePendingTradeTheme: FeedbackPrivatePendingView.ViewTheme? = null,
        @Dimension val itemSpacing: Int? = null,
        @Dimension val listPadding: Int? = null
    ) {
        class Builder() {
            private var participantItemTheme: FeedbackParticipantView.ViewTheme? = null
            private var privateFinishedTradeTheme: FeedbackPrivateFinishedView.ViewTheme? = null
            private var privatePendingTradeTheme: FeedbackPrivatePendingView.ViewTheme? = null
            @Dimension
            private var itemSpacing: Int? = null
            @Dimension
            private var listPadding: Int? = null

            /**
             * Seeds the builder from an existing theme, so a caller can change one field and keep
             * the rest.
             */
            constructor(viewTheme: ViewTheme) : this() {
                this.participantItemTheme = viewTheme.participantItemTheme
                this.privateFinishedTradeTheme = viewTheme.privateFinishedTradeTheme
                this.privatePendingTradeTheme = viewTheme.privatePendingTradeTheme
                this.itemSpacing = viewTheme.itemSpacing
                this.listPadding = viewTheme.listPadding
            }

            fun build(): ViewTheme =
                ViewTheme(
                    participantItemTheme = this.participantItemTheme,
                    privateFinishedTradeTheme = this.privateFinishedTradeTheme,
                    privatePendingTradeTheme = this.privatePendingTradeTheme,
                    itemSpacing = this.itemSpacing,
                    listPadding = this.listPadding
                )

            fun participantItemTheme(viewTheme: FeedbackParticipantView.ViewTheme?) =
                apply { this.participantItemTheme = viewTheme }

            fun privateFinishedTradeTheme(viewTheme: FeedbackPrivateFinishedView.ViewTheme?) =
                apply { this.privateFinishedTradeTheme = viewTheme }

            fun privatePendingTradeTheme(viewTheme: FeedbackPrivatePendingView.ViewTheme?) =
                apply { this.privatePendingTradeTheme = viewTheme }

            fun itemSpacing(@Dimension spacing: Int?) = apply { this.itemSpacing = spacing }
            fun listPadding(@Dimension padding: Int?) = apply { this.listPadding = padding }
        }

        companion object {
            /**
             * Returns null only when attrs is null. Otherwise it always returns a theme, even if
             * none of the attributes are set. Each item sub-theme is parsed from the same attrs by
             * its own view's buildFromAttrs.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null
                val builder = Builder()
                val attributes = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.TrustFeedbackListingView,
                    0,
                    0
                )
                // The finally block recycles the typed array even when a nested buildFromAttrs
                // call throws.
                try {
                    builder.participantItemTheme(
                        FeedbackParticipantView.ViewTheme.buildFromAttrs(context, attrs)
                    )
                    builder.privateFinishedTradeTheme(
                        FeedbackPrivateFinishedView.ViewTheme.buildFromAttrs(context, attrs)
                    )
                    builder.privatePendingTradeTheme(
                        FeedbackPrivatePendingView.ViewTheme.buildFromAttrs(context, attrs)
                    )
                    // The helper's result is stored unchanged, so whatever it yields for an absent
                    // attribute becomes the theme field.
                    builder.listPadding(attributes.getDimensionNullable(R.styleable.TrustFeedbackListingView_trust_listPadding))
                    builder.itemSpacing(attributes.getDimensionNullable(R.styleable.TrustFeedbackListingView_trust_itemSpacing))

                    return builder.build()
                } finally {
                    attributes.recycle()
                }
            }
        }
    }
}
