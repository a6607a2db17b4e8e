/*
 * Drives the photo step of a deposit flow as a fragment that renders state from
 * DepositPhotoViewModel and sends user actions back to it. In onViewCreated it builds the
 * ViewModel through the injected factory and observes LiveData streams for the photo list,
 * counters, pack price, loading, upload progress and the one-shot action, message and navigation
 * events. Action events form a request and answer loop: the ViewModel asks the fragment to check
 * camera support or storage permission, open pickers or dialogs, and the fragment reports back
 * through onActivityResult, onRequestPermissionsResult or direct viewModel calls. Counter updates
 * are reduced to a PhotoCountersState, and the last one is kept so some widgets change only on
 * transitions. Leaving the step goes through the host activity's NavigationInterface.
 */
package fr.ixvator.feature.newdeposit.photo

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.Price
import fr.ixvator.dalrotix.entities.TaxMode
import fr.ixvator.dalrotix.navigation.NavigationInterface
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.copy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.extensions.reactivex.require
import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.common.ui.views.tips.TipsPager
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.feature.newdeposit.fields.DepositDynamicPageFragment
import fr.ixvator.feature.newdeposit.photo.PhotoEvent.ActionEvent
import fr.ixvator.feature.newdeposit.photo.PhotoEvent.MessageEvent
import fr.ixvator.feature.newdeposit.photo.PhotoEvent.NavigationEvent
import fr.ixvator.feature.newdeposit.photo.dialog.PhotoWarningDialog
import fr.ixvator.feature.newdeposit.photo.dialog.PictureChooserDialogFragment
import fr.ixvator.feature.newdeposit.utils.MultipleSelectionPictureFromGalleryError
import fr.ixvator.feature.newdeposit.utils.createIntentToGetImages
import fr.ixvator.feature.newdeposit.utils.getImageUrisFromIntent
import fr.ixvator.feature.newdeposit.utils.isRetrieveImageFromCameraSupported
import fr.ixvator.feature.newdeposit.utils.retrieveImageFromCamera
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import fr.ixvator.ui.utils.SpannableUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.deposit_photo_fragment.*

class DepositPhotoFragment : DepositDynamicPageFragment(),
    PictureListAdapter.PictureListAdapterListener,
    PictureChooserDialogFragment.PictureChooserDialogFragmentListener,
    PhotoWarningDialog.WarningDialogListener,
    DalroTixFragmentInterface {

    companion object {
        val TAG: String = DepositPhotoFragment::class.java.simpleName
        private const val ERROR_KEY = "ErrorKey"
        /**
         * Distinct request codes let onActivityResult tell the camera result from the gallery
         * result; no other code is acted on there.
         */
        private const val CAMERA_RESULT = 1337
        private const val GALLERY_RESULT = 1336
        /**
         * The rationale snackbar also requests with the literal 1, which equals this value, so
         * both requests reach the same branch of onRequestPermissionsResult.
         */
        private const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1

        /**
         * The errors may be null. They are stored under ERROR_KEY and read back in onViewCreated,
         * where every view creation hands them to the ViewModel but only a fresh start passes them
         * to page tracking.
         */
        fun newInstance(submitErrorEvent: DepositSubmitErrors? = null): DepositPhotoFragment {
            val depositPhotoFragment = DepositPhotoFragment()
            val args = Bundle()
            args.putParcelable(ERROR_KEY, submitErrorEvent)
            depositPhotoFragment.arguments = args
            return depositPhotoFragment
        }
    }

    @Inject lateinit var factory: DepositPhotoViewModelFactory

    private lateinit var tipsPager: TipsPager
    private lateinit var viewModel: DepositPhotoViewModel
    private lateinit var navigationListener: NavigationInterface
    // Last counters state shown, or null until counters arrive for the current view. Comparing
    // against it tells onPhotoCountersReceived whether the state changed.
    private var photoCountersState: PhotoCountersState? = null
    private lateinit var adapter: PictureListAdapter
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the factory is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement NavigationInterface; any other host makes this cast
        // throw.
        navigationListener = context as NavigationInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.deposit_photo_fragment, container, false).apply {
            tipsPager = findViewById(R.id.tipsPager)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory gets a copy of the saved state before the ViewModel is requested, because
        // the provider only calls the factory when no ViewModel exists yet for this fragment.
        factory.savedInstanceState = savedInstanceState?.copy()
        viewModel = ViewModelProviders.of(this, factory).get(DepositPhotoViewModel::class.java)

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and added again with the next view.
            photoPackEnabled.observeNotNull(viewLifecycleOwner, ::onPhotoPackReceived)
            photoListData.observeNotNull(viewLifecycleOwner, ::onPhotoListChanged)
            actionEvent.observeNotNull(viewLifecycleOwner, ::onActionEventReceived)
            messageEvent.observeNotNull(viewLifecycleOwner, ::onMessageEventReceived)
            navigationEvent.observeNotNull(viewLifecycleOwner, ::onNavigationEventReceived)
            photoCounters.observeNotNull(viewLifecycleOwner, ::onPhotoCountersReceived)
            photoPrice.observeNotNull(viewLifecycleOwner, ::onPhotoPriceReceived)
            loadingState.observeNotNull(viewLifecycleOwner, ::onLoadingStateReceived)
            totalUploadState.observeNotNull(viewLifecycleOwner, ::onTotalUploadStateChanged)
            totalUploadRate.observeNotNull(viewLifecycleOwner, ::onTotalRateChanged)
            errorEvent.observeNotNull(viewLifecycleOwner, ::onPhotoErrorReceived)
        }

        initRecyclerView()
        initNextButton()

        // With max at 100, the values from totalUploadRate are shown as a percentage.
        with(depositTotalUploadProgressBar) {
            max = 100
            progressDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.deposit_upload_progress_bar_bg, null)
        }

        // The submit errors from the arguments are given to the ViewModel on every view creation,
        // including a recreated view.
        viewModel.onErrorReceived(arguments?.getParcelable<DepositSubmitErrors>(ERROR_KEY))

        // Switch photo pack listening
        packPhotoSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPhotoPackChanged(isChecked)
        }

        // UI State init
        photoCountersState = null

        // A null bundle means a fresh start, so a restore after a configuration change does not
        // count as another page display.
        if (savedInstanceState == null) {
            viewModel.trackPageDisplayed(arguments?.getParcelable(ERROR_KEY))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    // The text is cleared first, then each message is appended. For messages "A" and "B" the text
    // becomes "A" and then "A\nB". An empty list hides the view.
    private fun onPhotoErrorReceived(errorList: List<DepositPhotoErrorEvent>) {
        errorPhotoTextView.text = ""

        if (errorList.isNullOrEmpty()) {
            errorPhotoTextView.visibility = View.GONE
        } else {

            errorPhotoTextView.visibility = View.VISIBLE
            errorList.forEach {
                errorPhotoTextView.text = formatErrorMessage(errorPhotoTextView.text.toString(), it.message)
            }
        }
    }

    // An empty or null existing text returns the new message alone; otherwise the two are joined
    // by a newline.
    private fun formatErrorMessage(existingError: String?, errorToAd: String?): String? {
        existingError?.takeIf { it.isNotEmpty() }?.let {
            return String.format("%s\n%s", it, errorToAd)
        }
        return errorToAd
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ad_management_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The exit item's id comes from the dalrotix R class, not the app's. The super result
            // is returned whether or not the item matched.
            fr.ixvator.dalrotix.R.id.exitButton -> viewModel.onExitDepositClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the disposables stops a running insertion animation, and its doFinally removes
        // the demo touch listener.
        disposables.clear()
    }

    private fun initNextButton() = nextButton.apply {
        // The button starts enabled; the upload state handlers turn it off while photos upload and
        // back on afterwards.
        isEnabled = true
        setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun initRecyclerView() = with(depositRecycler) {
        this@DepositPhotoFragment.adapter = PictureListAdapter(requireContext(), this@DepositPhotoFragment)
        this.adapter = this@DepositPhotoFragment.adapter
        // A drag in the list reports its from and to positions to the ViewModel. The reordered
        // list returns through photoListData.
        this.onSetOnItemMoveListener { from, to -> viewModel.onPhotoMoved(from, to) }
    }

    // The loader itself is found through getRequestLoader and getMaskView further down.
    private fun onLoadingStateReceived(isLoading: Boolean) {
        isLoading.let {
            if (it) {
                showRequestLoader()
            } else {
                hideRequestLoader()
            }
        }
    }

    // The first tip is formatted with freeLimit; the other two are fixed strings.
    private fun setDefaultTips(photoCounters: PhotoCounters) {
        val defaultTips = listOf(
            getString(R.string.deposit_photo_tips_1, photoCounters.freeLimit),
            getString(R.string.deposit_photo_tips_2),
            getString(R.string.deposit_photo_tips_3)
        )

        setTips(defaultTips)
    }

    private fun setPpsTips(photoCounters: PhotoCounters) {
        // The PPS tip shows only once more photos are enabled than the free limit. With freeLimit
        // 3, four enabled photos give the PPS tip and three give the default tips.
        if (photoCounters.enabled > photoCounters.freeLimit) {
            //display PPS tips
            setTips(
                listOf(
                    getString(
                        R.string.deposit_tips_pps_1,
                        photoCounters.maxPackPhotos,
                        photoCounters.payLimit
                    )
                )
            )
        } else {
            setDefaultTips(photoCounters)
        }
    }

    // How PhotoCounters maps to a state is decided by toState. Each branch then sets the hint, the
    // add-button text or background, the pack switch group and the tips for that state.
    private fun onPhotoCountersReceived(photoCounters: PhotoCounters) {

        // A null last state means these are the first counters for this view, because
        // onViewCreated resets the field.
        if (photoCountersState == null) {
            // First counters received: set the page title
            toolbar.title = getString(R.string.deposit_toolbar_title)
        }

        val currPhotoCountersState = photoCounters.toState()
        // True on the first counters and on every change of state. Branches use it to avoid
        // resetting the button, group and tips on updates within the same state.
        val isNewState = photoCountersState != currPhotoCountersState
        photoCountersState = currPhotoCountersState

        when (currPhotoCountersState) {

            PhotoCountersState.FREE_PHOTOS_AVAILABLE -> {
                // The hint is rebuilt on every update, since the count of free photos left can
                // change within this state.
                depositPhotoHintText.text = getHintForFreePhotos(photoCounters)
                if (isNewState) {
                    adapter.setAddPhotoButtonText(getString(R.string.ad_validation_photo_title))
                    packPhotoGroup.visibility = View.GONE
                    setDefaultTips(photoCounters)
                }
            }

            PhotoCountersState.NO_FREE_PHOTOS -> {
                // Unlike the other branches, this one applies all of its changes on every update,
                // not only on entering the state.
                adapter.setAddPhotoButtonText(getButtonTextForNoFreePhotos(photoCounters))
                depositPhotoHintText.text = getString(
                    R.string.ad_validation_photo_hint_no_free,
                    photoCounters.maxPackPhotos
                )
                packPhotoGroup.visibility = View.GONE
                setDefaultTips(photoCounters)
            }

            PhotoCountersState.SUP_PHOTOS_ADDED -> {
                adapter.setAddPhotoButtonText(getButtonTextForPayPhotos(photoCounters))
                setPpsTips(photoCounters)
                // With the pack switch on, the hint is emptied; otherwise it shows the no-free
                // hint with maxPackPhotos.
                depositPhotoHintText.text = when {
                        packPhotoSwitch.isChecked -> ""
                        else -> {
                            getString(
                                R.string.ad_validation_photo_hint_no_free, photoCounters.maxPackPhotos
                            )
                        }
                    }

                // The enabled background is set when entering this state. This also undoes the
                // disabled background that the NO_MORE_SUP_PHOTOS branch may have set.
                if (isNewState) {
                    adapter.setAddPhotoButtonBackground(
                        R.drawable.ic_photo_deposit
                    )
                    packPhotoGroup.visibility = View.VISIBLE
                }
            }

            PhotoCountersState.NO_MORE_SUP_PHOTOS -> {
                adapter.setAddPhotoButtonText(getButtonTextForPayPhotos(photoCounters))
                // With the pack on and nothing left to add, the add button gets the disabled
                // background and the hint shows payLimit. With the pack off, the normal background
                // and the no-free hint are shown.
                if (packPhotoSwitch.isChecked) {
                    depositPhotoHintText.text =
                        getString(R.string.ad_validation_photo_hint_photo_max, photoCounters.payLimit)
                    adapter.setAddPhotoButtonBackground(R.drawable.ic_photo_deposit_disabled)
                } else {
                    depositPhotoHintText.text = getString(
                        R.string.ad_validation_photo_hint_no_free,
                        photoCounters.maxPackPhotos
                    )
                    adapter.setAddPhotoButtonBackground(
                        R.drawable.ic_photo_deposit
                    )
                }

                packPhotoGroup.visibility = View.VISIBLE
                setPpsTips(photoCounters)
            }
        }.let { /* Force exhaustive 'when' */ }
    }

    // Builds "hint + know more" as a spannable whose tail is clickable, then bolds the plural
    // count phrase inside the hint.
    private fun getHintForFreePhotos(photoCounters: PhotoCounters): CharSequence {
        val photoNumber = photoCounters.allowedForFree
        val quantityString = resources.getQuantityString(
                R.plurals.ad_validation_photo_hint_photos,
                photoNumber,
                photoNumber
        )
        val photoPrefixStr = getString(R.string.ad_validation_photo_hint_photo_prefix, quantityString)
        val knowMoreStr = getString(R.string.ad_validation_photo_hint_know_more)
        val mainPrefixStr = getString(
            R.string.ad_validation_photo_hint,
            photoPrefixStr,
            photoCounters.maxPackPhotos
        )

        return SpannableUtil.buildSpannableString(
                mainPrefixStr,
                knowMoreStr,
                object : SpannableUtil.SpannableCallbackInterface {
                    override fun onClick() {
                        onSpannableKnowMoreClicked()
                    }
                },
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ).apply {
            // The bold range is located by searching the full hint for the quantity text, which
            // reaches it through photoPrefixStr.
            val photoPrefixStartIndex = mainPrefixStr.indexOf(quantityString)
            setSpan(
                    StyleSpan(Typeface.BOLD),
                    photoPrefixStartIndex,
                    photoPrefixStartIndex + quantityString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun onSpannableKnowMoreClicked() {
    }

    private fun onPhotoPriceReceived(price: Price) {
        // Each tax mode selects its own label string for the switch text.
        val taxMode = when (price.taxMode) {
            TaxMode.TTC -> getString(R.string.deposit_pack_photo_tva_ttc)
            TaxMode.HT -> getString(R.string.deposit_pack_photo_tva_ht)
        }

        // The price value is divided by 100 before formatting, so 250 is formatted as 2.5.
        val formattedPrice = AdPriceFormatter.format(price.value.toDouble() / 100)

        packPhotoTextView.text =
            getString(R.string.deposit_pack_photo_switch_text, formattedPrice, taxMode)
    }

    private fun getButtonTextForNoFreePhotos(photoCounters: PhotoCounters): String {
        val limit = photoCounters.freeLimit
        return resources.getString(R.string.ad_validation_photo_no_free_title, limit)
    }

    // Switch on: a plural title with the count still allowed with payment, so 2 gives the plural
    // form for 2; at 0 or below, the maximum-reached title. Switch off: the same text as the
    // no-free state.
    private fun getButtonTextForPayPhotos(photoCounters: PhotoCounters): String {
        return if (packPhotoSwitch.isChecked) {
            when {
                photoCounters.allowedWithPayment > 0 -> {
                    val allowed = photoCounters.allowedWithPayment
                    resources.getQuantityString(
                        R.plurals.ad_validation_max_free_photo_title,
                        allowed,
                        allowed
                    )
                }
                else -> getString(R.string.ad_validation_photo_max_additional_photo_title)
            }
        } else {
            getButtonTextForNoFreePhotos(photoCounters)
        }
    }

    private fun onTotalUploadStateChanged(uploadState: UploadPhotoState) {
        // IDLE and UPLOADED both restore the idle layout; ERROR re-enables the button but shows
        // the error group.
        when (uploadState.uploadState) {
            DepositPhoto.UploadState.IDLE -> resetUploadState()
            DepositPhoto.UploadState.UPLOADING -> onStateUploading(uploadState.numberOfPhotoToUpload)
            DepositPhoto.UploadState.UPLOADED -> resetUploadState()
            DepositPhoto.UploadState.ERROR -> onStateError()
            else -> Unit
        }.let { /* Enforce when statement */ }
    }

    private fun onStateUploading(photoRemaining: Int) {
        uploadStateGroup.visibility = View.VISIBLE
        errorGroup.visibility = View.GONE
        nextButton.isEnabled = false
        // The plural form is chosen from the remaining photo count, and no format arguments are
        // passed.
        depositValidationPhotoUploadTitle.text =
            resources.getQuantityString(
                R.plurals.ad_validation_photo_upload_title,
                photoRemaining
            )
    }

    private fun resetUploadState() {
        uploadStateGroup.visibility = View.GONE
        errorGroup.visibility = View.GONE
        nextButton.isEnabled = true
    }

    private fun onStateError() {
        uploadStateGroup.visibility = View.GONE
        errorGroup.visibility = View.VISIBLE
        nextButton.isEnabled = true

        // The app bar is collapsed and the page is scrolled down to the bottom of the error text,
        // so the error is brought into view.
        appBarLayout.setExpanded(false)
        photoScrollView.smoothScrollTo(0, depositErrorText.bottom)
    }

    private fun onTotalRateChanged(totalRate: Int) {
        depositTotalUploadProgressBar.progress = totalRate
    }

    private fun onActionEventReceived(actionEvent: PhotoEvent.ActionEvent) {
        // CheckCameraAppAvailable and CheckStoragePermission are queries: the fragment answers the
        // ViewModel at once with the result of the check. The trailing let turns the when into an
        // expression so it must cover every event.
        when (actionEvent) {
            is ActionEvent.TakePictureFromCameraEvent -> launchCameraActivity(actionEvent.uri)
            ActionEvent.TakePictureFromGalleryEvent -> getPicturesFromGallery()
            ActionEvent.ShowWarningNoPhoto -> showWarningNoPhoto()
            ActionEvent.ShowPhotoInsertionAnimation -> showPhotoInsertionAnimation()
            ActionEvent.RequestStoragePermission -> requestStoragePermission()
            // The answer comes from the package manager check, so the ViewModel learns whether any
            // app can take the camera picture.
            ActionEvent.CheckCameraAppAvailable -> {
                viewModel.onCameraAppAvailableResult(isRetrieveImageFromCameraSupported(requireContext().packageManager))
            }
            ActionEvent.CheckStoragePermission -> viewModel.onStoragePermissionStateResult(
                isStoragePermissionGranted()
            )
            ActionEvent.ShowErrorPermissionNotGranted -> {
                showSnackbar(R.string.deposit_photo_permission_refused)
            }
            ActionEvent.ShowInsertionForbiddenWhileUploading ->
                showSnackbar(R.string.deposit_photo_insertion_forbidden_while_uploading)
            is ActionEvent.ShowPictureSourcePicker ->
                showPictureChooserDialog(actionEvent.shouldShowCameraSource)
        }.let { /* Force exhaustive 'when' */ }
    }

    private fun onMessageEventReceived(messageEvent: PhotoEvent.MessageEvent) {
        when (messageEvent) {
            is MessageEvent.DuplicatedPhotosEvent -> showSnackbar(R.string.deposit_duplicated_photos)
            MessageEvent.ErrorPhotoFromGallery -> showSnackbar(R.string.deposit_select_photos_error)
            MessageEvent.ErrorPhotoFromCamera -> showSnackbar(R.string.deposit_select_photos_error)
            MessageEvent.ErrorMultiSelectFromGallery -> showSnackbar(R.string.error_multiple_selection)
            MessageEvent.MaxReachedPhotosEvent -> showSnackbar(R.string.deposit_reached_max_allowed_photos)
            MessageEvent.ShowPermissionRationalMessage -> showPermissionRationalMessage()
        }.let { /* Force exhaustive 'when' */ }
    }

    private fun onNavigationEventReceived(navEvent: PhotoEvent.NavigationEvent) {
        when (navEvent) {
            NavigationEvent.PhotoValidatedEvent -> navigationListener.onPhotoUploaded()
            NavigationEvent.SkipDepositPhotoEvent -> onDepositPhotoSkipped()
            NavigationEvent.ExitDepositEvent -> navigationListener.onExitDepositClicked()
        }.let { /* Force exhaustive 'when' */ }
    }

    private fun showSnackbar(@StringRes str: Int) {
        snackbar.show(str, duration = 3)
    }

    private fun onDepositPhotoSkipped() {
        navigationListener.onPhotoSkipped()
    }

    private fun showWarningNoPhoto() {
        // The tag lookup stops a repeated event from stacking a second copy of the dialog.
        val photoWarningDialogFragOpt = childFragmentManager.findFragmentByTag(PhotoWarningDialog.TAG)
        if (photoWarningDialogFragOpt == null) {
            val dialog = PhotoWarningDialog.newInstance()
            dialog.show(childFragmentManager, PhotoWarningDialog.TAG)
        }
    }

    private fun onPhotoPackReceived(isPackEnabled: Boolean) {
        packPhotoSwitch.isChecked = isPackEnabled
    }

    private fun onPhotoListChanged(depositPhotos: MutableList<DepositPhoto>) {
        adapter.setData(depositPhotos)
    }

    // Scrolls the list to its end, waits 1500 ms, then scrolls back to the start, to show the user
    // that the list scrolls. A touch on the list sets the flag, which require checks after the
    // delay, before the scroll back. The listener returns false, so the touch still reaches the
    // list.
    private fun showPhotoInsertionAnimation() {
        var userHasTouchedRvDuringDemo = false
        depositRecycler.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP ->
                    userHasTouchedRvDuringDemo = true
            }
            // Return false to let the event continue
            false
        }
        // Int.MAX_VALUE is passed as the target position for the scroll to the end. Values and
        // errors are ignored, and doFinally removes the touch listener whether the chain ends,
        // fails or is cleared in onPause.
        disposables += scrollPhotosToPosition(Int.MAX_VALUE) // Smooth to right
            .delay(1500, TimeUnit.MILLISECONDS)
            .require { !userHasTouchedRvDuringDemo }
            .flatMap { scrollPhotosToPosition(0) } // Smooth to left
            .doFinally { depositRecycler.setOnTouchListener(null) }
            .subscribe(::doNothing, ::doNothing)
    }

    // fromCallable defers the scroll until subscription, and subscribeOn puts it on the main
    // thread. This matters because the flatMap step runs after the delay.
    private fun scrollPhotosToPosition(position: Int) = Single.fromCallable {
        depositRecycler.smoothScrollToPosition(position)
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun getPicturesFromGallery() {
        val intent = createIntentToGetImages(requireActivity().applicationContext.packageManager)
        startActivityForResult(intent, GALLERY_RESULT)
    }

    // Support is checked again before launching, and nothing starts if no camera app is found. The
    // uri from the event is handed to the camera intent, which is why the camera result below
    // carries no data.
    private fun launchCameraActivity(uri: Uri) {
        if (isRetrieveImageFromCameraSupported(requireContext().packageManager)) {
            val cameraIntent = retrieveImageFromCamera(uri)
            startActivityForResult(cameraIntent, CAMERA_RESULT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the ViewModel is not told about them.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_RESULT -> onGalleryResult(data)
                CAMERA_RESULT -> {
                    viewModel.onPhotoAddedFromCamera()
                }
            }
        }
    }

    // Missing data reports a failure without the flag. A multiple-selection error reports a
    // failure with the flag set to true.
    private fun onGalleryResult(data: Intent?) {
        data?.let {
            try {
                val imageUrisFromIntent = getImageUrisFromIntent(it)
                viewModel.onPhotoAddedFromGallery(imageUrisFromIntent)
            } catch (e: MultipleSelectionPictureFromGalleryError) {
                viewModel.onPhotoAddFailedFromGallery(true)
            }
        } ?: viewModel.onPhotoAddFailedFromGallery()
    }

    private fun showPictureChooserDialog(shouldShowCameraSource: Boolean) {
        // As with the warning dialog, an existing chooser found by tag is left as it is.
        if (childFragmentManager.findFragmentByTag(PictureChooserDialogFragment.TAG) == null) {
            PictureChooserDialogFragment
                .newInstance(shouldShowCameraSource)
                .show(childFragmentManager, PictureChooserDialogFragment.TAG)
        }
    }

    override fun onModifyClicked(position: Int) {
    }

    override fun onRemoveClicked(position: Int) {
        viewModel.onPhotoDeleted(position)
    }

    // The add tile in the list and the add-more callback below both lead to the same ViewModel
    // call.
    override fun onAddClicked() {
        viewModel.onAddNewPhotoClicked()
    }

    override fun onDestroyView() {
        // The tips pager is unregistered from the view lifecycle before the view goes away.
        tipsPager.unregister(viewLifecycleOwner.lifecycle)
        super.onDestroyView()
    }

    override fun onImageFromCameraCalled() {
        viewModel.onImageFromCameraCalled()
    }

    override fun onImageFromGalleryCalled() {
        viewModel.onImageFromGalleryCalled()
    }

    private fun isStoragePermissionGranted() =
        PermissionUtils.hasPermission(requireContext(), WRITE_EXTERNAL_STORAGE)

    private fun requestStoragePermission() {
        // On the first request the system dialog is shown. Later requests let the ViewModel decide
        // on a rationale, which returns as MessageEvent.ShowPermissionRationalMessage.
        if (PermissionUtils.isFirstTimeAsking(requireActivity(), WRITE_EXTERNAL_STORAGE)) {
            val permissionString = arrayOf(WRITE_EXTERNAL_STORAGE)
            requestPermissions(permissionString, WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
        } else {
            viewModel.onShouldShowRequestPermissionRationale()
        }
    }

    private fun showPermissionRationalMessage() {
        // The action button requests the permission again, so its result also arrives in
        // onRequestPermissionsResult.
        snackbar.show(
            text = R.string.deposit_photo_permission_rational_message,
            actionButtonText = R.string.common_permission_action_activate,
            onActionButtonClicked = { requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), 1) },
            duration = 4
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            WRITE_EXTERNAL_STORAGE_REQUEST_CODE -> {
                // An empty results array counts as denied, the same as an explicit refusal.
                val isGranted = grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                viewModel.onStoragePermissionRequestResult(isGranted)
            }
        }
    }

    override fun onAddMorePicturesClicked() {
        viewModel.onAddNewPhotoClicked()
    }

    // This callback leads to the ViewModel's continue-without-photo path, separate from the next
    // button's onContinueClicked.
    override fun onProceedWithoutPicturesClicked() {
        viewModel.onContinueWithoutPhotoButtonClicked()
    }

    // These accessors expose the layout's loader, mask, next button and snackbar through the
    // overridden getters, such as those used by showRequestLoader and hideRequestLoader above.
    override fun getRequestLoader(): View = requestLoader

    override fun getMaskView(): View = loadingMask

    override fun getNextButton(): View = nextButton

    override fun getSnackBar(): FadingSnackbar = snackbar
}
