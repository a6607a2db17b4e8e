/*
 * Lets an entity build a string map of its values, given a ReferenceService.
 */
package fr.ixvator.entities;

import fr.ixvator.services.ReferenceService;

import java.util.Map;

public interface TealiumEntity {

	public Map<String, String> getTealiumMap(ReferenceService mReferenceService);
}
