/*
 * Hosts the regions map screen and returns the user's choice to its caller as an activity result,
 * then finishes. Three paths end the screen. Two come through the listener interfaces it
 * implements: a region selection and a geosearch launch. The third is a NavigateEvent received
 * over the EventBus. Each path returns RESULT_OK and stores its payload under one ResultKeys name
 * as the extra key. The bus subscription is active only between onResume and onPause. Dagger
 * injects the activity in onCreate and hands out fragment injectors through
 * supportFragmentInjector.
 */
package fr.ixvator.feature.regionsmap

import android.app.Activity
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
import fr.ixvator.core.references.Region
import fr.ixvator.entities.event.navigation.NavigateEvent
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.fragments.listeners.GeoSearchLaunchListener
import fr.ixvator.ui.fragments.listeners.RegionSelectionListener
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

const val REGIONS_MAP_REQUEST_CODE = 4224

class RegionsMapActivity : AppCompatActivity(),
						   HasSupportFragmentInjector,
						   RegionSelectionListener,
						   GeoSearchLaunchListener {

	/**
	 * The enum names are the extra keys of the result Intent, so a caller reads them as
	 * ResultKeys.X.name.
	 */
	enum class ResultKeys {
		REGION,
		GEOSEARCH,
		AD_INSERTION
	}

	companion object {
		@JvmStatic
		fun newIntent(context: Context): Intent = Intent(context, RegionsMapActivity::class.java)
	}

	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

	@Inject
	lateinit var eventBus: EventBus

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so the injected fields, including the fragment
		// injector, are set before fragments restored by super.onCreate attach and ask for
		// injection.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_regions_map)
	}

	override fun onResume() {
		super.onResume()
		// The check matters because greenrobot EventBus throws if the same subscriber is
		// registered twice.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this)
		}
	}

	override fun onPause() {
		super.onPause()
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this)
		}
	}

	override fun onRegionSelected(region: Region?, fromTouch: Boolean) {
		// return back to the home section with the selected region
		setResult(Activity.RESULT_OK, Intent().apply {
			// A null region is still returned with RESULT_OK, so the caller must handle a missing
			// region.
			putExtra(ResultKeys.REGION.name, region)
		})
		finish()
	}

	override fun onGeoSearchLaunch(searchRequestModel: SearchRequestModel?) {
		// return back to the home section with the geosearch
		setResult(Activity.RESULT_OK, Intent().apply {
			putExtra(ResultKeys.GEOSEARCH.name, searchRequestModel)
		})
		finish()
	}

	@Subscribe
	fun onNavigate(event: NavigateEvent) {
		// return back to the home section with the selected section (AD_INSERTION)
		setResult(Activity.RESULT_OK, Intent().apply {
			// The cast selects the Parcelable putExtra overload; a section that is not Parcelable
			// fails the cast here, before finish is reached.
			putExtra(ResultKeys.AD_INSERTION.name, event.section as Parcelable)
		})
		finish()
	}

	/**
	 * Hands the injected dispatcher to dagger-android so this activity's fragments can be
	 * injected.
	 */
	override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

}
