/*
 * Injects itself, builds a TorteNiaNavigator over the shop layout and, on first launch, shows the
 * results list for the store and ad type read from the launching intent. After recreation it calls
 * the navigator's restore() instead. Ad selections, cleared results and back presses are passed on
 * to the navigator, which opens the details pane, moves it to a new ad, or closes it. The layout
 * may lack the details container, and the navigator then works in single-pane mode.
 */
package fr.ixvator.feature.pro.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.core.references.OldAdType
import fr.ixvator.feature.info.InfoActivity
import fr.ixvator.repositories.prostores.entities.ProStore
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.fragments.listeners.AdSelectionListener

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Hosts a shop's ad results as the master pane and a selected ad as the details pane, handled
 * through TorteNiaNavigator.
 */
class TorteNiaActivity : AppCompatActivity(), AdSelectionListener,
    ShopSearchResultsFragment.TorteNiaInteractionListener, HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var eventBus: EventBus
    private lateinit var navigator: TorteNiaNavigator

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injector is ready when fragments restored
        // by the framework ask for it through supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_shop)
        // This must come after setContentView, since findViewById needs the inflated layout; a
        // null container means one pane.
        navigator = TorteNiaNavigator(
            supportFragmentManager,
            findViewById(R.id.torteNiaItemDetailsContainer),
            eventBus
        )
        // On recreation the fragment manager has already re-added its fragments, so a new master
        // is created only when there is no saved state.
        if (savedInstanceState == null) {
            var proStore: ProStore? = null
            var oldAdType: OldAdType? = null
            // A missing extra fails at the cast, and a missing extras bundle fails at the !!
            // below; newIntent always sets both extras.
            intent?.extras?.let {
                proStore = it[EXTRA_PRO_STORE] as ProStore
                oldAdType = it[EXTRA_AD_TYPE] as OldAdType
            }
            navigator.showMasterFragment(
                ShopSearchResultsFragment.newInstance(
                    proStore!!,
                    oldAdType!!
                )
            )
        } else {
            navigator.restore()
        }
    }

    override fun onBackPressed() {
        // The default handling runs first, popping the fragment back stack or finishing, and then
        // the navigator reacts.
        super.onBackPressed()
        navigator.onBackPressed()
    }

    override fun onSelectAd(
        selectedAdIndex: Int,
        adDetailSource: Int,
        searchRequestModel: SearchRequestModel?,
        proStore: ProStore?
    ) {
        // The selection must carry a store; selectedAdIndex becomes the page of the details pager.
        navigator.showAdForPosition(selectedAdIndex, searchRequestModel, proStore!!)
    }

    override fun onResultsCleared() {
        // Closing the details keeps the pane from showing an ad whose results are gone.
        navigator.dismissDetails()
    }

    override fun onDisplayDorbeNex() {
        // Opens InfoActivity on top of this screen.
        startActivity(Intent(this, InfoActivity::class.java))
    }

    companion object {

        /**
         * These keys are shared by newIntent when writing and onCreate when reading.
         */
        private const val EXTRA_PRO_STORE = "pro_store"
        private const val EXTRA_AD_TYPE = "ad_type"

        fun newIntent(
            context: Context, proStore: ProStore, adType: OldAdType
        ): Intent {
            return Intent(context, TorteNiaActivity::class.java).apply {
                putExtra(EXTRA_PRO_STORE, proStore)
                // The cast picks the Parcelable overload of putExtra, which matches the read in
                // onCreate.
                putExtra(EXTRA_AD_TYPE, adType as Parcelable)
            }
        }

    }

}
