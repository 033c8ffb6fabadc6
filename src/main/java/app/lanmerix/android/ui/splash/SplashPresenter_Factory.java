/*
 * Produces a ready SplashPresenter in two steps. get() first builds it through newInstance with an
 * APIDataSource, then passes a SplashBusiness to the presenter's injection method through
 * SplashPresenter_MembersInjector. Both providers are asked anew on every get().
 */
package app.lanmerix.android.ui.splash;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SplashPresenter instances and then sets their SplashBusiness.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<SplashBusiness> splashBusinessProvider;

  public SplashPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider,
      Provider<SplashBusiness> splashBusinessProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.splashBusinessProvider = splashBusinessProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance(apiDataSourceProvider.get());
    // Runs only after the constructor has returned, so the constructor itself cannot yet use the
    // SplashBusiness.
    SplashPresenter_MembersInjector.injectProvideSplashBusiness(instance, splashBusinessProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider,
      Provider<SplashBusiness> splashBusinessProvider) {
    return new SplashPresenter_Factory(apiDataSourceProvider, splashBusinessProvider);
  }

  /**
   * Builds a presenter from an APIDataSource alone. A presenter made this way has no
   * SplashBusiness until it is injected.
   */
  public static SplashPresenter newInstance(APIDataSource apiDataSource) {
    return new SplashPresenter(apiDataSource);
  }
}
