/*
 * Loads a pro store by id from ProStoresRepository and turns the HTTP response into one ProStore,
 * the first element of the body. An unsuccessful response or an empty body is thrown inside map,
 * so the Single ends with an error that carries the response code and message. Results are
 * delivered on the Android main thread.
 */
package fr.ixvator.usecases.prostore;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.repositories.prostores.ProStoresRepository;
import fr.ixvator.repositories.prostores.entities.ProStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ProStoreUseCase {
    private final ProStoresRepository mProStoresRepository;

    public ProStoreUseCase(@NonNull final ProStoresRepository proStoresRepository) {
        this.mProStoresRepository = proStoresRepository;
    }

    @NonNull
    public Single<ProStore> getProStoreById(@NonNull final String proStoreId) {
        LBCLogger.i("get pro store by id called : %s", proStoreId);
        return mProStoresRepository.getOnlineStore(proStoreId)
                .map(response -> {
                    if (response.isSuccessful()) {
                        final List<ProStore> body = response.body();
                        if (!CollectionUtils.isEmpty(body)) {
                            // When the body holds several stores, only the first one is kept.
                            return body.get(0);
                        }
                    }
                    throw new Exception("Response code : " + response.code() + " message " + response.message());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
