/*
 * Sets the presenter field of a MyTicketsActivity. injectMembers asks the stored Provider for a
 * MyTicketsPresenter and hands it to the static injectPresenter, which writes the field directly.
 */
package app.lanmerix.android.ui.mytickets.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketsActivity_MembersInjector implements MembersInjector<MyTicketsActivity> {
  private final Provider<MyTicketsPresenter> presenterProvider;

  public MyTicketsActivity_MembersInjector(Provider<MyTicketsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketsActivity> create(
      Provider<MyTicketsPresenter> presenterProvider) {
    return new MyTicketsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTicketsActivity instance, MyTicketsPresenter presenter) {
    // This is a plain field write, so the activity's field must be reachable from this package.
    // Callers can also use it to supply a presenter without any Provider.
    instance.presenter = presenter;
  }
}
