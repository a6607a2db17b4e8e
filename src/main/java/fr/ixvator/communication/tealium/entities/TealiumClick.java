/*
 * Builds a click tag. getDataLayer writes the event name, a fixed "click" event type, the click
 * type, the page type and the call type into the inherited map, then returns it.
 */
package fr.ixvator.communication.tealium.entities;

import fr.ixvator.services.ReferenceService;

import java.util.Map;

public class TealiumClick extends AbstractTealiumTag implements TealiumTag {
	private String mEventName;
	private String mClickType;
	private String mEventPageType;
	private String mCallType;

	/**
	 * Leaves page type and call type null, so getDataLayer stores null under event_s2 and
	 * call_type.
	 */
	public TealiumClick(String eventName, String clickType) {
		mEventName = eventName;
		mClickType = clickType;
	}

	public TealiumClick(String eventName, String clickType, String eventPageType, String callType) {
		mEventName = eventName;
		mClickType = clickType;
		mEventPageType = eventPageType;
		mCallType = callType;
	}

	/**
	 * Returns the inherited map itself, so entries added earlier through add or addData stay in it
	 * unless one of these five keys replaces them.
	 */
	@Override
	public Map<String, String> getDataLayer(ReferenceService referenceService) {
		datalayer.put("eventname", mEventName);
		datalayer.put("event_type", "click");
		datalayer.put("click_type", mClickType);
		datalayer.put("event_s2", mEventPageType);
		datalayer.put("call_type", mCallType);

		return datalayer;
	}

	@Override
	public String getTagType() {
		return "link";
	}
}
