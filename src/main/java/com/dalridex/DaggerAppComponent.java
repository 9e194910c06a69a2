/*
 * Builds the application's dependency graph by hand. A builder takes the application context
 * module and yields a singleton component whose DoubleCheck providers each create one shared
 * object on first get: Bluetooth, cube management, storage, networking with token refresh,
 * repositories and statistics. From the singleton, nested components are created in order,
 * activity-retained, then activity, then fragment, and each keeps references to its parents. A
 * service component and a view-model component reach the singletons directly. The activity
 * component lists the view-model keys, and the view-model component maps those same keys to
 * factories that construct each view model with its saved state handle.
 */
package com.dalridex;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.AccountRepository;
import account.AccountRepositoryFactory;
import account.AccountRepositoryImpl;
import account.AccountRepositoryMembersInjector;
import api.CubeletsLibraryRemoteApi;
import app.account.GetAccountInfoUseCase;
import app.di.ApiClientFactory;
import app.di.ApiServiceFactory;
import app.di.ApplicationScopeModule;
import app.di.BleManagerFactory;
import app.di.BluetoothModule;
import app.di.ConnectivityReceiverFactory;
import app.di.DaoFactory;
import app.di.DataStoreFactory;
import app.di.DeviceDaoFactory;
import app.di.DiscoveryModule;
import app.di.DataSourceFactory;
import app.di.ErrorHandlerFactory;
import app.di.LocalDataSourceFactory;
import app.di.RepositoryFactory;
import app.di.ModelConverterFactory;
import app.di.ModelMapperFactory;
import app.di.PreferencesFactory;
import app.di.ServiceContextFactory;
import app.di.SessionFactory;
import app.di.StorageFactory;
import app.di.WeakReferenceFactory;
import app.di2.MoshiFactory;
import app.di3.ApiProvider;
import app.di3.MoshiProvider;
import app.di3.ServiceProvider;
import app.di3.StoreProvider;
import app.firmware.cubeinfo.CubeappListWithInfoUseCase;
import app.library.usecase.InstalledAndLibraryCubeappsUseCase;
import app.library.usecase.InstalledCubeappListUseCase;
import app.di2.ScopeFactory;
import app.di2.ScopedFactory;
import app.di2.UseCaseFactory;
import app.domain.GetCubeStateUseCase;
import app.domain.GetSettingStateUseCase;
import app.melvatec.MelvaTecTracker;
import app.network2.ConnectivityInterceptor;
import app.network2.RefreshTokenProvider;
import app.network2.TokenAuthenticator;
import app.preferences.NetworkPreferences;
import bluetooth.BluetoothHelper;
import bluetooth.BluetoothProvider;
import bluetooth.ConnectionManager;
import com.dalridex.account.ui.AccountViewModel;
import com.dalridex.common.BaseFragment;
import com.dalridex.common.BaseFragment_MembersInjector;
import com.dalridex.common.GlobalErrorHandler;
import com.dalridex.firmware.FirmwareViewModel;
import com.dalridex.fragments.myCubeFragment.MyCubeViewModel;
import com.dalridex.fragments.storageFragment.StorageViewModel;
import com.dalridex.fragments.playstoreFragment.PlaystoreFragmentViewModel;
import com.dalridex.ralsavik.ui.SelverioDetailsViewModel;
import app.di.RemoteRepositoryFactory;
import com.dalridex.cubeList.CubeListViewModel;
import cubelist.CubeListViewModelKey;
import com.dalridex.fragments.myCubeFragment.MyLibraryFragment;
import com.dalridex.fragments.myCubeFragment.MyLibraryViewModel;
import com.dalridex.ralsavik.ui.SelverioDetailsFragment;
import app.cubes.ui.MyLibraryViewModelKey;
import com.dalridex.fragments.myCubeFragment.WaitingForUpdateFragment;
import com.dalridex.fragments.more.MoreFragment;
import com.dalridex.onboard.OnboardFragment;
import com.dalridex.account.ui.AccountFragment;
import com.dalridex.firmware.data.ServiceInjections;
import com.dalridex.firmware.data.StorageController;
import com.dalridex.firmware.data.StorageService;
import cube.data.CubeManager;
import db.SelverioLibraryInfoRepositoryImpl;
import libraryinfo.CubeletLibraryInfoRepository;
import network.NetworkProvider;
import ralsavik.model.RalsavikRepository;
import ralsavik.repository.RalsavikRepositoryImpl;
import app.leaderboard.network.LeaderboardClientFactory;
import com.dalridex.leaderboards.ui.LeaderboardViewModel;
import leaderboard.LeaderboardRepositoryImpl;
import leaderboard2.LeaderboardViewModelNameProvider;
import repository.LeaderboardRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import statistics.RemoteApi;
import statistics.StatisticController;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The application's component, written by hand in the form Hilt generates it (no annotation
 * processing runs in this build): the singletons the application and the view models are given,
 * and the activity-retained, activity and view-model components that the Hilt bases ask for.
 */
public final class DaggerAppComponent {
    /**
     * Private, so the graph is reached only through builder().
     */
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required module before build.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null here, at the call, rather than later when a provider first needs the
         * Application.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public HiltAppComponent build() {
            // Throws IllegalStateException if applicationContextModule was never set, because
            // every provider that needs the Application reads it from that module.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each build call makes a new SingletonCImpl, so two calls give two separate graphs,
            // each with its own singletons.
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Holds every application-wide binding. Each DoubleCheck provider is created when the field is
     * initialised but stays lazy: nothing is constructed until the first get, and later gets
     * return the same instance under a lock.
     */
    private static final class SingletonCImpl extends HiltAppComponent {
        private final ApplicationContextModule applicationContextModule;

        /**
         * The scope is created once on first use and shared by every provider below that takes a
         * CoroutineScope.
         */
        private final Provider<CoroutineScope> applicationScopeProvider =
                DoubleCheck.provider(ApplicationScopeModule::provideApplicationScope);

        /**
         * The Bluetooth provider comes from ServiceContextFactory, given the Application.
         */
        private final Provider<BluetoothProvider> bluetoothProvider =
                DoubleCheck.provider(() -> ServiceContextFactory.provideServiceContext(application()));

        /**
         * The helper's receiver gets a Provider of a weak reference to this same helper. Resolving
         * it calls bluetoothHelperProvider again, so the receiver must not call get while the
         * helper is still being built, or the call re-enters this provider.
         */
        private final Provider<BluetoothHelper> bluetoothHelperProvider = DoubleCheck.provider(() ->
                BluetoothModule.INSTANCE.createBluetoothHelper(application(), bluetoothProvider.get(),
                        ConnectivityReceiverFactory.provideReceiver(weakBluetoothHelperProvider())));

        /**
         * The tracker comes from StorageFactory, given the Application.
         */
        private final Provider<MelvaTecTracker> melvaTecTrackerProvider =
                DoubleCheck.provider(() -> StorageFactory.provideStorage(application()));

        /**
         * The connection manager wraps a discovery adapter that is created on the first get only.
         */
        private final Provider<ConnectionManager> connectionManagerProvider = DoubleCheck.provider(() ->
                SessionFactory.provideSession(DiscoveryModule.Companion.createDiscoveryAdapter()));

        /**
         * CubeManager depends on the helper, tracker, connection manager and application scope.
         * Its first get builds whichever of those are not yet created, so the Bluetooth chain is
         * always ready before it.
         */
        private final Provider<CubeManager> cubeManagerProvider = DoubleCheck.provider(() ->
                BleManagerFactory.provideBleManager(application(), bluetoothHelperProvider.get(),
                        melvaTecTrackerProvider.get(), connectionManagerProvider.get(), applicationScopeProvider.get()));

        /**
         * The error handler has no dependencies. BaseFragment injection gives every fragment this
         * same instance.
         */
        private final Provider<GlobalErrorHandler> globalErrorHandlerProvider =
                DoubleCheck.provider(ErrorHandlerFactory::provideErrorHandler);

        /**
         * StorageController needs the CubeManager, so getting it first also builds the whole
         * Bluetooth chain.
         */
        private final Provider<StorageController> storageControllerProvider = DoubleCheck.provider(() ->
                DataStoreFactory.provideDataStore(application(), cubeManagerProvider.get(),
                        globalErrorHandlerProvider.get(), applicationScopeProvider.get()));

        /**
         * This use case and the next are both built from the same CubeManager singleton.
         */
        private final Provider<GetCubeStateUseCase> getCubeStateUseCaseProvider =
                DoubleCheck.provider(() -> DaoFactory.provideDao(cubeManagerProvider.get()));

        private final Provider<GetSettingStateUseCase> getSettingStateUseCaseProvider =
                DoubleCheck.provider(() -> DeviceDaoFactory.provideDeviceDao(cubeManagerProvider.get()));

        /**
         * statisticsApi() goes through the shared Retrofit, so the first get here also creates the
         * HTTP client, token refresh and token store.
         */
        private final Provider<StatisticController> statisticControllerProvider = DoubleCheck.provider(() ->
                new StatisticController(statisticsApi(), getCubeStateUseCaseProvider.get(),
                        getSettingStateUseCaseProvider.get(), storageControllerProvider.get(), applicationScopeProvider.get()));

        /**
         * The one token store, shared by the refresh provider, the HTTP client chain and the
         * account repository.
         */
        private final Provider<NetworkPreferences> networkPreferencesProvider =
                DoubleCheck.provider(() -> new NetworkPreferences(application()));

        /**
         * The connectivity interceptor comes from PreferencesFactory, given the Application. The
         * authenticated client, the refresh call, the catalogue and the storage service all start
         * from it.
         */
        private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider =
                DoubleCheck.provider(() -> PreferencesFactory.providePreferences(application()));

        /** The token refresh goes through the connectivity-only client, not back into the authenticated one. */
        private final Provider<RefreshTokenProvider> refreshTokenProvider = DoubleCheck.provider(() ->
                new RefreshTokenProvider(networkPreferencesProvider.get(),
                        ApiServiceFactory.provideApiService(connectivityInterceptorProvider.get())));

        /**
         * The authenticated client joins the connectivity interceptor, a mapper built from the
         * token store, a converter and a TokenAuthenticator that share the refresh provider. The
         * refresh provider does not depend on this client, so creating it cannot loop back here.
         */
        private final Provider<OkHttpClient> httpClientProvider = DoubleCheck.provider(() ->
                ApiClientFactory.provideApiClient(connectivityInterceptorProvider.get(),
                        ModelMapperFactory.provideMapper(networkPreferencesProvider.get()),
                        ModelConverterFactory.provideConverter(refreshTokenProvider.get()),
                        new TokenAuthenticator(refreshTokenProvider.get())));

        /**
         * Retrofit over the authenticated client with Moshi. The statistics and account APIs are
         * both created from this one instance.
         */
        private final Provider<Retrofit> retrofitProvider = DoubleCheck.provider(() ->
                app.di2.RepositoryFactory.provideRetrofit(httpClientProvider.get(), MoshiFactory.provideMoshi()));

        /**
         * This provider and accountRepositoryProvider need each other. The this. qualifier is
         * required because accountRepositoryProvider is declared below, and Java rejects a
         * simple-name forward reference in a field initializer. The cycle resolves only because
         * the account repository receives this provider, not its value.
         */
        private final Provider<CubeletLibraryInfoRepository> libraryInfoRepositoryProvider = DoubleCheck.provider(() ->
                new SelverioLibraryInfoRepositoryImpl(applicationScopeProvider.get(), this.accountRepositoryProvider.get(),
                        libraryApi()));

        /**
         * Built in two steps: a factory constructs the repository with the scope, CubeManager, the
         * account remote API from the shared Retrofit and the token store. The library-info
         * provider is then injected afterwards.
         */
        private final Provider<AccountRepository> accountRepositoryProvider = DoubleCheck.provider(() -> {
            AccountRepositoryImpl repository = AccountRepositoryFactory.createAccountRepository(
                    applicationScopeProvider.get(), cubeManagerProvider.get(),
                    UseCaseFactory.provideAccountRemoteApi(retrofitProvider.get()), networkPreferencesProvider.get());
            // Passing the Provider rather than calling get defers creating the library-info
            // repository, which itself needs this repository. Calling get during construction
            // would re-enter this provider.
            AccountRepositoryMembersInjector.injectDependencies(repository, libraryInfoRepositoryProvider);
            return repository;
        });

        /** The app catalogue, through its own client (connectivity only) and Moshi. */
        private final Provider<RalsavikRepository> ralsavikRepositoryProvider = DoubleCheck.provider(() ->
                new RalsavikRepositoryImpl(applicationScopeProvider.get(), StoreProvider.provideStore(
                        ServiceProvider.provideService(ApiProvider.provideApi(connectivityInterceptorProvider.get()),
                                MoshiProvider.provideMoshi()))));

        /** The games' leaderboards, through the authenticated client; it starts the leaderboard sync with the cube. */
        private final Provider<LeaderboardRepository> leaderboardRepositoryProvider = DoubleCheck.provider(() ->
                new LeaderboardRepositoryImpl(applicationScopeProvider.get(), LeaderboardClientFactory.Companion.createRemoteApi(
                        LeaderboardClientFactory.Companion.createRetrofit(httpClientProvider.get(), LeaderboardClientFactory.Companion.createMoshi())),
                        ralsavikRepositoryProvider.get(), accountRepositoryProvider.get(), cubeManagerProvider.get(),
                        getSettingStateUseCaseProvider.get(), DataSourceFactory.provideDataSource(storageControllerProvider.get(),
                                ralsavikRepositoryProvider.get(), libraryInfoRepositoryProvider.get())));

        /**
         * The provider fields are initialised before this assignment runs. That works only because
         * their lambdas call application() later, on first get, so no provider may be resolved
         * during construction.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
        }

        /**
         * Read from the module on each call rather than cached here. Every provider that needs the
         * Application goes through this method.
         */
        private Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        /**
         * Retrofit creates a new service proxy on each call. Only the statistics controller
         * provider calls this, and it does so once.
         */
        private RemoteApi statisticsApi() {
            return retrofitProvider.get().create(RemoteApi.class);
        }

        /**
         * A separate Retrofit and Moshi over the authenticated client, built anew on each call.
         * Only the library-info singleton calls it, so in practice it runs once.
         */
        private CubeletsLibraryRemoteApi libraryApi() {
            return NetworkProvider.Factory.createApi(
                    NetworkProvider.Factory.createRetrofit(httpClientProvider.get(), NetworkProvider.Factory.createMoshi()));
        }

        /**
         * Not cached: each AccountViewModel gets a new use case, with whatever scope ScopeFactory
         * provides, over the shared account repository.
         */
        private GetAccountInfoUseCase accountInfoProvider() {
            return ScopedFactory.createAccountManager(ScopeFactory.provideScope(), accountRepositoryProvider.get());
        }

        /**
         * Unscoped: each call builds a new data source and use case. All of them share the
         * storage, catalogue, library-info and cube-state singletons, so MyCubeViewModel and
         * MyLibraryViewModel hold separate use cases over the same data.
         */
        private CubeappListWithInfoUseCase cubeappListWithInfoUseCase() {
            InstalledAndLibraryCubeappsUseCase installedAndLibrary = DataSourceFactory.provideDataSource(
                    storageControllerProvider.get(), ralsavikRepositoryProvider.get(), libraryInfoRepositoryProvider.get());
            return RepositoryFactory.provideRepository(installedAndLibrary, storageControllerProvider.get(),
                    getCubeStateUseCaseProvider.get());
        }

        /**
         * Also new on each call. Only the storage view model factory uses it.
         */
        private InstalledCubeappListUseCase installedCubeappListUseCase() {
            return LocalDataSourceFactory.provideLocalDataSource(storageControllerProvider.get(), ralsavikRepositoryProvider.get());
        }

        /**
         * Returns a Provider, so the weak reference, and the helper behind it, are fetched only
         * when the receiver calls get, not while bluetoothHelperProvider is still building the
         * helper.
         */
        private Provider<WeakReference<BluetoothHelper>> weakBluetoothHelperProvider() {
            return () -> WeakReferenceFactory.provideWeakReference(bluetoothHelperProvider.get());
        }

        /**
         * Each get here constructs that singleton and its dependencies. The first line alone pulls
         * in the account repository, CubeManager, the Bluetooth chain and the HTTP stack, so this
         * call builds most of the graph at startup.
         */
        @Override
        public void inject(DalriDexApplication app) {
            ApplicationFieldInjector.injectAccountRepository(app, accountRepositoryProvider.get());
            ApplicationFieldInjector.injectBluetoothObserver(app, bluetoothHelperProvider.get());
            ApplicationFieldInjector.injectCubeManager(app, cubeManagerProvider.get());
            // The statistics controller is handed to the application twice, through this setter
            // and injectSyncManager.
            ApplicationFieldInjector.injectStatisticController(app, statisticControllerProvider.get());
            ApplicationFieldInjector.injectUserPreferences(app, libraryInfoRepositoryProvider.get());
            ApplicationFieldInjector.injectSyncManager(app, statisticControllerProvider.get());
        }

        /**
         * An empty set supplies no value for this Hilt fragment-context option, so Hilt uses its
         * default.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call makes a new activity-retained component holding a reference to this
            // singleton.
            return () -> new ActivityRetainedCImpl(this);
        }

        /**
         * The service builder null-checks the service but does not keep it. build returns a
         * component that holds only the singleton.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder() {
                @Override
                public ServiceComponentBuilder service(android.app.Service service) {
                    Preconditions.checkNotNull(service);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ServiceComponent build() {
                    return new ServiceCImpl(SingletonCImpl.this);
                }
            };
        }
    }

    /**
     * Service component: it reuses no singleton other than the connectivity interceptor.
     */
    private static final class ServiceCImpl extends FirmwareInjectorBase {
        private final SingletonCImpl singletonCImpl;

        ServiceCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void inject(StorageService storageService) {
            // Calls the store, service, API and Moshi providers afresh on each inject, instead of
            // taking the catalogue through ralsavikRepositoryProvider.
            ServiceInjections.setRepository(storageService, StoreProvider.provideStore(ServiceProvider.provideService(
                    ApiProvider.provideApi(singletonCImpl.connectivityInterceptorProvider.get()), MoshiProvider.provideMoshi())));
        }
    }

    private static final class ActivityRetainedCImpl extends ComponentManagerBase {
        private final SingletonCImpl singletonCImpl;

        /**
         * DoubleCheck makes the lifecycle a single instance per retained component, so every
         * getActivityRetainedLifecycle call returns the same object.
         */
        private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call. The activity is required and checked, but the component
            // is built without it.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = Preconditions.checkNotNull(activity);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.ActivityComponent build() {
                    Preconditions.checkBuilderRequirement(activity, Activity.class);
                    return new ActivityCImpl(singletonCImpl, ActivityRetainedCImpl.this);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    /**
     * Activity component: the two activities need no fields, so their inject methods do nothing.
     * Its work is to supply the view-model keys and the view-model builder.
     */
    private static final class ActivityCImpl extends ActivityInjectors {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;

        ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void inject(MainActivity activity) {
        }

        @Override
        public void inject(SplashActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the key set with a view-model component builder. Hilt uses the keys to decide
            // which view models it creates through the map in ViewModelCImpl.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    getViewModelComponentBuilder());
        }

        @Override
        public Set<String> getViewModelKeys() {
            // A new set on each call. Each key must equal the map key that ViewModelCImpl
            // registers, or that view model is not constructed through Hilt. Where a key comes
            // from a helper instead of a class name, both sides call the same helper.
            Set<String> keys = new HashSet<>();
            keys.add(SplashViewModelKeyProvider.getKey());
            keys.add(AccountViewModel.class.getName());
            keys.add(MyCubeViewModel.class.getName());
            keys.add(FirmwareViewModel.class.getName());
            keys.add(StorageViewModel.class.getName());
            keys.add(PlaystoreFragmentViewModel.class.getName());
            keys.add(SelverioDetailsViewModel.class.getName());
            keys.add(CubeListViewModelKey.viewModelKey());
            keys.add(MyLibraryViewModelKey.getViewModelKey());
            keys.add(LeaderboardViewModelNameProvider.provideClassName());
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Each call returns a new builder bound only to the singleton component.
            return new ViewModelCBuilder(singletonCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    // The fragment component keeps the activity component so it can hand back that
                    // component's view-model factory.
                    return new FragmentCImpl(singletonCImpl, ActivityCImpl.this);
                }
            };
        }
    }

    /** The fragment component: one type for every fragment injector contract FragmentInjectorBase joins. */
    private static final class FragmentCImpl extends FragmentInjectorBase {
        private final SingletonCImpl singletonCImpl;
        private final ActivityCImpl activityCImpl;

        FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectFragment(BaseFragment baseFragment) {
            // The shared error handler is the only field these fragment injections set.
            BaseFragment_MembersInjector.injectErrorHandler(baseFragment, singletonCImpl.globalErrorHandlerProvider.get());
        }

        @Override
        public void inject(MoreFragment moreFragment) {
            // Each fragment-specific inject delegates to injectFragment, so a new fragment type
            // needs a method that does the same.
            injectFragment(moreFragment);
        }

        @Override
        public void inject(OnboardFragment onboardFragment) {
            injectFragment(onboardFragment);
        }

        @Override
        public void inject(MyLibraryFragment myLibraryFragment) {
            injectFragment(myLibraryFragment);
        }

        @Override
        public void inject(SelverioDetailsFragment selverioDetailsFragment) {
            injectFragment(selverioDetailsFragment);
        }

        @Override
        public void inject(WaitingForUpdateFragment waitingForUpdateFragment) {
            injectFragment(waitingForUpdateFragment);
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
            injectFragment(accountFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment uses the same view-model keys and
            // builder source as its activity.
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * Collects the SavedStateHandle for one view model. The lifecycle is null-checked and then
     * dropped.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonCImpl;
        private SavedStateHandle savedStateHandle;

        ViewModelCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            // Without a SavedStateHandle, build throws IllegalStateException. Several factories in
            // ViewModelCImpl pass the handle on.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonCImpl, savedStateHandle);
        }
    }

    /**
     * One component per view-model creation, so the handle it holds belongs to that view model
     * only.
     */
    private static final class ViewModelCImpl extends HiltViewModelHolder {
        private final SingletonCImpl singletonCImpl;
        private final SavedStateHandle savedStateHandle;

        ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
            this.singletonCImpl = singletonCImpl;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Builds a new map on each call, with lazy entries: only the entry for the requested
            // key runs. It constructs a new view model each time, while the dependencies come from
            // the singletons.
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            // This key and every key below must match the ones returned by getViewModelKeys.
            map.put(SplashViewModelKeyProvider.getKey(), () -> new SplashActivityViewModel(
                    singletonCImpl.cubeManagerProvider.get(), singletonCImpl.accountRepositoryProvider.get()));
            // AccountViewModel also gets an unscoped account-info use case from
            // accountInfoProvider().
            map.put(AccountViewModel.class.getName(), () -> new AccountViewModel(savedStateHandle,
                    singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.accountInfoProvider(),
                    singletonCImpl.cubeManagerProvider.get()));
            // cubeappListWithInfoUseCase() builds a fresh use case here, separate from the one
            // MyLibraryViewModel receives.
            map.put(MyCubeViewModel.class.getName(), () -> new MyCubeViewModel(singletonCImpl.application(),
                    singletonCImpl.cubeManagerProvider.get(), singletonCImpl.storageControllerProvider.get(),
                    singletonCImpl.getSettingStateUseCaseProvider.get(), singletonCImpl.cubeappListWithInfoUseCase()));
            map.put(FirmwareViewModel.class.getName(), () -> new FirmwareViewModel(singletonCImpl.application(),
                    singletonCImpl.storageControllerProvider.get(), singletonCImpl.getCubeStateUseCaseProvider.get(),
                    singletonCImpl.getSettingStateUseCaseProvider.get()));
            map.put(StorageViewModel.class.getName(), () -> new StorageViewModel(singletonCImpl.installedCubeappListUseCase(),
                    singletonCImpl.getCubeStateUseCaseProvider.get(), singletonCImpl.getSettingStateUseCaseProvider.get()));
            map.put(PlaystoreFragmentViewModel.class.getName(), () -> new PlaystoreFragmentViewModel(singletonCImpl.application(),
                    singletonCImpl.ralsavikRepositoryProvider.get()));
            // A new remote repository is created for each view model, from the storage, catalogue
            // and cube-state singletons.
            map.put(SelverioDetailsViewModel.class.getName(), () -> new SelverioDetailsViewModel(singletonCImpl.application(),
                    savedStateHandle, singletonCImpl.ralsavikRepositoryProvider.get(), singletonCImpl.libraryInfoRepositoryProvider.get(),
                    singletonCImpl.storageControllerProvider.get(), RemoteRepositoryFactory.provideRemoteRepository(
                            singletonCImpl.storageControllerProvider.get(), singletonCImpl.ralsavikRepositoryProvider.get(),
                            singletonCImpl.getCubeStateUseCaseProvider.get())));
            map.put(CubeListViewModelKey.viewModelKey(), () -> new CubeListViewModel(singletonCImpl.cubeManagerProvider.get(),
                    singletonCImpl.storageControllerProvider.get()));
            map.put(MyLibraryViewModelKey.getViewModelKey(), () -> new MyLibraryViewModel(singletonCImpl.storageControllerProvider.get(),
                    singletonCImpl.cubeappListWithInfoUseCase()));
            // Only this factory uses the leaderboard repository, so the first leaderboard view
            // model triggers building it, including its own Retrofit, Moshi and data source over
            // the authenticated client.
            map.put(LeaderboardViewModelNameProvider.provideClassName(), () -> new LeaderboardViewModel(singletonCImpl.application(),
                    savedStateHandle, singletonCImpl.leaderboardRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get()));
            return map;
        }
    }
}
