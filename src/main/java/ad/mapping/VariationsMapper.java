/*
 * Converts published-classified variation responses into domain Variations. toVariations walks the
 * list and skips null entries and entries without a price. It defaults a missing id to an empty
 * string, drops attributes whose value is blank, and keeps only images that have both a remote
 * name and a URL. The static conversion needs no instance; the constructor only stores the Json.
 */
package ad.mapping;

import strings.StringUtils;

import kotlin.collections.EmptyList;
import app.collections.EmptyMap;

import maps.MapHelpers;

import fr.ixvator.core.Price;
import fr.ixvator.domains.obvenex.models.lorbenix.Variations;
import fr.ixvator.domains.obvenex.models.form.AdImage;
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

public final class VariationsMapper {
    public final Json serializer;

    public VariationsMapper(Json serializer) {
        this.serializer = serializer;
    }

    /**
     * Returns a new ArrayList in input order, with one Variations for each usable entry; an empty
     * input yields an empty list. For example, three entries where one is null and one lacks
     * priceWithCents give a one-element result.
     */
    public static ArrayList toVariations(List list) {
        ArrayList result = new ArrayList<>();
        // The raw list is cast element by element, so an element of another type throws
        // ClassCastException.
        for (PublishedClassifiedResponse.Variations variations : (List<PublishedClassifiedResponse.Variations>) list) {
            Variations variation = null;
            if (variations != null) {
                Price priceWithCents = variations.getPriceWithCents();
                // An entry with no price is skipped entirely, because the amount comes from the
                // price.
                if (priceWithCents != null) {
                    String variationId = variations.getVariationId();
                    if (variationId == null) {
                        variationId = "";
                    }
                    // Only priceWithCents.amount reaches the result.
                    long amount = priceWithCents.amount;
                    Map<String, String> attributes = variations.getAttributes();
                    Map filteredAttributes;
                    if (attributes != null) {
                        LinkedHashMap mutableAttributes = MapHelpers.toLinkedHashMap(MapHelpers.asMap(attributes));
                        // destination is a LinkedHashMap, so the attributes it keeps stay in the
                        // order mutableAttributes yields them. For example, {color=red, size=" "}
                        // becomes {color=red}.
                        LinkedHashMap destination = new LinkedHashMap<>();
                        filteredAttributes = destination;
                        for (Map.Entry entry : (Set<Map.Entry>) mutableAttributes.entrySet()) {
                            // attributes with a blank value are dropped
                            if (!StringUtils.isBlank((String) entry.getValue())) {
                                destination.put(entry.getKey(), entry.getValue());
                            }
                        }
                    } else {
                        // Null attributes become the shared empty map, so Variations never
                        // receives a null attribute map.
                        filteredAttributes = EmptyMap.INSTANCE;
                    }
                    Iterable images = variations.getImages();
                    List pictures;
                    if (images != null) {
                        ArrayList createdPictures = new ArrayList<>();
                        pictures = createdPictures;
                        for (PublishedClassifiedResponse.Image it : (Iterable<PublishedClassifiedResponse.Image>) images) {
                            // An image that is null, or is missing its name or URL, is dropped on
                            // its own and does not discard the whole variation.
                            String remoteName2 = it != null ? it.getRemoteName() : null;
                            String remoteUrl = it != null ? it.getRemoteUrl() : null;
                            AdImage created = null;
                            if (remoteName2 != null && remoteUrl != null) {
                                // Each kept image becomes an AdImage built from its remote name
                                // and URL; the remaining constructor arguments are fixed.
                                created = new AdImage(remoteName2, remoteUrl, null, 0, 12, null);
                            }
                            if (created != null) {
                                createdPictures.add(created);
                            }
                        }
                    } else {
                        // Null images give an empty list, so Variations never receives null
                        // pictures.
                        pictures = EmptyList.INSTANCE;
                    }
                    variation = new Variations(variationId, filteredAttributes, amount, pictures);
                }
            }
            if (variation != null) {
                result.add(variation);
            }
        }
        return result;
    }
}
