/*
 * Hosts the private-data screen: it is injected by Dagger, attaches the presenter with its saved
 * State or a fresh one, and shows PrivateDataFragment first. It swaps in MoreInfoFragment when the
 * presenter asks for more info. Clicks from the fragment go to the presenter, which calls back
 * showMoreInfo, so the activity only relays events and places fragments. The presenter's State is
 * written into the saved-instance bundle, so the load tag is not sent again after recreation.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo.MoreInfoFragment
import fr.ixvator.dorbenex.privatedata.ui.fragment.privatedata.PrivateDataFragment
import javax.inject.Inject

class PrivateDataActivity : AppCompatActivity(),
        PrivateDataContract.View, HasSupportFragmentInjector, PrivateDataFragment.OnMoreInfoButtonClickListener {

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenter: PrivateDataContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields, including the fragment injector, are
        // set before any fragment restored during super.onCreate asks to be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dorbenex_activity_private_data)

        initToolbar()

        if (SystemUtils.isRunningKitKat()) {
            val privateDataContainer: LinearLayout = findViewById(R.id.privateDataContainer)
            privateDataContainer.fitsSystemWindows = true
        }

        presenter.attach(this, savedInstanceState?.getParcelable(BUNDLE_STATE) ?: PrivateDataPresenter.createState())

        // On recreation the fragment manager restores the earlier fragments itself, so adding
        // PrivateDataFragment again would stack a duplicate.
        if(savedInstanceState == null) {
            replaceFragment(R.id.content, PrivateDataFragment.newInstance(), PrivateDataFragment.TAG)
        }
    }

    override fun onDestroy() {

        // Detaching clears the presenter's view reference, so a later click does not call
        // showMoreInfo on a destroyed activity.
        presenter.detach()

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(BUNDLE_STATE, presenter.state)
    }

    /*********************
     * INTERFACES : PrivateDataFragment.OnMoreInfoButtonClickListener, PrivateDataContract.View
     *********************/
    override fun onMoreInfoButtonClicked() {
        presenter.onMoreInfoButtonClicked()
    }

    override fun showMoreInfo() {
        val privatePolicyURL = resources.getString(R.string.dorbenex_private_data_privacy_policy_url)
        replaceFragment(R.id.content, MoreInfoFragment.newInstance(privatePolicyURL), MoreInfoFragment.TAG, true)
    }
    /*****************
     * End of interfaces : PrivateDataFragment.OnMoreInfoButtonClickListener, PrivateDataContract.View
     *****************/

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // setSupportActionBar is called only when the layout has a toolbar; the back-arrow
        // settings below apply to whatever action bar exists after that.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object {
        private val TAG = PrivateDataActivity::class.java.simpleName
        /**
         * The key is prefixed with the class name, giving "PrivateDataActivity:state", which keeps
         * it apart from keys the framework writes into the same bundle.
         */
        private val BUNDLE_STATE = TAG + ":state"

        fun newIntent(context: Context): Intent {
            return Intent(context, PrivateDataActivity::class.java)
        }
    }
}
