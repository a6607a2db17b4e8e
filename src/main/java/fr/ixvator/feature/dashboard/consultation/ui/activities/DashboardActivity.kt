/*
 * Hosts the dashboard's master list and, when the layout has a detail container, a side detail
 * pane, and hands fragment swaps to DashboardNavigator. User actions from fragments arrive through
 * DashboardActionsListener. Navigation actions go straight to the navigator, while ad modification
 * and ad action clicks go to the presenter, which calls back through the DashboardContract.View
 * methods to open dialogs or other activities. The presenter is attached in onCreate, subscribed
 * only between onResume and onPause, and detached in onDestroy.
 */
package fr.ixvator.feature.dashboard.consultation.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldCategory
import fr.ixvator.feature.adaction.ui.activities.AdActionActivity
import fr.ixvator.feature.dalrotix.edit.ui.EditActivity
import fr.ixvator.feature.dashboard.consultation.ui.fragments.AccountDashboardFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.DashboardActionsListener
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment
import fr.ixvator.feature.deposit.mapper.AdDepositMapper
import fr.ixvator.feature.deposit.ui.activities.DepositActivity
import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.deposit.AdOptionsActivity
import fr.ixvator.premium.models.AdOptionsArgs
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DashboardActivity : AppCompatActivity(),
    DashboardContract.View,
    DashboardActionsListener,
    HasSupportFragmentInjector {

    /**
     * Supplies injectors to fragments through supportFragmentInjector and is filled by
     * AndroidInjection.inject in onCreate.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: DashboardContract.Presenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Null when the inflated layout has no detail container, which the navigator treats as
     * single-pane mode.
     */
    private var detailsFrameLayout: FrameLayout? = null
    private lateinit var navigator: DashboardNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because super.onCreate may restore fragments that
        // ask this activity for their injector, and the presenter must already exist by then.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_consultation)
        detailsFrameLayout = findViewById(R.id.dashboardItemDetailContainer)
        navigator = DashboardNavigator(supportFragmentManager, detailsFrameLayout, eventBus)

        presenter.attach(this)
        // A fresh start shows a new master fragment. After recreation the fragment manager already
        // holds the fragments, so the navigator's restore is called instead of adding a second
        // master fragment.
        if (savedInstanceState == null) {
            navigator.showMasterFragment(AccountDashboardFragment.newInstance())
        } else {
            navigator.restore()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigator.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 7788 carrying LOG_OUT_RESULT is handled here: it is
        // passed on to this activity's caller and the dashboard closes, while every other result
        // is ignored.
        if (requestCode == 7788 && resultCode == LOG_OUT_RESULT) {
            setResult(LOG_OUT_RESULT)
            finish()
        }
    }

    override fun onAdSelected(position: Int, searchRequest: SearchRequestModel) {
        navigator.showAdForPosition(position, searchRequest)
    }

    override fun onResultsCleared() {
        navigator.dismissDetails()
    }

    override fun onAdModificationClicked(ad: Ad) {
        presenter.onAdModificationClicked(ad)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }

    override fun showCategoryLocked(category: OldCategory) {
        with(supportFragmentManager) {
            // The tag lookup stops repeated calls from stacking a second copy of the same dialog,
            // and the other dialog methods below use the same check.
            if (findFragmentByTag(CategoryLockedDialogFragment.TAG) == null) {
                CategoryLockedDialogFragment.newInstance(category, 2)
                        .show(this, CategoryLockedDialogFragment.TAG)
            }
        }
    }

    override fun showMessage(@StringRes messageId: Int) {
        // Resolves the resource and then delegates, so the duplicate-dialog check lives only in
        // the String overload.
        val message = getString(messageId)
        showMessage(message)
    }

    override fun showMessage(message: String) {
        with(supportFragmentManager) {
            if (findFragmentByTag("message_dialog_fragment") == null) {
                MessageDialogFragment.newInstance(MessageDialogFragment.createNavigationBundle(message))
                        .show(this, "message_dialog_fragment")
            }
        }
    }

    override fun showAdModificationOnWeb(adId: String) {
        with(supportFragmentManager) {
            if (findFragmentByTag(AdModificationOnWebDialogFragment.TAG) == null) {
                AdModificationOnWebDialogFragment.newInstance(adId)
                        .show(this, AdModificationOnWebDialogFragment.TAG)
            }
        }
    }

    override fun showAdModification(ad: Ad, shouldShowNewEdit: Boolean) {
        if (shouldShowNewEdit) {
            // The new editor needs the ad's adId, and the !! throws if it is null. The legacy path
            // instead converts the whole ad to a deposit and expects a result under request code
            // 2541.
            startActivity(EditActivity.newIntent(this, ad.adId!!))
        } else {
            startActivityForResult(
                DepositActivity.newIntent(
                    this,
                    AdDepositMapper.convertAdToAdDeposit(ad),
                    1
                ),
                2541
            )
        }
    }

    override fun showLegacyAdAction(ad: Ad, selectedOption: String?) {
        // Null and empty options both give an empty list. For example, "" gives [] and "x" gives
        // ["x"].
        val selectedAdOptions = if (selectedOption.isNullOrEmpty()) ArrayList<String>() else arrayListOf(selectedOption!!)
        startActivity(AdActionActivity.newIntentWithOptions(this, ad, 1, selectedAdOptions))
    }

    override fun showAdAction(ad: Ad, selectedOption: String?) {
        // option stays null, not an empty list, both when selectedOption is null and when
        // fromApiKey recognises no option for that key.
        val option = selectedOption?.let {
            AdOptionId.fromApiKey(it)?.let {
                listOf(it)
            }
        }
        // ad.category!! throws if the ad has no category, while the tracking data reads the
        // category with ?. and accepts nulls.
        val adOptionsArgs = AdOptionsArgs(
            ad.category!!.id,
            ad.imageCount,
            AdOptionUserJourney.AD_ACTION,
            DalroTixTrackingData(
                ad.adType?.value,
                ad.category?.categoryParentId,
                ad.category?.id,
                false,
                null
            ),
            option,
            true,
            ad.id,
            true
        )
        startActivity(AdOptionsActivity.newIntent(this, adOptionsArgs = adOptionsArgs))
    }

    override fun onDisplayAdAction(ad: Ad, selectedOption: String) {
        presenter.onAdActionClicked(ad, selectedOption)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, DashboardActivity::class.java)

        const val LOG_OUT_RESULT = 10
        const val DASHBOARD_ACTIVITY_CODE = 5484
    }
}
