/*
 * Screen that shows rights-and-obligations content and a button opening an external web page.
 * onCreate injects the Dagger fields, inflates the layout and reports a tracking session. It then
 * looks up the toolbar, button and root container before wiring them, because both init helpers
 * read those fields. Resume and new-intent events are forwarded to the tracking and notification
 * helpers.
 */
package fr.ixvator.dorbenex.rightsobligations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.notification.managers.LbcNotificationManager;
import fr.ixvator.dorbenex.R;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumUtils;

import javax.inject.Inject;

public class RightAndObligationActivity extends AppCompatActivity {

  private Toolbar mToolbar;

  private Button mRedirectButton;

  @Inject
  protected Configuration mConfiguration;
  @Inject
  protected AppFlyerManager mAppFlyerManager;
  @Inject
  protected LbcNotificationManager mLbcNotificationManager;
  @Inject
  protected AccengageManager mAccengageManager;
  private LinearLayout mRoot;

  public static @NonNull Intent newIntent(@NonNull Context context) {
    return new Intent(context, RightAndObligationActivity.class);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection has to happen before mAppFlyerManager is used below; otherwise that field would
    // still be null.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dorbenex_activity_right_obligation);
    mAppFlyerManager.reportTrackSession();

    // These lookups need the layout set above; before setContentView, findViewById returns null.
    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    mRedirectButton = (Button) findViewById(R.id.button_right_obligation);
    mRoot = (LinearLayout) findViewById(R.id.rights_and_obligations_container);
    initToolbar();
    initButton();
    if (SystemUtils.isRunningKitKat()) {
      // Make content view not drawn behind status bar
      mRoot.setFitsSystemWindows(true);
    }
  }

  private void initToolbar() {

    setSupportActionBar(mToolbar);
    // Tapping the toolbar navigation icon behaves like the system back button.
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());

    ActionBar actionBar = getSupportActionBar();

    // getSupportActionBar can return null, in which case the back-arrow setup is skipped.
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void initButton() {
    mRedirectButton.setOnClickListener(v -> {
      String url = getString(R.string.dorbenex_right_obligation_button_url);
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // resolveActivity returns null when no installed app can view the URL; startActivity would
      // then throw ActivityNotFoundException, so a short snackbar message is shown instead.
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivity(intent);
      } else {
        Snackbar.make(findViewById(R.id.container),
                R.string.dorbenex_right_obligation_issue_intent,
                Snackbar.LENGTH_SHORT)
                .show();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    TealiumUtils.onResume(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Intents delivered to an instance that is already running are passed on to the Accengage
    // manager.
    mAccengageManager.setIntent(intent);
  }
}
