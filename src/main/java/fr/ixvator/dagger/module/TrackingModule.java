/*
 * Supplies the tracking objects through Dagger: a TealiumTaggerImpl, a Tracker configured with a
 * log and a site id, a property map parsed from a plist asset, and a XitiTrackerBuilder that joins
 * that Tracker and map with the user service. Every provider here is @Singleton, so each object is
 * built once per component holding this module and then shared. The builder needs the Tracker and
 * the property map, so Dagger resolves those two before it.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import com.atinternet.tracker.Tracker;

import dagger.Provides;

import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.tealium.TealiumTaggerImpl;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import xmlwise.Plist;
import xmlwise.XmlParseException;

/**
 * It contains providers of tracking tools
 */
@dagger.Module
public class TrackingModule {

	@Provides
	@Singleton
	TealiumTagger provideTealiumTagger(Context context, UserService userService, ReferenceService referenceService) {
		return new TealiumTaggerImpl(context, userService, referenceService);
	}

	@Provides
	@Singleton
	Tracker provideTracker(final Context context, Configuration configuration) {
		final Tracker tracker = new Tracker(context);
		final String log = configuration.getXitiLog();
		// The tablet_config boolean resource picks the site id: true gives the tablet id, false
		// the default one, while the log value is the same in both cases.
		final String siteId = context.getResources().getBoolean(R.bool.tablet_config) ? configuration.getXitiTabletSiteId() : configuration.getXitiSiteId();

		// Double-brace initialisation makes an anonymous HashMap subclass whose instance
		// initialiser puts the two entries, which is why log and siteId are final locals.
		HashMap<String, Object> xitiConfig = new HashMap<String, Object>() {{
			put("log", log);
			put("site", siteId);
		}};
		tracker.setConfig(xitiConfig, false, null);
		return tracker;
	}

	@Provides
	@Singleton
	Map<String, Object> providesXitiProperties(FileRepository fileRepository) {
		try {
			// The cast assumes readFromAssets returns the asset's content as a String.
			String xitiConfig = (String) fileRepository.readFromAssets("xiti.plist");
			return Plist.fromXml(xitiConfig);
		} catch (XmlParseException e) {
			LBCLogger.i("Xiti", "failed to load Xiti properties");
			e.printStackTrace();
		} catch (LBCException e) {
			LBCLogger.i("Xiti", "failed to load Xiti properties because: " + e.getMessage());
			e.printStackTrace();
		}
		// Any read or parse failure is logged and printed, then an empty map is returned instead
		// of null, so the XitiTrackerBuilder still gets a value and the factory's null check does
		// not throw.
		return new HashMap<>();
	}

	@Provides
	@Singleton
	public XitiTracker.XitiTrackerBuilder provideXitiTrackerBuilder(Tracker tracker, Map<String, Object> xitiProperties, UserService userService) {
		return new XitiTracker.XitiTrackerBuilder(tracker, xitiProperties, userService);
	}

}
