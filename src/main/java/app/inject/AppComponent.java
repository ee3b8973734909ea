/*
 * Wires the app's objects together with Dagger Hilt as a tree of scopes: a singleton scope at the
 * root, an activity-retained scope under it, and activity and view-model scopes under that, plus a
 * service scope directly under the singleton. Builder assembles SingletonImpl from its modules.
 * Each scope then hands out the builder for the scope below it, passing itself down so lower
 * scopes reach the same objects. In every scope a SwitchingProvider maps an int id to one
 * construction in a switch. Singleton objects are cached through DoubleCheck and shared by all
 * lower scopes, while view models are built afresh on every request.
 */
package app.inject;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import com.velbero.scrobscrob.account.ui.viewmodel.AccountViewModel;
import com.velbero.scrobscrob.account.ui.viewmodel.LicenseViewModel;
import com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel;
import com.velbero.scrobscrob.account.ui.viewmodel.ThemeSelectorViewModel;
import com.velbero.scrobscrob.album.ui.viewmodel.AlbumViewModel;
import com.velbero.scrobscrob.album.ui.viewmodel.TopAlbumsViewModel;
import com.velbero.scrobscrob.app.App;
import com.velbero.scrobscrob.app.ui.top.MainActivity;
import com.velbero.scrobscrob.app.ui.viewmodel.MainViewModel;
import com.velbero.scrobscrob.app.ui.viewmodel.TopBarViewModel;
import com.velbero.scrobscrob.artist.ui.viewmodel.ArtistViewModel;
import com.velbero.scrobscrob.artist.ui.viewmodel.TopArtistsViewModel;
import com.velbero.scrobscrob.auth.ui.viewmodel.LoginViewModel;
import com.velbero.scrobscrob.auth.ui.viewmodel.LogoutConfirmationViewModel;
import com.velbero.scrobscrob.chart.ui.viewmodel.ChartViewModel;
import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService;
import com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleTopBarViewModel;
import com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleViewModel;
import com.velbero.scrobscrob.scrobble.ui.viewmodel.TrackViewModel;

import account.AccountViewModelKey;
import account.LicenseViewModelKey;
import account.ScrobbleSettingViewModelKey;
import account.ThemeSelectorViewModelKey;

import album.AlbumViewModelKey;
import album.TopAlbumsViewModelKey;

import api.LastFmService;

import app.MainViewModelKey;
import app.TopBarViewModelKey;

import artist.ArtistViewModelKey;
import artist.TopArtistsViewModelKey;

import auth.LoginViewModelKey;
import auth.LogoutConfirmationViewModelKey;

import chart.ChartViewModelKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import data.DatabaseProviderModule;
import data.LicenseStoreImpl;

import database.DatabaseProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import license.LicenseStore;

import networkmodule.NetworkModule;
import networkmodule.NetworkModule_ProvideScrobbleSettingsFactory;

import preferences.ScrobblingPreferences;
import preferences.SessionKeyPreferences;
import app.prefs.ThemePreferences;
import app.prefs.UserNameRepository;

import app.lastfm.AlbumRepository;
import app.lastfm.AlbumRepositoryImpl;
import repository.AccountRepository;
import repository.AccountRepositoryImpl;
import repository.ArtistRepository;
import repository.ArtistRepositoryImpl;
import repository.ChartRepository;
import repository.ChartRepositoryImpl;
import repository.LicenseRepository;
import repository.LicenseRepositoryImpl;
import repository.ScrobbleApi;
import repository.ScrobbleApiImpl;
import repository.ScrobbleRepository;
import repository.ScrobbleRepositoryImpl;
import repository.SettingsProvider;
import repository.SettingsProviderImpl;
import repository.SettingsStore;
import repository.SettingsStoreImpl;
import repository.TopArtistsRepository;
import repository.TopArtistsRepositoryImpl;
import repository.TrackApiProvider;
import repository.TrackApiProviderImpl;
import repository.TrackRepository;
import repository.TrackRepositoryImpl;

import repositorymodule.RepositoryModule;
import repositorymodule.RepositoryModule_ProvideScrobblingPreferencesFactory;
import repositorymodule.RepositoryModule_ProvideSessionKeyPreferencesFactory;
import repositorymodule.RepositoryModule_ProvideThemePreferencesFactory;
import repositorymodule.RepositoryModule_ProvideUserNameRepositoryFactory;

import scrobble.ScrobbleTopBarViewModelKey;
import scrobble.ScrobbleViewModelKey;
import scrobble.TrackViewModelKey;

import service.MusicNotificationListenerService_MembersInjector;

import servicemodule.ServiceModule;
import servicemodule.ServiceModule_ProvideLastFmServiceFactory;

import settings.ScrobbleSettings;

/**
 * Abstract and holding only the static builder() entry point and the nested scope types, so the
 * real component is always a SingletonImpl obtained through Builder.
 */
public abstract class AppComponent {
  /**
   * Each call starts a separate Builder, and each build() on it yields a separate SingletonImpl
   * with its own caches, so objects are shared only within one built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules that SingletonImpl needs. Only applicationContextModule can be set from
   * outside; the other three fields have no setter and stay null until build() fills them.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Required input. A null argument throws NullPointerException here at once, instead of
     * surfacing later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills each absent optional module with a new default, checks the required one, then passes
     * all four into SingletonImpl. Because the three optional fields can only be null at this
     * point, every build() creates its own NetworkModule, ServiceModule and RepositoryModule.
     */
    public SingletonComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called, since
      // the Context-based providers in SingletonImpl read this module at get() time.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonImpl(networkModule, serviceModule, applicationContextModule, repositoryModule);
    }
  }

  /**
   * Produces an ActivityRetainedImpl bound to the shared SingletonImpl, so every retained scope
   * built from one singleton resolves shared objects through the same caches.
   */
  private static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent.SingletonImpl singletonImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedBuilder(AppComponent.SingletonImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build() throws IllegalStateException unless savedStateHandleHolder(...) supplied its argument beforehand.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedImpl(singletonImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Only stores the holder; build() checks that it was set and hands it to
      // ActivityRetainedImpl.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Creates ActivityImpl objects that share both the singleton scope and the retained scope that
   * created this builder, so view models built beneath an activity belong to that retained scope.
   */
  private static final class ActivityBuilder implements ActivityComponentBuilder {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ActivityRetainedImpl activityRetainedImpl;

    private Activity activity;

    private ActivityBuilder(AppComponent.SingletonImpl singletonImpl,
        ActivityRetainedImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityImpl(singletonImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * Gathers the inputs for one view model scope. Both savedStateHandle and viewModelLifecycle must
   * be set before build(), in either order.
   */
  private static final class ViewModelBuilder implements ViewModelComponentBuilder {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ActivityRetainedImpl activityRetainedImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelBuilder(AppComponent.SingletonImpl singletonImpl,
        ActivityRetainedImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each missing input throws IllegalStateException. The handle is checked first, so a builder
      // missing both inputs reports SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelImpl(singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Needs only the singleton scope, because services sit directly under it and not under an
   * activity-retained scope.
   */
  private static final class ServiceBuilder implements ServiceComponentBuilder {
    private final AppComponent.SingletonImpl singletonImpl;

    private Service service;

    private ServiceBuilder(AppComponent.SingletonImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Fails with IllegalStateException unless service(...) ran first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceImpl(singletonImpl, service);
    }
  }

  /**
   * One scope per view model request. Its SwitchingProviders build view models on demand from
   * singleton objects and from this scope's SavedStateHandle.
   */
  private static final class ViewModelImpl extends ViewModelComponent {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ActivityRetainedImpl activityRetainedImpl;

    /**
     * Read by cases 1, 2 and 15 of SwitchingProvider.get(), so AlbumViewModel, ArtistViewModel and
     * TrackViewModel each receive the handle of the scope that built them.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference handed to each SwitchingProvider so that get() can reach savedStateHandle.
     */
    private final ViewModelImpl viewModelImpl = this;

    /**
     * None of these view model providers is wrapped in DoubleCheck, so every get() constructs a
     * new view model rather than returning a cached one.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AlbumViewModel> albumViewModelProvider;

    private Provider<ArtistViewModel> artistViewModelProvider;

    private Provider<ChartViewModel> chartViewModelProvider;

    private Provider<LicenseViewModel> licenseViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutConfirmationViewModel> logoutConfirmationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ScrobbleSettingViewModel> scrobbleSettingViewModelProvider;

    private Provider<ScrobbleTopBarViewModel> scrobbleTopBarViewModelProvider;

    private Provider<ScrobbleViewModel> scrobbleViewModelProvider;

    private Provider<ThemeSelectorViewModel> themeSelectorViewModelProvider;

    private Provider<TopAlbumsViewModel> topAlbumsViewModelProvider;

    private Provider<TopArtistsViewModel> topArtistsViewModelProvider;

    private Provider<TopBarViewModel> topBarViewModelProvider;

    private Provider<TrackViewModel> trackViewModelProvider;

    private ViewModelImpl(AppComponent.SingletonImpl singletonImpl,
        ActivityRetainedImpl activityRetainedImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Runs after the fields are assigned because the providers capture singletonImpl and
      // activityRetainedImpl when they are created.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The int given to each SwitchingProvider selects the switch case it runs. Ids 0 to 15
      // follow the alphabetical order of the view model class names, so adding a view model means
      // adding a field here, a case with the same id, and a map entry.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 0);
      this.albumViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 1);
      this.artistViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 2);
      this.chartViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 3);
      this.licenseViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 4);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 5);
      this.logoutConfirmationViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 7);
      this.scrobbleSettingViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 8);
      this.scrobbleTopBarViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 9);
      this.scrobbleViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 10);
      this.themeSelectorViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 11);
      this.topAlbumsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 12);
      this.topArtistsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 13);
      this.topBarViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 14);
      this.trackViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedImpl, viewModelImpl, 15);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys each provider by the fully qualified view model class name. For example, a lookup of
      // the TrackViewModel name yields trackViewModelProvider, whose get() runs case 15. The size
      // hint 16 matches the 16 entries.
      return MapBuilder.<String, Provider>newMapBuilder(16).put("com.velbero.scrobscrob.account.ui.viewmodel.AccountViewModel", accountViewModelProvider).put("com.velbero.scrobscrob.album.ui.viewmodel.AlbumViewModel", albumViewModelProvider).put("com.velbero.scrobscrob.artist.ui.viewmodel.ArtistViewModel", artistViewModelProvider).put("com.velbero.scrobscrob.chart.ui.viewmodel.ChartViewModel", chartViewModelProvider).put("com.velbero.scrobscrob.account.ui.viewmodel.LicenseViewModel", licenseViewModelProvider).put("com.velbero.scrobscrob.auth.ui.viewmodel.LoginViewModel", loginViewModelProvider).put("com.velbero.scrobscrob.auth.ui.viewmodel.LogoutConfirmationViewModel", logoutConfirmationViewModelProvider).put("com.velbero.scrobscrob.app.ui.viewmodel.MainViewModel", mainViewModelProvider).put("com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel", scrobbleSettingViewModelProvider).put("com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleTopBarViewModel", scrobbleTopBarViewModelProvider).put("com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleViewModel", scrobbleViewModelProvider).put("com.velbero.scrobscrob.account.ui.viewmodel.ThemeSelectorViewModel", themeSelectorViewModelProvider).put("com.velbero.scrobscrob.album.ui.viewmodel.TopAlbumsViewModel", topAlbumsViewModelProvider).put("com.velbero.scrobscrob.artist.ui.viewmodel.TopArtistsViewModel", topArtistsViewModelProvider).put("com.velbero.scrobscrob.app.ui.viewmodel.TopBarViewModel", topBarViewModelProvider).put("com.velbero.scrobscrob.scrobble.ui.viewmodel.TrackViewModel", trackViewModelProvider).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map on every call, so no entry exists for assisted creation.
      return Collections.<String, Object>emptyMap();
    }

    /**
     * Dispatches on id instead of defining one class per type. The unchecked casts hold only while
     * each id is paired in initialize() with the Provider<T> field of the matching type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponent.SingletonImpl singletonImpl;

      private final ActivityRetainedImpl activityRetainedImpl;

      private final AppComponent.ViewModelImpl viewModelImpl;

      private final int id;

      SwitchingProvider(AppComponent.SingletonImpl singletonImpl,
          ActivityRetainedImpl activityRetainedImpl, AppComponent.ViewModelImpl viewModelImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelImpl = viewModelImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies come from SingletonImpl's cached providers. For example, AccountViewModel,
        // LoginViewModel and ScrobbleTopBarViewModel all receive the same AccountRepository
        // instance, even when built in different ViewModelImpl scopes.
        switch (id) {
          case 0: // com.velbero.scrobscrob.account.ui.viewmodel.AccountViewModel 
          return (T) new AccountViewModel(singletonImpl.settingsStoreProvider.get(), singletonImpl.accountRepositoryProvider.get(), singletonImpl.licenseStoreProvider.get(), singletonImpl.bindScrobbleSettingsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.applicationContextModule));

          case 1: // com.velbero.scrobscrob.album.ui.viewmodel.AlbumViewModel 
          return (T) new AlbumViewModel(singletonImpl.albumRepositoryProvider.get(), viewModelImpl.savedStateHandle);

          case 2: // com.velbero.scrobscrob.artist.ui.viewmodel.ArtistViewModel 
          return (T) new ArtistViewModel(singletonImpl.artistRepositoryProvider.get(), viewModelImpl.savedStateHandle);

          case 3: // com.velbero.scrobscrob.chart.ui.viewmodel.ChartViewModel 
          return (T) new ChartViewModel(singletonImpl.bindChartRepositoryProvider.get());

          case 4: // com.velbero.scrobscrob.account.ui.viewmodel.LicenseViewModel 
          return (T) new LicenseViewModel(singletonImpl.licenseRepositoryProvider.get());

          case 5: // com.velbero.scrobscrob.auth.ui.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(singletonImpl.accountRepositoryProvider.get());

          case 6: // com.velbero.scrobscrob.auth.ui.viewmodel.LogoutConfirmationViewModel 
          return (T) new LogoutConfirmationViewModel(singletonImpl.accountRepositoryProvider.get());

          case 7: // com.velbero.scrobscrob.app.ui.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonImpl.settingsStoreProvider.get(), singletonImpl.bindSettingsProvider.get());

          case 8: // com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel 
          return (T) new ScrobbleSettingViewModel(singletonImpl.scrobbleRepositoryProvider.get());

          case 9: // com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleTopBarViewModel 
          return (T) new ScrobbleTopBarViewModel(singletonImpl.accountRepositoryProvider.get());

          case 10: // com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleViewModel 
          return (T) new ScrobbleViewModel(singletonImpl.trackApiProvider.get());

          case 11: // com.velbero.scrobscrob.account.ui.viewmodel.ThemeSelectorViewModel 
          return (T) new ThemeSelectorViewModel(singletonImpl.settingsStoreProvider.get());

          case 12: // com.velbero.scrobscrob.album.ui.viewmodel.TopAlbumsViewModel 
          return (T) new TopAlbumsViewModel(singletonImpl.albumRepositoryProvider.get(), singletonImpl.bindSettingsProvider.get());

          case 13: // com.velbero.scrobscrob.artist.ui.viewmodel.TopArtistsViewModel 
          return (T) new TopArtistsViewModel(singletonImpl.bindTopArtistsRepositoryProvider.get(), singletonImpl.bindSettingsProvider.get());

          case 14: // com.velbero.scrobscrob.app.ui.viewmodel.TopBarViewModel 
          return (T) new TopBarViewModel(singletonImpl.bindSettingsProvider.get());

          case 15: // com.velbero.scrobscrob.scrobble.ui.viewmodel.TrackViewModel 
          return (T) new TrackViewModel(singletonImpl.bindTrackRepositoryProvider.get(), viewModelImpl.savedStateHandle);

          // An id outside 0 to 15 can only come from a mismatched initialize() call; it fails fast
          // with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope between the singleton and the activity scopes. Every ActivityImpl and ViewModelImpl
   * created beneath it keeps a reference to it.
   */
  private static final class ActivityRetainedImpl extends ActivityRetainedComponent {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ActivityRetainedImpl activityRetainedImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedImpl(AppComponent.SingletonImpl singletonImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonImpl = singletonImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first lifecycle, so every getActivityRetainedLifecycle() call on
      // this scope returns the same object, while a different retained scope gets its own.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonImpl, activityRetainedImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new builder, so each activity gets its own ActivityImpl while sharing
      // this retained scope.
      return new ActivityBuilder(singletonImpl, activityRetainedImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is handled; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponent.SingletonImpl singletonImpl;

      private final ActivityRetainedImpl activityRetainedImpl;

      private final int id;

      SwitchingProvider(AppComponent.SingletonImpl singletonImpl,
          ActivityRetainedImpl activityRetainedImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no providers of its own; everything it injects comes from SingletonImpl.
   */
  private static final class ServiceImpl extends ServiceComponent {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ServiceImpl serviceImpl = this;

    private ServiceImpl(AppComponent.SingletonImpl singletonImpl, Service serviceParam) {
      this.singletonImpl = singletonImpl;


    }

    @Override
    public void inject(MusicNotificationListenerService musicNotificationListenerService) {
      injectMusicNotificationListenerService(musicNotificationListenerService);
    }

    /**
     * Sets four members through the members injector, each from a cached singleton provider. The
     * service therefore shares its ScrobbleApi, TrackRepository, TrackApiProvider and
     * ScrobbleRepository instances with view models built from the same SingletonImpl. Returns the
     * instance it was given.
     */
    private MusicNotificationListenerService injectMusicNotificationListenerService(
        MusicNotificationListenerService instance) {
      MusicNotificationListenerService_MembersInjector.injectScrobbleApi(instance, singletonImpl.scrobbleApiProvider.get());
      MusicNotificationListenerService_MembersInjector.injectTrackRepository(instance, singletonImpl.bindTrackRepositoryProvider.get());
      MusicNotificationListenerService_MembersInjector.injectTrackApiProvider(instance, singletonImpl.trackApiProvider.get());
      MusicNotificationListenerService_MembersInjector.injectScrobbleRepository(instance, singletonImpl.scrobbleRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity scope. It supplies view model builders and the factory Hilt uses to learn which view
   * models it can create.
   */
  private static final class ActivityImpl extends ActivityComponent {
    private final AppComponent.SingletonImpl singletonImpl;

    private final ActivityRetainedImpl activityRetainedImpl;

    private final ActivityImpl activityImpl = this;

    private ActivityImpl(AppComponent.SingletonImpl singletonImpl,
        ActivityRetainedImpl activityRetainedImpl, Activity activityParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;


    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, bound to this activity's retained scope.
      return new ViewModelBuilder(singletonImpl, activityRetainedImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the 16 view model keys with a ViewModelBuilder. getViewModelComponentBuilder() runs
      // again here, so the factory holds a builder of its own.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Sixteen keys, one per view model that ViewModelImpl can build; the size hint 16 matches
      // the count.
      return SetBuilder.<String>newSetBuilder(16).add(AccountViewModelKey.provide()).add(AlbumViewModelKey.provide()).add(ArtistViewModelKey.provide()).add(ChartViewModelKey.provide()).add(LicenseViewModelKey.provide()).add(LoginViewModelKey.provide()).add(LogoutConfirmationViewModelKey.provide()).add(MainViewModelKey.provide()).add(ScrobbleSettingViewModelKey.provide()).add(ScrobbleTopBarViewModelKey.provide()).add(ScrobbleViewModelKey.provide()).add(ThemeSelectorViewModelKey.provide()).add(TopAlbumsViewModelKey.provide()).add(TopArtistsViewModelKey.provide()).add(TopBarViewModelKey.provide()).add(TrackViewModelKey.provide()).build();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }

  /**
   * Root scope. It holds the four modules and one cached provider per shared type, and is passed
   * down to every lower scope so that all of them resolve shared objects through the same caches.
   */
  private static final class SingletonImpl extends SingletonComponent {
    private final SingletonImpl singletonImpl = this;

    /**
     * The modules are kept as fields because SwitchingProvider reads them when get() runs, not
     * when the providers are created.
     */
    private final RepositoryModule repositoryModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final ServiceModule serviceModule;

    /**
     * Each provider field is assigned once in initialize() and wrapped in DoubleCheck, so its type
     * is created at most once per SingletonImpl.
     */
    private Provider<LastFmService> lastFmServiceProvider;

    private Provider<LicenseRepository> licenseRepositoryProvider;

    private Provider<ScrobblingPreferences> scrobblingPreferencesProvider;

    private Provider<UserNameRepository> userNameRepositoryProvider;

    private Provider<TrackRepository> bindTrackRepositoryProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<DatabaseProvider> databaseProvider;

    private Provider<ChartRepository> bindChartRepositoryProvider;

    private Provider<AlbumRepository> albumRepositoryProvider;

    private Provider<SessionKeyPreferences> sessionKeyPreferencesProvider;

    private Provider<ScrobbleSettings> bindScrobbleSettingsProvider;

    private Provider<TrackApiProvider> trackApiProvider;

    private Provider<ArtistRepository> artistRepositoryProvider;

    private Provider<TopArtistsRepository> bindTopArtistsRepositoryProvider;

    private Provider<SettingsProvider> bindSettingsProvider;

    private Provider<LicenseStore> licenseStoreProvider;

    private Provider<ThemePreferences> themePreferencesProvider;

    private Provider<SettingsStore> settingsStoreProvider;

    private Provider<ScrobbleRepository> scrobbleRepositoryProvider;

    private Provider<ScrobbleApi> scrobbleApiProvider;

    private SingletonImpl(NetworkModule networkModuleParam, ServiceModule serviceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.serviceModule = serviceModuleParam;

      // Runs after the modules are stored; the providers created here reach them later through
      // singletonImpl.
      initialize(networkModuleParam, serviceModuleParam, applicationContextModuleParam, repositoryModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final ServiceModule serviceModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Assignment order does not matter, because SwitchingProvider reads sibling provider fields
      // only inside get(), and nothing calls get() before this constructor returns. For example,
      // settingsStoreProvider (id 0) is assigned after themePreferencesProvider (id 1), and
      // databaseProvider (13) before licenseRepositoryProvider (12).
      this.themePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ThemePreferences>(singletonImpl, 1));
      this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsStore>(singletonImpl, 0));
      this.lastFmServiceProvider = DoubleCheck.provider(new SwitchingProvider<LastFmService>(singletonImpl, 3));
      this.sessionKeyPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SessionKeyPreferences>(singletonImpl, 4));
      this.userNameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserNameRepository>(singletonImpl, 5));
      this.scrobblingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ScrobblingPreferences>(singletonImpl, 6));
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonImpl, 2));
      this.licenseStoreProvider = DoubleCheck.provider(new SwitchingProvider<LicenseStore>(singletonImpl, 7));
      this.bindScrobbleSettingsProvider = DoubleCheck.provider(new SwitchingProvider<ScrobbleSettings>(singletonImpl, 8));
      this.albumRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlbumRepository>(singletonImpl, 9));
      this.artistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArtistRepository>(singletonImpl, 10));
      this.bindChartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChartRepository>(singletonImpl, 11));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseProvider>(singletonImpl, 13));
      this.licenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicenseRepository>(singletonImpl, 12));
      this.bindSettingsProvider = DoubleCheck.provider(new SwitchingProvider<SettingsProvider>(singletonImpl, 14));
      this.scrobbleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScrobbleRepository>(singletonImpl, 15));
      this.trackApiProvider = DoubleCheck.provider(new SwitchingProvider<TrackApiProvider>(singletonImpl, 16));
      this.bindTopArtistsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopArtistsRepository>(singletonImpl, 17));
      this.bindTrackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrackRepository>(singletonImpl, 18));
      this.scrobbleApiProvider = DoubleCheck.provider(new SwitchingProvider<ScrobbleApi>(singletonImpl, 19));
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; every retained scope built from it shares this
      // instance's singleton caches.
      return new ActivityRetainedBuilder(singletonImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call; every service scope shares this instance's caches, so
      // injected services reuse the same objects.
      return new ServiceBuilder(singletonImpl);
    }

    /**
     * Handles ids 0 to 19, each matching the provider field it wraps in initialize(). The
     * DoubleCheck wrapper, not this class, makes each result a singleton; an unwrapped
     * SwitchingProvider would build anew on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponent.SingletonImpl singletonImpl;

      private final int id;

      SwitchingProvider(AppComponent.SingletonImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The first get() on a cached provider also creates what it depends on. For example,
        // asking first for AccountRepository (case 2) creates LastFmService (3), SessionKeyPreferences
        // (4), UserNameRepository (5) and ScrobblingPreferences (6), each once. A later
        // TrackApiProvider (16) reuses all three of its dependencies.
        switch (id) {
          case 0: // repository.SettingsStore 
          // Takes the cached ThemePreferences, so the first SettingsStore request also creates
          // ThemePreferences if it does not exist yet.
          return (T) new SettingsStoreImpl(singletonImpl.themePreferencesProvider.get());

          case 1: // app.prefs.ThemePreferences 
          // Each module-provided preference object is built from the application Context obtained
          // from applicationContextModule.
          return (T) RepositoryModule_ProvideThemePreferencesFactory.provideThemePreferences(singletonImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 2: // repository.AccountRepository 
          return (T) new AccountRepositoryImpl(singletonImpl.lastFmServiceProvider.get(), singletonImpl.sessionKeyPreferencesProvider.get(), singletonImpl.userNameRepositoryProvider.get(), singletonImpl.scrobblingPreferencesProvider.get());

          case 3: // api.LastFmService 
          return (T) ServiceModule_ProvideLastFmServiceFactory.provideLastFmService(singletonImpl.serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 4: // preferences.SessionKeyPreferences 
          return (T) RepositoryModule_ProvideSessionKeyPreferencesFactory.provideSessionKeyPreferences(singletonImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 5: // app.prefs.UserNameRepository 
          return (T) RepositoryModule_ProvideUserNameRepositoryFactory.provideUserNameRepository(singletonImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 6: // preferences.ScrobblingPreferences 
          return (T) RepositoryModule_ProvideScrobblingPreferencesFactory.provideScrobblingPreferences(singletonImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 7: // license.LicenseStore 
          // Has no dependencies and is constructed directly.
          return (T) new LicenseStoreImpl();

          case 8: // settings.ScrobbleSettings 
          // ScrobbleSettings comes from NetworkModule, built from the same application Context as
          // the preference objects.
          return (T) NetworkModule_ProvideScrobbleSettingsFactory.provideScrobbleSettings(singletonImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 9: // app.lastfm.AlbumRepository 
          // AlbumRepository, ArtistRepository, ChartRepository and TopArtistsRepository all
          // receive the one cached LastFmService.
          return (T) new AlbumRepositoryImpl(singletonImpl.lastFmServiceProvider.get());

          case 10: // repository.ArtistRepository 
          return (T) new ArtistRepositoryImpl(singletonImpl.lastFmServiceProvider.get());

          case 11: // repository.ChartRepository 
          return (T) new ChartRepositoryImpl(singletonImpl.lastFmServiceProvider.get());

          case 12: // repository.LicenseRepository 
          // Depends on DatabaseProvider (case 13), so the database provider is created on first
          // LicenseRepository use, not at startup.
          return (T) new LicenseRepositoryImpl(singletonImpl.databaseProvider.get());

          case 13: // database.DatabaseProvider 
          // DatabaseProviderModule is constructed directly and stands in as the DatabaseProvider,
          // built from the application Context.
          return (T) new DatabaseProviderModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));

          case 14: // repository.SettingsProvider 
          // Shares the cached UserNameRepository with AccountRepository, TrackApiProvider and
          // TrackRepository.
          return (T) new SettingsProviderImpl(singletonImpl.userNameRepositoryProvider.get());

          case 15: // repository.ScrobbleRepository 
          // Receives the cached ScrobblingPreferences, the same instance AccountRepository holds.
          return (T) new ScrobbleRepositoryImpl(singletonImpl.scrobblingPreferencesProvider.get());

          case 16: // repository.TrackApiProvider 
          // Example: if TrackRepository (18) was requested first, LastFmService and
          // UserNameRepository already exist, so this call creates only SessionKeyPreferences.
          return (T) new TrackApiProviderImpl(singletonImpl.lastFmServiceProvider.get(), singletonImpl.userNameRepositoryProvider.get(), singletonImpl.sessionKeyPreferencesProvider.get());

          case 17: // repository.TopArtistsRepository 
          return (T) new TopArtistsRepositoryImpl(singletonImpl.lastFmServiceProvider.get());

          case 18: // repository.TrackRepository 
          return (T) new TrackRepositoryImpl(singletonImpl.lastFmServiceProvider.get(), singletonImpl.userNameRepositoryProvider.get());

          case 19: // repository.ScrobbleApi 
          // Shares LastFmService and SessionKeyPreferences with AccountRepository and
          // TrackApiProvider.
          return (T) new ScrobbleApiImpl(singletonImpl.lastFmServiceProvider.get(), singletonImpl.sessionKeyPreferencesProvider.get());

          // Any id outside 0 to 19 fails with an AssertionError naming that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
