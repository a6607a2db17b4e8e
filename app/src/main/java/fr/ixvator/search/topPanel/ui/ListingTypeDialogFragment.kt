/*
 * Shows a bottom sheet where the user picks list or mosaic listing mode and reports the pick to
 * the fragment that opened it. show() builds the fragment with the current mode in its arguments
 * and sets the caller as target. onCreateView reads that mode, keeps it both as the live selection
 * and as the starting value, and renders the radio buttons and icons. Tapping a row changes the
 * selection, redraws, and 300 ms later notifyAndExit calls the target's onActivityResult only if
 * the selection differs from the start, then dismisses. Phone and tablet differ in theme, layout,
 * icons and a tablet-only tap-to-dismiss container.
 */
package fr.ixvator.search.topPanel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.requireArguments
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.common.utils.createCheckedSelectorColor
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.R

/**
 * Fragment class, that encapsulates the 'ListView-GridView' selection dialogue window.
 */

class ListingTypeDialogFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Live selection; it is set from the arguments in onCreateView and overwritten by each row
     * tap, so it must not be read before the view is created.
     */
    private lateinit var listingType: ListingType

    /**
     * Set in onCreate from a resource; getTheme, getLayoutResourceId and both icon setups read it,
     * so it has to be set before the view and dialog are built.
     */
    private var isTablet: Boolean = false

    /**
     * Mode the dialog opened with; selectionHasChanged compares against it, so picking the already
     * active mode sends no result.
     */
    private lateinit var listingModeDefault: ListingType

    override fun getTheme() = if (isTablet) R.style.ListingModeTabletDialogTheme else R.style.ListingModePhoneDialogTheme

    @LayoutRes
    private fun getLayoutResourceId() = if (isTablet) R.layout.fragment_search_tablet_listing_mode else R.layout.fragment_search_mobile_listing_mode

    /**
     * Lifecycle
     */
    //region -  Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTablet = resources.getBoolean(fr.ixvator.common.R.bool.common_isTablet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(getLayoutResourceId(), container, false).apply {

                // Back press or an outside touch closes the sheet through the cancel path, which
                // never reaches notifyAndExit and so sends no result.
                isCancelable = true

                context.apply {
                    // Builds one color state list from grey and orange and applies it to both
                    // radio buttons.
                    val tintList = createCheckedSelectorColor(this, R.color.common_grey, R.color.common_orange)

                    CompoundButtonCompat
                            .setButtonTintList(findViewById<AppCompatRadioButton>(R.id.searchListRadioButton)!!, tintList)
                    CompoundButtonCompat
                            .setButtonTintList(findViewById<AppCompatRadioButton>(R.id.searchGalleryRadioButton)!!, tintList)
                }

                // Closing with the icon dismisses directly and sends no result, even if a row was
                // tapped just before.
                findViewById<ImageView>(R.id.searchCloseImageView)!!
                        .setOnClickListener { dismiss() }

                findViewById<LinearLayout>(R.id.searchListContainer)!!
                        .setOnClickListener {
                            listingType = ListingType.LIST
                            updateViews(findViewById(R.id.searchListRadioButton)!!, findViewById(R.id.searchListImageView)!!,
                                    findViewById(R.id.searchGalleryRadioButton)!!, findViewById(R.id.searchGalleryImageView)!!)
                            // The selection is redrawn at once, but notifyAndExit only runs 300 ms
                            // later on a new Handler, so the new checked state is visible before
                            // the sheet closes.
                            Handler().postDelayed({ notifyAndExit() }, 300)
                        }
                findViewById<LinearLayout>(R.id.searchGalleryContainer)!!
                        .setOnClickListener {
                            listingType = ListingType.MOSAIC
                            updateViews(findViewById(R.id.searchListRadioButton)!!, findViewById(R.id.searchListImageView)!!,
                                    findViewById(R.id.searchGalleryRadioButton)!!, findViewById(R.id.searchGalleryImageView)!!)
                            Handler().postDelayed({ notifyAndExit() }, 300)
                        }

                // Only the tablet layout gets a click listener on the outer container, which
                // dismisses without a result.
                if (isTablet) {
                    findViewById<ViewGroup>(R.id.listingModeContainer)!!
                            .setOnClickListener { dismiss() }
                }

                // The listeners above can only fire after this runs, so listingType is set before
                // any tap; a missing argument makes the cast throw.
                listingType = requireArguments().getSerializable(LISTING_MODE_SELECTED) as ListingType
                // For example, opened with LIST and tapping LIST leaves both values equal, so
                // notifyAndExit just dismisses.
                listingModeDefault = listingType

                // Initial render of the opening mode, using the same four views the row listeners
                // pass.
                updateViews(findViewById(R.id.searchListRadioButton)!!, findViewById(R.id.searchListImageView)!!,
                        findViewById(R.id.searchGalleryRadioButton)!!, findViewById(R.id.searchGalleryImageView)!!)
            }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
            super.onCreateDialog(savedInstanceState).apply {

                setOnShowListener {
                    this.expand()
                }
            }

    //endregion

    fun updateViews(listRadioButton: AppCompatRadioButton, listImageView: ImageView, galleryRadioButton: AppCompatRadioButton, galleryImageView: ImageView) {
        // The dialog offers only list and gallery; any other mode sets nothing up here.
        when (listingType) {
            ListingType.LIST -> setupViewsForListMode(listRadioButton, listImageView, galleryRadioButton, galleryImageView)
            ListingType.MOSAIC -> setupViewsForGalleryMode(listRadioButton, listImageView, galleryRadioButton, galleryImageView)
            else -> Unit
        }
    }

    /**
     * Checks list and unchecks gallery by hand, then sets an orange list icon and a grey gallery
     * icon in the tablet or phone variant.
     */
    private fun setupViewsForListMode(listRadioButton: AppCompatRadioButton, listImageView: ImageView, galleryRadioButton: AppCompatRadioButton, galleryImageView: ImageView) {
        listRadioButton.isChecked = true
        galleryRadioButton.isChecked = false
        if (isTablet) {
            listImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_list_tablet_orange))
            galleryImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_gallery_tablet_grey))
        } else {
            listImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_list_mobile_orange))
            galleryImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_gallery_mobile_grey))
        }
    }

    /**
     * Mirror of the list setup: gallery checked, gallery icon orange, list icon grey.
     */
    private fun setupViewsForGalleryMode(listRadioButton: AppCompatRadioButton, listImageView: ImageView, galleryRadioButton: AppCompatRadioButton, galleryImageView: ImageView) {
        listRadioButton.isChecked = false
        galleryRadioButton.isChecked = true
        if (isTablet) {
            listImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_list_tablet_grey))
            galleryImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_gallery_tablet_orange))
        } else {
            listImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_list_mobile_grey))
            galleryImageView.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_search_gallery_mobile_orange))
        }
    }

    /**
     * The result goes only to the target set in newInstance with its request code; with no target
     * nothing is sent, but the dialog is dismissed in every case.
     */
    fun notifyAndExit() {
        if (selectionHasChanged()) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
                // The cast selects the Parcelable overload of putExtra, so ListingType must be
                // Parcelable or this line throws; the receiver reads it under
                // LISTING_MODE_SELECTED.
                putExtra(LISTING_MODE_SELECTED, this@ListingTypeDialogFragment.listingType as Parcelable)
            })
        }
        dismiss()
    }

    /**
     * True only when the live selection differs from the opening one.
     */
    private fun selectionHasChanged(): Boolean {
        return listingModeDefault.let {
            it != this@ListingTypeDialogFragment.listingType
        }
    }

    companion object {

        /**
         * Tag under which the sheet is added; show() looks it up to avoid opening a second copy.
         */
        val TAG = ListingTypeDialogFragment::class.java.name
        /**
         * Passed to setTargetFragment and returned to the target as targetRequestCode in
         * onActivityResult.
         */
        const val LISTING_MODE_REQUEST_CODE = 9007

        /**
         * Single key shared by the arguments bundle and the result Intent.
         */
        internal const val LISTING_MODE_SELECTED = "listingModeSelected"

        /**
         * Create a new instance.
         *
         * @return A new instance of this fragment
         */
        private fun newInstance(fragment: Fragment, listingMode: ListingType) =
                ListingTypeDialogFragment().apply {
                    // Read back with getSerializable in onCreateView.
                    arguments = bundleOf(
                            LISTING_MODE_SELECTED to listingMode
                    )
                    // The target and request code are what notifyAndExit uses to deliver the
                    // result.
                    setTargetFragment(fragment, LISTING_MODE_REQUEST_CODE)
                }

        @JvmStatic
        fun show(fragment: Fragment, listingMode: ListingType) {

            // If the caller has no fragment manager, nothing is shown.
            fragment.fragmentManager?.apply {
                val fragmentByTag = findFragmentByTag(TAG)
                // When a fragment with TAG already exists, the call is ignored, so repeated calls
                // open at most one sheet.
                if (fragmentByTag == null) {
                    val bottomSheetFragment = newInstance(fragment, listingMode)
                    bottomSheetFragment.show(this, TAG)
                }
            }
        }
    }

}
