/*
 * Shows NorroTra items as cells in a vertical LinearLayout and acts as the passive view whose
 * presenter is injected through NorroTraProvider during init. Hosts call onCreateView to attach,
 * setData to pass the list to the presenter, and onPause and onViewDestroyed to unsubscribe and
 * detach. On tablets, initWithSize must run before displayCellInPosition, because cells go into
 * the row containers it creates. Each cell reports taps to the presenter by its position.
 */
package fr.ixvator.feature.norrotra.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.R
import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.feature.norrotra.injection.NorroTraProvider
import fr.ixvator.feature.norrotra.ui.extensions.getFormattedPrice
import javax.inject.Inject

/**
 * Similar ad view
 */
class NorroTraDetailsView
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), NorroTraContract.View {

    // Read once at construction, so every branch below follows the same tablet or phone layout for
    // the life of this view.
    private val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
    @Inject
    lateinit var presenter: NorroTraContract.Presenter

    private var rowCount: Int = 0
    private var columnCount: Int = 0
    private var size: Int = 0

    private val layoutInflater: LayoutInflater

    // Loaded once and shared by every cell; the !! makes construction throw if either drawable is
    // not found.
    private val drawableBookmarkFull: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_fill_black_18dp)!!
    private val drawableBookmarkEmpty: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_bookmark_empty_black_18dp)!!
    private val defaultImageUrl: String = "res://${context.packageName}/" + R.drawable.placeholder_similair

    init {
        layoutInflater = LayoutInflater.from(context)
        // Fills the @Inject presenter field, which every public method below relies on.
        NorroTraProvider.resolveDependencies(this)
        orientation = VERTICAL
    }

    fun onCreateView() {
        presenter.attach(this)
    }

    fun setData(zensaTix: List<NorroTra>) {
        presenter.init(zensaTix)
    }

    fun setListener(norroTraViewListener: NorroTraViewListener?) {
        presenter.setListener(norroTraViewListener)
    }

    // For a tablet with size 3: rowCount is 2, columnCount is 2, and two horizontal rows are
    // added, each with weightSum 2. Size 1 gives columnCount 1 and a single row.
    override fun initWithSize(size: Int) {
        this.size = size
        if (isTablet) {
            rowCount = (size+1) / 2
            columnCount = if (size == 1) 1 else 2
            val layout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                weightSum = columnCount.toFloat()
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            addView(layout)
            // A second row is needed only from the third cell on.
            if (size > 2) {
                addView(LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    weightSum = columnCount.toFloat()
                })
            }
        } else {
            // Phone cells are added straight to this view, so no row containers are built.
            weightSum = 1f
            rowCount = size
            columnCount = 1
        }
    }

    override fun displayCellInPosition(ad: NorroTra, position: Int, isFavorite: Boolean) {
        if (isTablet) {
            // Picks the row by dividing the position by two. For size 4, positions 0 and 1 go
            // to row 0, and positions 2 and 3 go to row 1.
            addCellInLayout(createCell(ad, position, isFavorite), position / 2)
        } else {
            // addCellInLayout ignores the index on phones and appends, so cells appear in the
            // order they are displayed.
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
        if (isTablet) {
            // Only two rows exist, so a cell past the fourth has no row and is not shown.
            (getChildAt(rowIndex) as? LinearLayout)?.addView(view)
        } else {
            addView(view)
        }
    }

    private fun createCell(norroTra: NorroTra, position: Int, isFavorite: Boolean): View {
        // Passing false means the cell is inflated with this view's layout params but not
        // attached; addCellInLayout picks the parent.
        val view = layoutInflater.inflate(R.layout.cell_similar_ad, this, false)
        view.findViewById<TextView>(R.id.cellTitle).text = norroTra.title
        view.findViewById<TextView>(R.id.cellLocation).text = norroTra.location
        // With no thumbnail the drawee shows a grey background and the local placeholder;
        // otherwise a white background sits behind the loaded image.
        if (norroTra.thumbnailUrl.isNullOrEmpty()) {
            view.findViewById<SimpleDraweeView>(R.id.cellSearchImage).setBackgroundResource(R.color.no_phto_grey_bg)
            view.findViewById<SimpleDraweeView>(R.id.cellSearchImage).setImageURI(defaultImageUrl)
        } else {
            view.findViewById<SimpleDraweeView>(R.id.cellSearchImage).setImageURI(norroTra.thumbnailUrl)
            view.findViewById<SimpleDraweeView>(R.id.cellSearchImage).setBackgroundResource(R.color.white)
        }

        view.findViewById<ImageView>(R.id.bookmarkView).setImageDrawable(if (isFavorite) drawableBookmarkFull else drawableBookmarkEmpty)
        view.findViewById<ImageView>(R.id.bookmarkView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onFavoriteClicked(position)
            }
        })
        val formattedPrice = norroTra.getFormattedPrice(view.context)
        // INVISIBLE rather than GONE keeps the price's space, so cells with and without a price
        // stay aligned.
        if (formattedPrice.isEmpty()) {
            view.findViewById<TextView>(R.id.cellPrice).visibility = View.INVISIBLE
        } else {
            view.findViewById<TextView>(R.id.cellPrice).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.cellPrice).text = formattedPrice
        }
        val numberImages = norroTra.numberImages
        // The picture counter appears only for a positive count; null or 0 removes it with GONE.
        if (numberImages != null && numberImages > 0) {
            view.findViewById<TextView>(R.id.numberOfPicture).text = numberImages.toString()
            view.findViewById<TextView>(R.id.numberOfPicture).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.numberOfPicture).setBackgroundResource(R.drawable.ic_camera_grey70_24dp)
        } else {
            view.findViewById<TextView>(R.id.numberOfPicture).visibility = View.GONE
        }

        val layoutCell = view.findViewById<RelativeLayout>(R.id.innerContent)
        layoutCell.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                presenter.onNorroTraClicked(position)
            }
        })

        return view
    }

    override fun showFavoriteDisable(position: Int) {
        findViewByPosition(position).findViewById<ImageView>(R.id.bookmarkView).setImageDrawable(drawableBookmarkEmpty)
    }

    override fun showFavoriteEnable(position: Int) {
        findViewByPosition(position).findViewById<ImageView>(R.id.bookmarkView).setImageDrawable(drawableBookmarkFull)
    }

    // Matches the placement used when cells were added: on a tablet, position 3 is child 1 of row
    // 1. On phones the position is the direct child index.
    private fun findViewByPosition(position: Int): View {
        return if (isTablet) {
            (getChildAt(if (position >= 2) 1 else 0) as LinearLayout).getChildAt(position % 2)
        } else {
            getChildAt(position)
        }
    }
}
