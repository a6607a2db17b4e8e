/*
 * Acts as many no-argument suppliers in one class: the integer fixed at construction picks, on
 * each invoke(), which value to produce. Ids 0 to 18 and 25 to 28 call a static method on an
 * entity or response type. Ids 20, 23 and 24 pass Boolean.FALSE or a new Bundle to f_2.j, id 19
 * reads LayoutConstants.value, and ids 21 and 22 return boxed ints. The instance keeps no cache,
 * so every invoke() repeats the chosen call, and any other id falls to the ActivitySectorResponse
 * result.
 */
package adoption.serializers;

import ui.layout.LayoutConstants;

import android.os.Bundle;

import androidx.compose.runtime.f_2;

import fr.ixvator.libraries.webview.ProgressWebViewActivity;
import fr.ixvator.repositories.account.api.AccountMemberResponse;
import fr.ixvator.repositories.account.api.AccountResponse;
import fr.ixvator.repositories.account.api.AccountTypeResponse;
import fr.ixvator.repositories.account.api.ActivitySectorResponse;
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailResponse;
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest;
import fr.ixvator.repositories.cityzipcodecompletion.entity.CityAutoCompleteRequest;
import fr.ixvator.repositories.cityzipcodecompletion.entity.LocationQuery;
import fr.ixvator.repositories.followme.entities.FollowAccountType;
import fr.ixvator.repositories.followme.entities.FollowedSellerDto;
import fr.ixvator.repositories.followme.entities.FollowerResponse;
import fr.ixvator.repositories.followme.entities.PublicAdsDto;
import fr.ixvator.repositories.pointofinterest.entities.Filter;
import fr.ixvator.repositories.pointofinterest.entities.GetRequest;
import fr.ixvator.repositories.pointofinterest.entities.GetResponse;
import fr.ixvator.repositories.pointofinterest.entities.Properties;
import fr.ixvator.repositories.pointofinterest.entities.SortBy;
import fr.ixvator.repositories.pointofinterest.entities.Where;

import kotlin.jvm.functions.Function0;

// Lazily supplies one value, chosen by the id given at construction.
public final class ProviderFactory implements Function0 {
    /**
     * Set once and never changed. Each of 0 to 28 has its own case, and every other value,
     * negative or 29 upward, takes the default.
     */
    public final int $opcode;

    public ProviderFactory(int n) {
        this.$opcode = n;
    }

    @Override
    public final Object invoke() {
        Object result;
        int n = this.$opcode;
        switch (n) {
            // Example: new ProviderFactory(7).invoke() returns whatever
            // PublicAdsDto.bboxSerializer() returns, recomputed on every call.
            case 0: {
                result = QualeRexDetailResponse.imagesSerializer();
                break;
            }
            case 1: {
                result = QualeRexDetailsRequest.listIdsSerializer();
                break;
            }
            case 2: {
                result = CityAutoCompleteRequest.FilterContext.childSerializer();
                break;
            }
            case 3: {
                result = LocationQuery.childSerializer();
                break;
            }
            case 4: {
                result = FollowAccountType.serializer();
                break;
            }
            case 5: {
                result = FollowedSellerDto.followAccountTypeSerializer();
                break;
            }
            case 6: {
                result = FollowerResponse.getFollowAccountTypeSerializer();
                break;
            }
            case 7: {
                result = PublicAdsDto.bboxSerializer();
                break;
            }
            case 8: {
                result = PublicAdsDto.adsAluSerializer();
                break;
            }
            case 9: {
                result = PublicAdsDto.adsSerializer();
                break;
            }
            case 10: {
                result = Filter.secondChildSerializer();
                break;
            }
            case 11: {
                result = Filter.firstChildSerializer();
                break;
            }
            case 12: {
                result = GetRequest.secondChildSerializer();
                break;
            }
            case 13: {
                result = GetRequest.firstChildSerializer();
                break;
            }
            case 14: {
                result = GetResponse.childSerializer();
                break;
            }
            case 15: {
                result = Properties.Transport.lineListSerializer();
                break;
            }
            case 16: {
                result = SortBy.enumSerializer();
                break;
            }
            case 17: {
                result = Where.childSerializer();
                break;
            }
            case 18: {
                result = Where.Geometry.secondChildSerializer();
                break;
            }
            case 19: {
                // Reads the static field when invoke() runs, so the result reflects its value at
                // that moment.
                result = LayoutConstants.value;
                break;
            }
            case 20: {
                // Boolean.FALSE is a shared constant, so every call hands f_2.j the same argument.
                result = f_2.j(Boolean.FALSE);
                break;
            }
            case 21: {
                // The int is autoboxed because result is an Object, so callers receive an Integer.
                int n2 = 32767;
                result = n2;
                break;
            }
            case 22: {
                int n3 = 9;
                result = n3;
                break;
            }
            case 23: {
                n = ProgressWebViewActivity.$stable;
                // A new Bundle is made on each call, so no two calls share one; id 24 does the
                // same.
                Bundle bundle = new Bundle();
                result = f_2.j(bundle);
                break;
            }
            case 24: {
                Bundle bundle = new Bundle();
                result = f_2.j(bundle);
                break;
            }
            case 25: {
                result = AccountMemberResponse.focusesSerializer();
                break;
            }
            case 26: {
                result = AccountMemberResponse.occupationalCategorySerializer();
                break;
            }
            case 27: {
                // Ids 27 and 28 call each class's serializer() directly.
                result = AccountResponse.serializer();
                break;
            }
            case 28: {
                result = AccountTypeResponse.serializer();
                break;
            }
            default: {
                // Unmatched ids land here rather than throwing, so a mistyped id still returns
                // this result.
                result = ActivitySectorResponse.serializer();
            }
        }
        // Every branch only assigns result and nothing is written to the instance, so calls may
        // repeat in any order.
        return result;
    }
}
