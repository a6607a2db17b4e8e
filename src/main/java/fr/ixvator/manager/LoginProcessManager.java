/*
 * Runs the work that follows a login in two phases. A blocking chain reads the account, merges it
 * into the injected User, requests permissions and handles saved ads; each step's failure is
 * wrapped in a step-specific LoginBlockingException and reported under LOGIN_PROCESS_FAILURE
 * before it reaches the caller. Only after that chain completes are six independent side tasks
 * started together. Each side task reports its own failure under POST_LOGIN_PROCESS_FAILURE and is
 * then swallowed, so one failing task does not stop the others. The User is the shared state:
 * fillAccount writes it and the later tasks read it.
 */
package fr.ixvator.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import fr.ixvator.common.DoNothingKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.BundleUtils;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.ShortCutsUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.account.Account;
import fr.ixvator.core.account.PostalAddress;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.Region;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;
import fr.ixvator.feature.contact.util.MessagingAuthUtils;
import fr.ixvator.feature.notifications.usecases.NotificationUseCase;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.validation.constraints.NotNull;

@Singleton
public class LoginProcessManager {

    /**
     * Analytics event names: the first marks a failure of the blocking chain, the second a failure
     * of a post-login task; the three keys below name the entries that extractExceptionInfo puts
     * into the event bundle.
     */
    public static final String LOGIN_FAILURE_EVENT = "LOGIN_PROCESS_FAILURE";
    public static final String POST_LOGIN_FAILURE_EVENT = "POST_LOGIN_PROCESS_FAILURE";
    public static final String EXCEPTION_TYPE = "exception_type";
    public static final String EXCEPTION_MESSAGE = "exception_message";
    public static final String EXCEPTION_CAUSE = "exception_cause";


    @NonNull
    private final User mUser;
    @NonNull
    private final PermissionRepository mPermissionRepository;
    @NonNull
    private final AccountUseCase mAccountUseCase;
    @NonNull
    private final RenveLioUseCase mRenveLioUseCase;
    @NonNull
    private final SavedSearchUseCase mSavedSearchUseCase;
    @NonNull
    private final WeboramaUseCase mWeboramaUseCase;
    @NonNull
    private final ReferenceRepository mReferenceRepository;
    @NonNull
    private final FileRepository mFileRepository;
    @NonNull
    private final TealiumTagger mTealiumTagger;
    @NonNull
    private final NotificationUseCase mNotificationUseCase;
    @NonNull
    private final Context mApplicationContext;
    @NonNull
    private final AccengageManager mAccengageManager;
    @NonNull
    private final LBCMessagingObjectLocator mLbcMessagingObjectLocator;
    @NonNull
    private final AnalyticsManager mAnalyticsManager;

    @Inject
    public LoginProcessManager(@NonNull User user,
                               @NonNull PermissionRepository permissionRepository,
                               @NonNull AccountUseCase accountUseCase,
                               @NonNull RenveLioUseCase renveLioUseCase,
                               @NonNull SavedSearchUseCase savedSearchUseCase,
                               @NonNull WeboramaUseCase weboramaUseCase,
                               @NonNull ReferenceRepository referenceRepository,
                               @NonNull FileRepository fileRepository,
                               @NonNull TealiumTagger tealiumTagger,
                               @NonNull NotificationUseCase notificationUseCase,
                               @NonNull Context applicationContext,
                               @NonNull AccengageManager accengageManager,
                               @NonNull LBCMessagingObjectLocator lbcMessagingObjectLocator,
                               @NonNull AnalyticsManager analyticsManager) {
        mUser = user;
        mPermissionRepository = permissionRepository;
        mAccountUseCase = accountUseCase;
        mRenveLioUseCase = renveLioUseCase;
        mSavedSearchUseCase = savedSearchUseCase;
        mWeboramaUseCase = weboramaUseCase;
        mReferenceRepository = referenceRepository;
        mFileRepository = fileRepository;
        mTealiumTagger = tealiumTagger;
        mNotificationUseCase = notificationUseCase;
        mApplicationContext = applicationContext;
        mAccengageManager = accengageManager;
        mLbcMessagingObjectLocator = lbcMessagingObjectLocator;
        mAnalyticsManager = analyticsManager;
    }

    /**
     * Launch all required requests
     * <p>
     * Blocking requests :
     * <ul>
     * <li>Read account</li>
     * <li>Fill account with personal data</li>
     * <li>Request permissions</li>
     * <li>Handle saved ads</li>
     * </ul>
     * Once they complete, non-blocking requests are started :
     * <ul>
     * <li>Sync saved searches</li>
     * <li>Messaging shortcut</li>
     * <li>Track user login</li>
     * <li>Send user data to Accengage</li>
     * <li>Register device for notifications</li>
     * <li>Set user into messaging</li>
     * </ul>
     *
     * @return The {@link Completable} which tells when the blocking requests have been executed
     */
    public Completable launchPostLoginRequests() {
        // The returned Completable tracks only the blocking chain, and its error is reported and
        // still passed on to the subscriber. nonBlockingOps is subscribed from doOnComplete, so
        // the caller completes without waiting for it, and disposing the caller's subscription
        // does not stop it. The error handler on that inner subscription only sees what escapes
        // the per-task onErrorComplete calls.
        return
                blockingOps()
                        .doOnError(this::reportBlockingException)
                        .doOnComplete(() -> nonBlockingOps()
                                .subscribe(
                                        DoNothingKt::doNothing,
                                        this::reportNonBlockingException
                                )
                        );
    }

    @VisibleForTesting
    Completable blockingOps() {
        // Each onErrorResumeNext catches errors from every step above it, not only the one just
        // before. Example: readAccount fails with X, which becomes PersonalDataException(X); the
        // next handler builds FillAccountException(PersonalDataException(X)), and when that cause
        // is a LoginBlockingException the unwrap re-emits PersonalDataException(X), and so on down
        // the chain. Exceptions thrown inside fillAccount surface through map the same way, and
        // the permission and saved-ads results are dropped by ignoreElement.
        return mAccountUseCase.readAccount()
                .onErrorResumeNext(e -> unwrapLoginBlockingExceptionFromCompositeException(new LoginBlockingException.PersonalDataException(e)))
                .map(this::fillAccount)
                .onErrorResumeNext(e -> unwrapLoginBlockingExceptionFromCompositeException(new LoginBlockingException.FillAccountException(e)))
                .flatMap(account -> mPermissionRepository.requestPermissions())
                .onErrorResumeNext(e -> unwrapLoginBlockingExceptionFromCompositeException(new LoginBlockingException.RequestPermissionException(e)))
                .flatMap(permissionByPermissionTypeMap -> handleRenveLio())
                .onErrorResumeNext(e -> unwrapLoginBlockingExceptionFromCompositeException(new LoginBlockingException.SaveAdsException(e)))
                .ignoreElement();
    }

    // Re-emits the cause when it is already a LoginBlockingException, so an earlier step's error is not wrapped again
    private <T> Single<T> unwrapLoginBlockingExceptionFromCompositeException(@NotNull Throwable loginBlockingException) {
        // Only the direct cause is checked, which is enough because each stage re-emits an earlier
        // wrapper unchanged, so wrappers do not nest deeper than one level.
        return Single.error(loginBlockingException.getCause() instanceof LoginBlockingException ? loginBlockingException.getCause() : loginBlockingException);
    }

    private void reportBlockingException(@NotNull Throwable throwable) {
        reportException(throwable, LOGIN_FAILURE_EVENT);
    }

    private void reportNonBlockingException(@NotNull Throwable throwable) {
        reportException(throwable, POST_LOGIN_FAILURE_EVENT);
    }

    /**
     * The throwable goes to LBCLogger.r and also, as a Bundle built from extractExceptionInfo's
     * map, to the analytics event named by the caller.
     */
    private void reportException(@NotNull Throwable throwable, @NonNull String analyticsEvent) {
        HashMap<String, String> exceptionInfo = extractExceptionInfo(throwable);

        LBCLogger.r(throwable);
        mAnalyticsManager.logEvent(
                analyticsEvent,
                BundleUtils.bundleOf(exceptionInfo)
        );
    }

    private HashMap<String, String> extractExceptionInfo(@NotNull Throwable throwable) {
        // The cause entry records the class of the immediate cause, or the throwable's own class
        // when it has no cause. Example: a SyncSavedSearchException wrapping an IOException yields
        // type SyncSavedSearchException and cause IOException, while a bare IOException yields
        // IOException for both.
        Throwable currentClass = throwable.getCause() != null ? throwable.getCause() : throwable;
        String currentClassName = currentClass.getClass().getSimpleName();

        HashMap<String, String> exceptionInfo = new HashMap<>();
        exceptionInfo.put(EXCEPTION_TYPE, throwable.getClass().getSimpleName());
        exceptionInfo.put(EXCEPTION_MESSAGE, throwable.getMessage());
        exceptionInfo.put(EXCEPTION_CAUSE, currentClassName);

        return exceptionInfo;
    }

    @VisibleForTesting
    Completable nonBlockingOps() {
        // mergeArray subscribes to the six sources in array order and completes once all of them
        // have completed. Each source wraps its error in a task-specific
        // LoginNonBlockingException, reports it, and then completes through onErrorComplete, so a
        // failing task neither cancels nor fails the rest. The fromAction tasks run synchronously
        // on the subscribing thread when subscribed.
        return Completable.mergeArray(
                mSavedSearchUseCase
                        .syncLocalSearches()
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.SyncSavedSearchException(e)))
                        .onErrorComplete(),
                Completable
                        .fromAction(() -> ShortCutsUtils.handleMessagingShortcut(mApplicationContext, mUser))
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.AddDynamicShortcutsException(e)))
                        .onErrorComplete(),
                Completable
                        .fromAction(this::trackUserLogin)
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.TrackUserLoginException(e)))
                        .onErrorComplete(),
                Completable
                        .fromAction(() -> mAccengageManager.sendUserData(mUser.getId()))
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.AccengageSendUserDataException(e)))
                        .onErrorComplete(),
                mNotificationUseCase
                        .registerDevice()
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.RegisterDeviceForNotificationException(e)))
                        .onErrorComplete(),
                Completable.fromAction(this::setUserIdIntoMessaging)
                        .doOnError(e -> reportNonBlockingException(new LoginNonBlockingException.SetUserToMessagingException(e)))
                        .onErrorComplete()
        );
    }

    @VisibleForTesting
    void setUserIdIntoMessaging() {
        // Hands the User and the file and reference repositories to the messaging login. It runs
        // among the post-login tasks, so the User has already been updated by fillAccount.
        MessagingAuthUtils.login(mApplicationContext, mUser, mFileRepository, mReferenceRepository, mLbcMessagingObjectLocator);
    }

    @VisibleForTesting
    void trackUserLogin() {
        // The tagger receives the store id and the isPart flag before the connexion event is sent.
        String storeId = mUser.getStoreId();
        mTealiumTagger.setUserInfo(storeId, mUser.isPart());
        mTealiumTagger.send(new TealiumLoad("connexion", "connexion"));
    }

    @VisibleForTesting
    Account fillAccount(@NonNull Account account) {
        // Keeps the password from the User's current account, overwriting whatever the fetched
        // account carries, before the fetched account replaces it. A User with no account throws
        // here, and blockingOps reports that as FillAccountException.
        account.setPassword(mUser.getAccount().getPassword());
        mUser.setAccount(account);

        // A null billing address is passed on to buildUserLocation, which then falls back to empty
        // ids.
        PostalAddress userAddress = account.getPersonalData().getAddress("billing");
        mUser.setLocation(buildUserLocation(userAddress));

        if (mUser.isPro()) {
            mUser.convertPersonalDataPartToPro();
        }

        return account;
    }

    private Single<List<String>> handleRenveLio() {
        List<String> localRenveLioIds = mRenveLioUseCase.getRenveLioIdsSync();
        // When no ids are stored locally, loadRenveLioIds(true) fetches them; otherwise the local
        // ids are passed to saveRemoteAds. Because this runs from flatMap, getRenveLioIdsSync
        // executes on whatever thread delivers the permission result.
        if (CollectionUtils.isEmpty(localRenveLioIds)) {
            return mRenveLioUseCase.loadRenveLioIds(true);
        } else if (!CollectionUtils.isEmpty(localRenveLioIds)) {
            return mRenveLioUseCase.saveRemoteAds(localRenveLioIds);
        } else {
            return Single.just(localRenveLioIds);
        }
    }

    private Location buildUserLocation(@Nullable PostalAddress userAddress) {
        // Get user's location data
        String regionId = "";
        String departmentId = "";
        String townId = "";
        Location userLocation = new Location();

        if (userAddress != null) {
            // Codes become ids through String.valueOf; for example, a region code of 11 becomes
            // the id "11".
            regionId = String.valueOf(userAddress.getRegionCode());
            departmentId = String.valueOf(userAddress.getDptCode());
            townId = String.valueOf(userAddress.getZipCode());
        }

        Region userRegion = mReferenceRepository.getRegionById(regionId);

        // A missing region becomes an empty Region, so the department lookup below always has a
        // non-null receiver.
        if (userRegion == null) {
            userRegion = new Region("", "", "", null);
        }

        userLocation.setRegion(userRegion);

        Department userDepartment = userRegion.getDepartmentByAdInsertionId(departmentId);
        // An unmatched department still yields a non-null Department built from fixed values, so
        // the location never holds a null department.
        if (userDepartment == null) {
            userDepartment = new Department("0", "", "");
        }

        userLocation.setDepartment(userDepartment);
        userLocation.setZipCode(townId);

        return userLocation;
    }
}
