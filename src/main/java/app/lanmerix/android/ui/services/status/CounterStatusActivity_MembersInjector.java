/*
 * Sets CounterStatusActivity's presenter by direct field assignment: injectMembers asks the
 * provider for a presenter and hands it to injectPresenter. The field must therefore be reachable
 * from this package. Each injectMembers call takes a new value from the provider, and whether that
 * value is shared depends on the provider.
 */
package app.lanmerix.android.ui.services.status;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider.
 */
public final class CounterStatusActivity_MembersInjector implements MembersInjector<CounterStatusActivity> {
  private final Provider<CounterStatusPresenter> presenterProvider;

  public CounterStatusActivity_MembersInjector(Provider<CounterStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounterStatusActivity> create(Provider<CounterStatusPresenter> presenterProvider) {
    return new CounterStatusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounterStatusActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CounterStatusActivity instance, CounterStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
