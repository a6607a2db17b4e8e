package fr.ixvator.communication.tealium.entities;

import fr.ixvator.services.ReferenceService;

import java.util.Map;

/**
 * Represents a Tealium tagging
 */
public interface TealiumTag {

    /**
     * Get the data layer for this tag
     * @param referenceService: The reference service to get metadata from references if needed
     * @return the data layer for this tag
     */
	public Map<String, String> getDataLayer(ReferenceService referenceService);

	/**
	 * Returns "view" or "link" for the tag classes here; TealiumGarleTia passes on whatever
	 * string it was given.
	 */
	public String getTagType();
}
