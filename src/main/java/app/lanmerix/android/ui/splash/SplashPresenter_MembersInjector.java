/*
 * Supplies a SplashPresenter's SplashBusiness through a method call rather than a field.
 * injectMembers fetches one from the provider and passes it to injectProvideSplashBusiness.
 * SplashPresenter_Factory calls that same static method right after construction, so both paths
 * reach the same provideSplashBusiness call.
 */
package app.lanmerix.android.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Calls the presenter's @Inject method provideSplashBusiness with a SplashBusiness from the
 * provider.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SplashBusiness> splashBusinessProvider;

  public SplashPresenter_MembersInjector(Provider<SplashBusiness> splashBusinessProvider) {
    this.splashBusinessProvider = splashBusinessProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<SplashBusiness> splashBusinessProvider) {
    return new SplashPresenter_MembersInjector(splashBusinessProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectProvideSplashBusiness(instance, splashBusinessProvider.get());
  }

  public static void injectProvideSplashBusiness(SplashPresenter instance,
      SplashBusiness splashBusiness) {
    // Whatever provideSplashBusiness does runs here, once per injection.
    instance.provideSplashBusiness(splashBusiness);
  }
}
