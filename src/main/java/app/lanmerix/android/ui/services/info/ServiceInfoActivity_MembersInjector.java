/*
 * Fills the presenter field of a ServiceInfoActivity during Dagger member injection. create keeps
 * a ServiceInfoPresenter provider, and injectMembers takes one presenter from it and hands it to
 * injectPresenter.
 */
package app.lanmerix.android.ui.services.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceInfoActivity_MembersInjector implements
    MembersInjector<ServiceInfoActivity> {
  private final Provider<ServiceInfoPresenter> presenterProvider;

  public ServiceInfoActivity_MembersInjector(Provider<ServiceInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceInfoActivity> create(
      Provider<ServiceInfoPresenter> presenterProvider) {
    return new ServiceInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceInfoActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // how it is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceInfoActivity instance,
      ServiceInfoPresenter presenter) {
    // Direct field write, so presenter must not be private in ServiceInfoActivity.
    instance.presenter = presenter;
  }
}
