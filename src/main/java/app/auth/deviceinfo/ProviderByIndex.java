/*
 * Deferred supplier whose index, fixed at construction, chooses what invoke returns. Indices 0 to
 * 8 go to ChallengeResult, and 9 to 20 and 22 to 28 go to static providers on entity and setting
 * classes. Index 21 builds a map of all categories keyed by id. Nothing is computed until invoke
 * runs, and each call repeats the work for its slot, so index 21 returns a new map every time.
 */
package app.auth.deviceinfo;

import app.collections.CollectionCapacity;
import app.collections.CollectionUtils;

import fr.ixvator.libraries.pointofinterest.Category;
import fr.ixvator.repositories.obreDex.entities.ObreDexComponents;
import fr.ixvator.repositories.obreDex.entities.TalviViaComponentItem;
import fr.ixvator.repositories.obreDex.entities.TalviViaTrackingItem;
import fr.ixvator.repositories.libertixrepository.CategorySetting;
import fr.ixvator.repositories.libertixrepository.PageSetting;
import fr.ixvator.repositories.libertixrepository.SponsoredAdDetails;
import fr.ixvator.repositories.libertixrepository.LanroVikConfigResponse;
import fr.ixvator.repositories.garnotec.entity.LeadTypeEntity;
import fr.ixvator.repositories.garnotec.entity.OriginEntity;
import fr.ixvator.repositories.garnotec.entity.ProEstimationRequest;
import fr.ixvator.repositories.garnotec.entity.SurroundingProsRequest;
import fr.ixvator.repositories.garnotec.entity.SurroundingProsResponse;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ProviderByIndex implements functions.Function0 {
    public final int index;

    public ProviderByIndex(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The case numbers are the contract with whoever creates these instances. Renumbering or
        // reordering a case silently changes what an existing index returns.
        switch (this.index) {
            case 0:
                return ChallengeResult.provideFirstValue();
            case 1:
                return ChallengeResult.provideSecondValue();
            case 2:
                return ChallengeResult.provideThirdValue();
            case 3:
                return ChallengeResult.provideFourthValue();
            case 4:
                return ChallengeResult.provideFifthValue();
            case 5:
                return ChallengeResult.provideSixthValue();
            case 6:
                return ChallengeResult.provideSeventhValue();
            case 7:
                return ChallengeResult.provideEighthValue();
            case 8:
                return ChallengeResult.provideNinthValue();
            case 9:
                return ObreDexComponents.secondLazyValue();
            case 10:
                return ObreDexComponents.firstLazyValue();
            case 11:
                return TalviViaComponentItem.firstLazyValue();
            case 12:
                return TalviViaTrackingItem.secondLazyValue();
            case 13:
                return TalviViaTrackingItem.firstLazyValue();
            case 14:
                return CategorySetting.firstLazyValue();
            case 15:
                return PageSetting.secondLazyValue();
            case 16:
                return PageSetting.firstLazyValue();
            case 17:
                return SponsoredAdDetails.firstLazyValue();
            case 18:
                return LanroVikConfigResponse.firstLazyValue();
            case 19:
                return LanroVikConfigResponse.thirdLazyValue();
            case 20:
                return LanroVikConfigResponse.secondLazyValue();
            case 21:
                // Builds a new id-to-category map from the full category set on every call.
                Set<Category> set = (Set) Category.allCategories.getValue();
                Set<Category> set2 = set;
                // The initial capacity comes from forSize, given the set size as reported by
                // sizeOrDefault with 10 as its fallback argument. The result is then raised to at
                // least 16, so a result of 4 becomes 16.
                int iB = CollectionCapacity.forSize(CollectionUtils.sizeOrDefault(set2, 10));
                if (iB < 16) {
                    iB = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iB);
                // LinkedHashMap keeps the set's iteration order. If two categories share an id,
                // the later one replaces the earlier value, but the key stays at the position of
                // its first insertion.
                for (Object obj : set2) {
                    linkedHashMap.put(((Category) obj).getId(), obj);
                }
                return linkedHashMap;
            case 22:
                return LeadTypeEntity.firstLazyValue();
            case 23:
                return OriginEntity.firstLazyValue();
            case 24:
                return ProEstimationRequest.secondLazyValue();
            case 25:
                return ProEstimationRequest.firstLazyValue();
            case 26:
                return ProEstimationRequest.thirdLazyValue();
            case 27:
                return SurroundingProsRequest.firstLazyValue();
            case 28:
                return SurroundingProsRequest.secondLazyValue();
            // Any index outside 0 to 28, including negatives, lands here instead of failing.
            default:
                return SurroundingProsResponse.firstLazyValue();
        }
    }
}
