/*
 * Puts a ServiceListPresenter into a ServiceListActivity during Dagger member injection. create
 * stores the provider, and injectMembers fetches one presenter from it and writes it through
 * injectPresenter.
 */
package app.lanmerix.android.ui.services.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceListActivity_MembersInjector implements
    MembersInjector<ServiceListActivity> {
  private final Provider<ServiceListPresenter> presenterProvider;

  public ServiceListActivity_MembersInjector(Provider<ServiceListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceListActivity> create(
      Provider<ServiceListPresenter> presenterProvider) {
    return new ServiceListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceListActivity instance) {
    // A lookup is made per injected activity, so presenter reuse follows only from the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceListActivity instance,
      ServiceListPresenter presenter) {
    // The assignment needs presenter to be visible from this package in ServiceListActivity.
    instance.presenter = presenter;
  }
}
