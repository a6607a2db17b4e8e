/*
 * Turns a search response string into SearchResults. It reads the paging and count fields, maps
 * every entry of "ads" and, when present, of "ads_alu" through a single AdEntityMapper, and then
 * sets whether the ads were retrieved. ALU ads are mapped the same way and differ only by their
 * alu flag. The repository, service and id list given to the constructor are only handed on to
 * that ad mapper.
 */
package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.ReferenceService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultsEntityMapper extends AbstractEntityMapper<SearchResults> {

    private final ReferenceRepository mReferenceRepository;
    private final ReferenceService mReferenceService;
    private final List<String> mRenveLioIds;

    public SearchResultsEntityMapper(ReferenceRepository referenceRepository, ReferenceService referenceService, List<String> renveLioIds) {
        mReferenceRepository = referenceRepository;
        mReferenceService = referenceService;
        mRenveLioIds = renveLioIds;
    }

    @Override
    protected SearchResults process(String jsonString) throws LBCException {

        JSONObject jsonObject = getJsonObject(jsonString);

        // get the paging last
        String indexId = jsonObject.optString("paging_last");

        int numberOfAds;
        // optString returns "" when the key is absent, so a missing total gives 0; otherwise
        // optInt falls back to 0 for a value that is not a number.
        if (jsonObject.optString("total").isEmpty()) {
            numberOfAds = 0;
        } else {
            numberOfAds = jsonObject.optInt("total", 0);
        }
        // Get the total number of matching Ads
        int numberOfMatchingAds;
        if (jsonObject.optString("search_total").isEmpty()) {
            numberOfMatchingAds = 0;
        } else {
            // Spaces are removed before parsing, so "1 234" becomes 1234; text that is still not
            // an integer after that makes Integer.valueOf throw NumberFormatException.
            numberOfMatchingAds = Integer.valueOf(jsonObject.optString("search_total", "0").replace(" ", ""));
        }

        // Get the number of company and private Ads
        int numberOfCompanyAds = jsonObject.optInt("company_ads", 0);
        int numberOfPrivateAds = jsonObject.optInt("private_ads", 0);

        // Get the number of available pages and of Ads in each page
        int numberOfPages = Integer.valueOf(jsonObject.optString("lastpagenumber", "0").replace(" ", ""));
        // A missing or non-numeric numperpage gives 0.
        int numberOfAdsPerPage = jsonObject.optInt("numperpage");

        // Get the ads list
        JSONArray adsArray = getJsonArrayForKey(jsonObject, "ads");

        // Get the ALU list
        JSONArray adsAluArray = null;
        if (jsonObject.has("ads_alu")) {
            adsAluArray = getJsonArrayForKey(jsonObject, "ads_alu");
        }
        // Parse each Ad and add it to the list
        List<Ad> ads = new ArrayList<>();
        // One mapper serves both lists, so the same id list applies to regular and ALU ads.
        AdEntityMapper adEntityMapper = new AdEntityMapper(mReferenceRepository, mReferenceService);
        // give the SavedAdIds to Ad for coloring favorites
        adEntityMapper.setRenveLioIds(mRenveLioIds);

        final int size = adsArray.length();
        for (int i = 0; i < size; i++) {
            ads.add(adEntityMapper.map(getJsonObjectForPosition(adsArray, i)));
        }

        // Parse the ALU list
        List<Ad> aluAds = new ArrayList<>();
        // Without an ads_alu key, aluAds stays empty rather than null.
        if (adsAluArray != null) {
            for (int i = 0; i < adsAluArray.length(); i++) {
                Ad ad = adEntityMapper.map(getJsonObjectForPosition(adsAluArray, i));
                ad.setAlu(true);
                aluAds.add(ad);
            }
        }

        SearchResults searchResults = new SearchResults(
                numberOfAds,
                numberOfMatchingAds,
                numberOfCompanyAds,
                numberOfPrivateAds,
                numberOfPages,
                numberOfAdsPerPage,
                indexId,
                ads,
                aluAds);

        String state = jsonObject.optString("ads_retrieving_state", "");
        // The flag is true when the state is "ads_retrieved" in any letter case, or when the key
        // is absent or empty; any other value gives false.
        searchResults.setAdsRetrievingState("ads_retrieved".equalsIgnoreCase(state) || state.equalsIgnoreCase(""));
        return searchResults;
    }

    @Override
    protected SearchResults process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

}
