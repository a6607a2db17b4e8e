/*
 * Builds a link tag that writes event, campaign and action into the inherited map and returns that
 * same map. Entries added earlier with add or addData are kept unless these three keys replace
 * them.
 */
package fr.ixvator.communication.tealium.entities;

import fr.ixvator.services.ReferenceService;

import java.util.Map;

public class TealiumPublisher extends AbstractTealiumTag implements TealiumTag {

	private String mEvent;
	private String mCampaign;
	private String mAction;

	public TealiumPublisher(String event, String campaign, String action) {
		mEvent = event;
		mCampaign = campaign;
		mAction = action;
	}

	@Override
	public Map<String, String> getDataLayer(ReferenceService referenceService) {
		datalayer.put("event", mEvent);
		datalayer.put("campaign", mCampaign);
		datalayer.put("action", mAction);

		return datalayer;
	}

	@Override
	public String getTagType() {
		return "link";
	}
}
