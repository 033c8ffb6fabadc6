/*
 * Supplies a MyTicketHistoryActivity with its MyTicketHistoryPresenter. The injector keeps a
 * presenter provider given through create, and injectMembers routes one fetched presenter through
 * injectPresenter into the activity.
 */
package app.lanmerix.android.ui.person.landing.profile.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketHistoryActivity_MembersInjector implements
    MembersInjector<MyTicketHistoryActivity> {
  private final Provider<MyTicketHistoryPresenter> presenterProvider;

  public MyTicketHistoryActivity_MembersInjector(
      Provider<MyTicketHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketHistoryActivity> create(
      Provider<MyTicketHistoryPresenter> presenterProvider) {
    return new MyTicketHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketHistoryActivity instance) {
    // The presenter is fetched at injection time, not when the injector is built, so a fresh
    // provider lookup happens for every activity injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTicketHistoryActivity instance,
      MyTicketHistoryPresenter presenter) {
    // The field is assigned directly, so presenter must not be private in MyTicketHistoryActivity
    // for this line to compile.
    instance.presenter = presenter;
  }
}
