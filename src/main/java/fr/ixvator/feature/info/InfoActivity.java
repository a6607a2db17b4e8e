/*
 * Hosts one InfoFragment in the content frame and routes back presses to it. On a fresh start it
 * reads an optional node name from the launching intent, which newIntent sets, and builds the
 * fragment's navigation bundle from it, or from InfoFragment.TAG when there is none. The fragment
 * is added under InfoFragment.TAG so that onBackPressed can find it again. Injection must run
 * before super.onCreate, and binding must run after setContentView so that mContent exists before
 * it is used.
 */
package fr.ixvator.feature.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import fr.ixvator.R;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.tracking.tealium.TealiumUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class InfoActivity extends AppCompatActivity implements HasSupportFragmentInjector {

	/**
	 * Extra key shared by newIntent and onCreate; both must use it or the node name never arrives.
	 */
	public static final String BUNDLE_NODE_NAME = "bundle_node_name";

	@Inject
	DispatchingAndroidInjector<Fragment> mAndroidInjector;

	@BindView(R.id.content)
	FrameLayout mContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate because restored fragments may ask supportFragmentInjector
		// for mAndroidInjector while super.onCreate runs.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_info);

		ButterKnife.bind(this);

		if (SystemUtils.isRunningKitKat()) {
			mContent.setFitsSystemWindows(true);
		}

		// Only on a fresh start: after recreation the fragment manager restores the fragment
		// itself, so adding it again would duplicate it.
		if (savedInstanceState == null) {
			Bundle bundle = getIntent().getExtras();
			String nodeName = null;
			if (bundle != null) {
				nodeName = bundle.getString(BUNDLE_NODE_NAME);
			}
			InfoFragment fragment;
			// A missing or empty node name falls back to the bundle built from InfoFragment.TAG.
			if (!StringUtils.isNullOrEmpty(nodeName)) {
				fragment = InfoFragment.newInstance(InfoFragment.createNavigationBundle(nodeName, 0));
			} else {
				fragment = InfoFragment.newInstance(InfoFragment.createNavigationBundle(InfoFragment.TAG));
			}
			// With the single fragment on the back stack the entry count is 1, which is the state
			// that fragmentManagerWillBeEmpty checks.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.content, fragment, InfoFragment.TAG)
					.addToBackStack(InfoFragment.TAG)
					.commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		TealiumUtils.onResume(this);
	}

	@Override
	public void onBackPressed() {
		// Handles only the single-entry case: the fragment steps back through its own history
		// first, and the activity finishes once that history is empty.
		if (fragmentManagerWillBeEmpty()) {
			InfoFragment infoFragment = (InfoFragment) getSupportFragmentManager().findFragmentByTag(InfoFragment.TAG);
			if (infoFragment != null) {
				if (infoFragment.hasHistory()) {
					infoFragment.backInHistory();
				} else {
					finish();
				}
			}
		}
	}

	private boolean fragmentManagerWillBeEmpty() {
		return getSupportFragmentManager().getBackStackEntryCount() == 1;
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return mAndroidInjector;
	}

	@NotNull
	public static Intent newIntent(@NotNull Context context, @NotNull String nodeName) {
		Intent intent = new Intent(context, InfoActivity.class);
		intent.putExtra(BUNDLE_NODE_NAME, nodeName);
		return intent;
	}
}
