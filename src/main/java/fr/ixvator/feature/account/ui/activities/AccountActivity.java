/*
 * Hosts the account screens in one container, starting from the category list and swapping in one
 * fragment per selected category or edit request. Dagger fills the injected fields first in
 * onCreate, ButterKnife then binds the container, and child fragments get their injector through
 * supportFragmentInjector. Navigation requests arrive as EventBus events, received only between
 * onResume and onPause, or as callbacks from the notification menu fragment. Each screen change
 * goes through setFragment, which pushes onto the back stack.
 */
package fr.ixvator.feature.account.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import fr.ixvator.R;
import fr.ixvator.ixbevel.IxbeVelActivity;
import fr.ixvator.common.utils.SystemUtils;
import fr.ixvator.entities.event.navigation.AccountCategorySelectedEvent;
import fr.ixvator.entities.event.navigation.DisplayAccountEditEvent;
import fr.ixvator.feature.account.ui.fragments.categories.AccountCategoriesFragment;
import fr.ixvator.feature.account.ui.fragments.editProfile.AccountEditProfileFragment;
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailFragment;
import fr.ixvator.feature.account.ui.fragments.password.AccountPasswordFragment;
import fr.ixvator.feature.account.ui.fragments.readProfile.AccountReadProfileFragment;
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementFragment;
import fr.ixvator.feature.notifications.ui.fragments.ManageNotificationFragment;
import fr.ixvator.notification.preferences.presentation.emails.EmailNotificationsFragment;
import fr.ixvator.notification.preferences.presentation.menu.NotificationMenuFragment;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumUtils;
import fr.ixvator.usecases.authentication.events.LogOutSuccessEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountActivity extends AppCompatActivity
        implements HasSupportFragmentInjector, NotificationMenuFragment.Listener {

    public static final String TAG = "AccountActivity";

    /**
     * Request code of the activity.
     */
    public static final int ACCOUNT_ACTIVITY_CODE = 7788;

    /**
     * <p>Result code for the "log out" action.</p>
     */
    public static final int LOG_OUT_RESULT = 10;

    @BindView(R.id.accountActivityFragmentContainer)
    ViewGroup mContainer;

    @Inject
    EventBus mEventBus;

    @Inject
    DispatchingAndroidInjector<Fragment> mAndroidInjector;

    @Inject
    AppFlyerManager mAppFlyerManager;

    /**
     * Create an intent to display this activity.
     *
     * @param context Context.
     * @return an Intent associated to this activity.
     */
    @NonNull
    public static Intent newIntent(@NonNull final Context context) {
        return new Intent(context, AccountActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate so every injected field is set before the
        // superclass restores fragments that may ask supportFragmentInjector for their own
        // injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mAppFlyerManager.reportTrackSession();

        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);

        // On KitKat the container is made to fit system windows so it gets insets padding for the
        // system bars; other versions keep the layout's setting.
        if (SystemUtils.isRunningKitKat()) {
            mContainer.setFitsSystemWindows(true);
        }

        // Only on a fresh start: after recreation the fragment manager restores the shown fragment
        // and back stack itself, so adding categories again would stack a duplicate.
        if (savedInstanceState == null) {
            setFragment(AccountCategoriesFragment.newInstance(), AccountCategoriesFragment.TAG);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the subscriber unregistered, events posted while the activity is paused are not
        // delivered to it.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        TealiumUtils.onResume(this);
    }

    @Subscribe
    public void onAccountCategorySelected(@NonNull final AccountCategorySelectedEvent event) {
        Fragment fragment = null;
        String fragmentTag = null;

        // PAYMENT_METHODS opens another activity and leaves fragment null, so nothing is replaced;
        // any other unlisted category is ignored the same way.
        switch (event.getCategoryType()) {
            case PROFILE:
                fragment = AccountReadProfileFragment.newInstance();
                fragmentTag = AccountReadProfileFragment.TAG;
                break;

            case EMAIL:
                fragment = AccountEmailFragment.newInstance();
                fragmentTag = AccountEmailFragment.TAG;
                break;

            case PASSWORD:
                fragment = AccountPasswordFragment.newInstance();
                fragmentTag = AccountPasswordFragment.TAG;
                break;
            case PAYMENT_METHODS:
                navigateToPaymentMethodsActivity();
                break;
            case NOTIFICATION:
                fragment = NotificationMenuFragment.newInstance();
                // The tag is also the back stack entry name, so changing this literal changes what
                // a lookup by tag or a pop by name would match.
                fragmentTag = "NotificationMenuFragment";
                break;
            case CV:
                fragment = ResumesManagementFragment.newInstance();
                fragmentTag = ResumesManagementFragment.TAG;
                break;
            default:
                break;
        }

        if (fragment != null) {
            setFragment(fragment, fragmentTag);
        }
    }

    @Subscribe
    public void onDisplayAccountEdit(@NonNull final DisplayAccountEditEvent event) {
        setFragment(AccountEditProfileFragment.newInstance(), AccountEditProfileFragment.TAG);
    }

    @Override
    public void onPushNotificationClick() {
        setFragment(ManageNotificationFragment.newInstance(), ManageNotificationFragment.TAG);
    }

    @Override
    public void onEmailNotificationClick() {
        setFragment(EmailNotificationsFragment.newInstance(), "EmailNotificationsFragment");
    }

    @Subscribe
    public void onLogOutSuccess(@NonNull final LogOutSuccessEvent event) {
        // The result is set before finish so it reaches the caller's onActivityResult when this
        // activity was started for a result.
        setResult(LOG_OUT_RESULT);
        finish();
    }

    /**
     * Each replace is recorded under its tag so back undoes one screen at a time; the first
     * categories fragment is on the back stack too, which fragmentManagerWillBeEmpty relies on.
     */
    private void setFragment(@NonNull final Fragment fragment, @NonNull final String tag) {
        this.getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(R.id.accountActivityFragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void navigateToPaymentMethodsActivity() {
        startActivity(IxbeVelActivity.newIntent(this));
    }

    @Override
    public void onBackPressed() {
        // Example: categories then email gives two entries; back pops to categories, leaving one;
        // the next back finishes instead of popping into an empty container.
        if (fragmentManagerWillBeEmpty()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private boolean fragmentManagerWillBeEmpty() {
        return this.getSupportFragmentManager().getBackStackEntryCount() == 1;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mAndroidInjector;
    }
}
