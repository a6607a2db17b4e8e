/*
 * Shows device details and lets the user pick a QA environment, toggle Stetho and StrictMode,
 * reset showcase preferences, wipe app data or clear stored QA data before relaunching the app.
 * onCreate injects services, binds views, fills the labels and attaches listeners, then handles
 * any "env" extra in the launching intent. Choosing an environment, from the spinner or from an
 * intent, goes through handleActivityAlias. That method swaps the enabled component, saves the
 * environment and installs the new Configuration on the application. onClickLaunchApp compares the
 * environment and Stetho state captured in onCreate to decide whether to clear QA data and how to
 * restart.
 */
package fr.ixvator.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.processphoenix.ProcessPhoenix;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.entities.enumeration.ConfigurationProfil;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.views.materialviews.showcase.ShowcasePreferencesManager;
import fr.ixvator.util.FileUtils;
import fr.ixvator.util.PreferencesUtils;
import fr.ixvator.util.configurations.Configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SwitcherActivity extends Activity {
    @Bind(R.id.textViewDevice)
    TextView mTextViewDevice;
    @Bind(R.id.textViewApiVersion)
    TextView mTextViewApiVersion;
    @Bind(R.id.textViewApiNexus)
    TextView mApiNexusView;
    @Bind(R.id.spinnerQA)
    Spinner mQASpinner;
    @Bind(R.id.switchStetho)
    Switch mStetho;
    @Bind(R.id.switchStrictMode)
    Switch mStrictMode;
    @Bind(R.id.btn_reset_showcase)
    Button mBtnResetShowcase;
    @Bind(R.id.btn_clear_cache)
    Button mBtnClearCache;
    @Bind(R.id.btn_clear_qa_data)
    Button mBtnClearQaData;

    /**
     * Environment currently chosen in the spinner; it starts equal to mOriginalQaSelected and
     * changes on each spinner selection.
     */
    private String mQaSelected;
    /**
     * Environment active when the screen was created; onClickLaunchApp compares it with
     * mQaSelected to decide whether the stored QA data is cleared.
     */
    private String mOriginalQaSelected;
    /**
     * Stetho preference read in onCreate; if the switch ends in a different state,
     * onClickLaunchApp restarts the whole process instead of only relaunching the launch activity.
     */
    private boolean mOriginalStethoState;

    @Inject protected FileRepository mFileRepository;
    @Inject protected ReferenceService mReferenceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the preference reads below because they go through
        // mReferenceService.
        LBCApplication.get(this).getActivityComponent().resolveDependencies(this);

        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);

        final LBCApplication app = (LBCApplication) getApplication();

        // Informations
        String model = "Modèle : " + Build.MANUFACTURER + " " + Build.MODEL;
        Spannable modeleSpan = new SpannableString(model);
        // Colours only the label: "Modèle : " is exactly 9 characters, so the span from 0 to 9
        // stops before the manufacturer name. Likewise 19 covers "Version d'Android :" and 23
        // covers the third label up to the version number.
        modeleSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_primary)), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String version = "Version d'Android : " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
        Spannable versionSpan = new SpannableString(version);
        versionSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_primary)), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String appNexusVersion = "Version SDK AppNexus : 2.15.1";
        Spannable appNexusVersionSpan = new SpannableString(appNexusVersion);
        appNexusVersionSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_primary)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextViewDevice.setText(modeleSpan);
        mTextViewApiVersion.setText(versionSpan);
        mApiNexusView.setText(appNexusVersionSpan);


        // Choix du QA
        final List<String> values = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.env_array)));
        // Both fields start from the running configuration, and the spinner is placed at that
        // environment's index in env_array so the list shows the current choice.
        mQaSelected = mOriginalQaSelected = app.getConfiguration().getEnvironnement() ;
        mQASpinner.setSelection(values.indexOf(mOriginalQaSelected));

        mQASpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentAdapter, View view, int position, long id) {
                // Records the chosen label and applies it at once: a configuration is built from
                // that label and the components are switched, without waiting for the launch
                // button.
                mQaSelected = parentAdapter.getItemAtPosition(position).toString();
                Configuration configuration = ConfigurationProfil.fromString(mQaSelected, getApplicationContext()).getConfigurationManager();
                handleActivityAlias(configuration, app);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentAdapter) {
            }
        });

        // Choix de la stethoState
        mOriginalStethoState = PreferencesUtils.isStethoActivated(mReferenceService.getFileRepository());
        mStetho.setChecked(mOriginalStethoState);

        mStetho.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOnStethoMode) {
                // Only persists the new state; onClickLaunchApp later compares the switch with
                // mOriginalStethoState.
                PreferencesUtils.saveStethoState(mReferenceService.getFileRepository(), isOnStethoMode);
            }
        });

        // Choix du strictMode
        mStrictMode.setChecked(PreferencesUtils.isStrictModeActivated(mReferenceService.getFileRepository()));
        mStrictMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOnStrictMode) {
                // VM policy
                StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();

                if (isOnStrictMode) {
                    policyBuilder.detectAll().penaltyLog();
                }

                StrictMode.setVmPolicy(policyBuilder.build());
                PreferencesUtils.saveStrictModeState(mReferenceService.getFileRepository(), isOnStrictMode);
            }
        });

        // Clic sur le bouton - reset de la preference de l'affichage des showcase
        mBtnResetShowcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowcasePreferencesManager sPrefManager = new ShowcasePreferencesManager(getApplicationContext());
                sPrefManager.resetAll();

                Toast.makeText(SwitcherActivity.this, "Showcase réinitialisé !", Toast.LENGTH_SHORT).show();
            }
        });

        // Clic sur le bouton - effacer le cache
        mBtnClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A true result ends the process with exit status 0; on false a short toast
                // reports the failure and the app keeps running.
                if(clearAppCache()) {
                    // On ferme l'appli
                    Runtime.getRuntime().exit(0);
                } else {
                    Toast.makeText(SwitcherActivity.this, "Echec :(", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clic sur le bouton - effacer les données QA
        mBtnClearQaData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                clearQaData();
            }
        });

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // Without an "env" extra nothing happens. With one, the named environment is applied
        // through handleActivityAlias and the process is restarted at once, with no need for the
        // launch button.
        final String env = intent.getStringExtra("env");

        if (env != null) {
            Configuration configuration = ConfigurationProfil.fromString(env, getApplicationContext()).getConfigurationManager();
            handleActivityAlias(configuration, (LBCApplication) getApplication());

            ProcessPhoenix.triggerRebirth(this);
        }
    }

    /**
     * Clears the "api" preference only when the environment was changed on this screen. If the
     * Stetho switch still matches its initial value, the launch activity is started in the same
     * process; if it changed, ProcessPhoenix restarts the whole process.
     */
    public void onClickLaunchApp(final View v) {
        if (!mOriginalQaSelected.equals(mQaSelected)) {
            clearQaData();
        }

        if (mOriginalStethoState == mStetho.isChecked()) {
            restartAppWithoutKillProcess();
        } else {
            ProcessPhoenix.triggerRebirth(this);
        }
    }

    private void restartAppWithoutKillProcess() {
        final Intent restartIntentApp = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing instance of the launch
        // activity in the task, so the relaunch does not stack on this screen.
        restartIntentApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(restartIntentApp);
    }

    /**
     * Disables the fixed "fr.ixvator.deep_link_rc" component and the current configuration's
     * component, then enables the new one, all with DONT_KILL_APP so the running process survives.
     * Enabling comes last, so a component name shared by the old and new configurations ends up
     * enabled. The environment is then saved and the new configuration set on the application.
     */
    private void handleActivityAlias(final Configuration newConfiguration, final LBCApplication app) {
        final PackageManager pm = getPackageManager();
        final ComponentName globalCompName = new ComponentName(getApplicationContext(), "fr.ixvator.deep_link_rc");
        pm.setComponentEnabledSetting(globalCompName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // With no current configuration, only the fixed component is disabled before the new one
        // is enabled.
        if (app.getConfiguration() != null) {
            final ComponentName oldCompName = new ComponentName(getApplicationContext(), app.getConfiguration().getComponentName());
            pm.setComponentEnabledSetting(oldCompName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        final ComponentName newCompName = new ComponentName(getApplicationContext(), newConfiguration.getComponentName());
        pm.setComponentEnabledSetting(newCompName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        PreferencesUtils.saveEnvironment(mReferenceService.getFileRepository(), newConfiguration.getEnvironnement());
        app.setConfiguration(newConfiguration);
    }

    private void clearQaData() {
        // Clearing means storing null under the "api" key of the shared preferences.
        mFileRepository.storeInSharedPreferences("api", null);
    }

    @SuppressLint("NewApi")
    private boolean clearAppCache() {
        // From KITKAT on, the system call clears the app's data and returns whether it succeeded;
        // older versions delete the data folders one by one.
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
            return ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
        } else {
            return deleteAppDataFolders();
        }
    }

    private boolean deleteAppDataFolders() {
        final File cache  = getCacheDir();
        // The data directory is taken as the parent of the cache directory, so the cache itself is
        // among the entries removed.
        final File appDir = new File(cache.getParent());
        boolean result;

        if (appDir.exists()) {
            String[] dataFolderFileNames = appDir.list();

            for (final String file : dataFolderFileNames) {
                // The "lib" entry is kept and every other entry is deleted. The first failed
                // deletion returns false at once, and entries deleted before it stay deleted.
                if (!"lib".equals(file)) {
                    result = FileUtils.deleteFile(new File(appDir, file));

                    if (!result) {
                        return false;
                    }
                }
            }
        }

        // Reached when every deletion succeeded or the data directory does not exist.
        return true;
    }
}
