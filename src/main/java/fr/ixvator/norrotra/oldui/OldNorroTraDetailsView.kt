/*
 * Renders NorroTra items as inflated cells, one per row on phones and in at most two two-column
 * rows on tablets, and reports cell and favorite clicks to the injected presenter by position.
 * Tablet rows must exist from initWithSize before displayCellInPosition places cells in them, and
 * the favorite methods later find a cell by the same position arithmetic and swap only its heart
 * drawable.
 */
package fr.ixvator.norrotra.oldui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView

import fr.ixvator.common.android.R
import fr.ixvator.design.badge.BadgeView
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.ui.FloatingIconTextView
import fr.ixvator.norrotra.entities.NorroTra
import fr.ixvator.norrotra.injection.NorroTraProvider

import javax.inject.Inject

@SuppressLint("ViewConstructor")
@Deprecated("You should use the new UI base on Listing")
class OldNorroTraDetailsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), OldNorroTraContract.View {

    @Inject
    lateinit var presenter: OldNorroTraContract.Presenter

    private var rowCount: Int = 0
    private var columnCount: Int = 0
    /**
     * Read once at construction, so every branch in this instance takes the same phone or tablet
     * path.
     */
    private val isTablet: Boolean = context.resources.getBoolean(R.bool.commonandroid_isTablet)
    private val layoutInflater = LayoutInflater.from(context)
    private val drawableBookmarkFull: Drawable
    private val drawableBookmarkEmpty: Drawable
    private val defaultImageUrl: String

    init {
        // Injection runs first so that presenter is set before any other method can use it;
        // NorroTraProvider must already hold a component.
        NorroTraProvider.resolveDependencies(this)
        orientation = VERTICAL

        drawableBookmarkFull = ContextCompat.getDrawable(context, fr.ixvator.design.R.drawable.design_ic_heart)!!
        drawableBookmarkEmpty = ContextCompat.getDrawable(context, fr.ixvator.design.R.drawable.design_ic_heart_outline)!!
        defaultImageUrl = "res://${context.packageName}/${R.drawable.commonandroid_ic_no_photo}"
    }

    /**
     * No code here calls onCreateView, onViewDestroyed or onPause; the host must forward them,
     * pairing this attach with the detach in onViewDestroyed.
     */
    fun onCreateView() {
        presenter.attach(this)
    }

    /**
     * set data to show on the view.
     */
    fun setData(zensaTix: List<NorroTra>) {
        presenter.init(zensaTix)
    }

    /**
     * set a listener to give event callback.
     */
    fun setListener(norroTraViewListener: OldNorroTraViewListener?) {
        presenter.setListener(norroTraViewListener)
    }

    /**
     * Tablets get empty horizontal rows here for displayCellInPosition to fill; phones add
     * nothing, as each cell becomes a direct child.
     */
    override fun initWithSize(size: Int) {
        if (isTablet) {
            // Rounds up for odd sizes: 3 items give (3 + 1) / 2 = 2 rows, 4 items give 2, and 1
            // item gives 1.
            rowCount = (size + 1) / 2
            // Only one item gets a single column; any other size, zero included, gets two, and the
            // first row is added even for zero.
            columnCount = if (size == 1) 1 else 2
            val horizontalLayout = LinearLayout(context)
            horizontalLayout.orientation = LinearLayout.HORIZONTAL
            horizontalLayout.weightSum = columnCount.toFloat()
            horizontalLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(horizontalLayout)
            // A second row exists only beyond two items, so tablets never have more than two rows.
            if (size > 2) {
                val secondHorizontalLayout = LinearLayout(context)
                secondHorizontalLayout.orientation = LinearLayout.HORIZONTAL
                secondHorizontalLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                secondHorizontalLayout.weightSum = columnCount.toFloat()
                addView(secondHorizontalLayout)
            }

        } else {
            weightSum = 1f
            rowCount = size
            columnCount = 1
        }
    }

    override fun displayCellInPosition(ad: NorroTra, position: Int, isFavorite: Boolean) {
        if (isTablet) {
            // With two columns, positions 0 and 1 map to row 0 and positions 2 and 3 to row 1; one
            // column maps position 0 to row 0.
            addCellInLayout(createCell(ad, position, isFavorite), position / columnCount)
        } else {
            // addCellInLayout appends on phones, so child index equals position only when cells
            // arrive in position order into an empty view.
            addCellInLayout(createCell(ad, position, isFavorite), position)
        }
    }

    fun onViewDestroyed() {
        presenter.detach()
    }

    fun onPause() {
        presenter.unsubscribe()
    }

    private fun addCellInLayout(view: View, rowIndex: Int) {
        // The safe cast skips the cell when no row exists at rowIndex, as for rowIndex 2 when only
        // two rows were built.
        if (isTablet) {
            (getChildAt(rowIndex) as? LinearLayout)?.addView(view)
        } else {
            addView(view)
        }
    }

    private fun createCell(norroTra: NorroTra, position: Int, isFavorite: Boolean): View {
        // Inflates against this view for its LinearLayout params without attaching, so
        // addCellInLayout can choose the parent, this view or a tablet row.
        val cell = layoutInflater.inflate(fr.ixvator.listing.R.layout.listing_cell_row_legacy, this, false)
        displayAd(norroTra, position, isFavorite, cell)
        return cell
    }

    private fun displayAd(norroTra: NorroTra, position: Int, isFavorite: Boolean, view: View) {

        val adCardView: View = view.findViewById(fr.ixvator.listing.R.id.adCardView)
        val floatingIconTextView: FloatingIconTextView = view.findViewById(fr.ixvator.listing.R.id.floatingIconTextView)
        val locationTextView: TextView = view.findViewById(fr.ixvator.listing.R.id.locationTextView)
        val adCoverImageView: SimpleDraweeView = view.findViewById(fr.ixvator.listing.R.id.adCoverImageView)
        val badgeTextView: TextView = view.findViewById(fr.ixvator.listing.R.id.badgeTextView)
        val urgentImageView: View = view.findViewById(fr.ixvator.listing.R.id.urgentImageView)
        val bookmarkImageView: ImageView = view.findViewById(fr.ixvator.listing.R.id.bookmarkImageView)
        val priceTextView: TextView = view.findViewById(fr.ixvator.listing.R.id.priceTextView)
        val shippableBadge: BadgeView = view.findViewById(fr.ixvator.listing.R.id.shippableBadge)

        floatingIconTextView.setText(norroTra.title)
        locationTextView.text = norroTra.location
        urgentImageView.visibility = View.GONE
        // A null or empty thumbnail URL shows the no-photo placeholder on a grey background;
        // otherwise the remote image loads over white.
        if (norroTra.thumbnailUrl.isNullOrEmpty()) {
            adCoverImageView.setBackgroundResource(R.color.old_no_phto_grey_bg)
            adCoverImageView.setImageURI(defaultImageUrl)
        } else {
            adCoverImageView.setImageURI(norroTra.thumbnailUrl)
            adCoverImageView.setBackgroundResource(fr.ixvator.toolbox.commonandroid.R.color.commonandroid_white)
        }
        bookmarkImageView.setImageDrawable(if (isFavorite) drawableBookmarkFull else drawableBookmarkEmpty)
        // Both listeners capture the position passed in, so clicks report the index the cell was
        // created with.
        bookmarkImageView.setOnClickListener { presenter.onFavoriteClicked(position) }
        val prices = norroTra.prices
        priceTextView.visibility = if (prices != null) View.VISIBLE else View.INVISIBLE
        if (prices != null) {
            priceTextView.text = formatPriceText(
                view.context,
                PageContext.SIMILAR_ADS,
                prices.price,
                norroTra.categoryId,
                norroTra.isBookableOnline,
                norroTra.isNewPropertySale,
                prices.vacationPrice
            )
        }
        shippableBadge.visibility = if (norroTra.isShippable) View.VISIBLE else View.GONE
        // The count badge shows only for a positive image count, for example 3 displays as "3";
        // null or 0 hides it.
        if (norroTra.numberImages != null && norroTra.numberImages > 0) {
            badgeTextView.text = norroTra.numberImages.toString()
            badgeTextView.visibility = View.VISIBLE
        } else {
            badgeTextView.visibility = View.GONE
        }
        adCardView.setOnClickListener { presenter.onNorroTraClicked(position) }
    }


    override fun showFavoriteDisable(position: Int) {
        val cell = findViewByPosition(position)
        val bookmarkImage = cell.findViewById<ImageView>(fr.ixvator.listing.R.id.bookmarkImageView)
        bookmarkImage.setImageDrawable(drawableBookmarkEmpty)
    }

    override fun showFavoriteEnable(position: Int) {
        val cell = findViewByPosition(position)
        val bookmarkImage = cell.findViewById<ImageView>(fr.ixvator.listing.R.id.bookmarkImageView)
        bookmarkImage.setImageDrawable(drawableBookmarkFull)
    }

    /**
     * Mirrors placement: on tablets positions below 2 are in row 0 and the others in row 1, at
     * child position % 2, so position 3 is row 1, child 1; on phones the position is the child
     * index.
     */
    private fun findViewByPosition(position: Int): View {
        return if (isTablet) {
            val rowLayout = getChildAt(if (position < 2) 0 else 1) as LinearLayout
            rowLayout.getChildAt(position % 2)
        } else {
            getChildAt(position)
        }
    }
}
