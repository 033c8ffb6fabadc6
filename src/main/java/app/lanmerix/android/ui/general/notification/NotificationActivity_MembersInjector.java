/*
 * Fills in a NotificationActivity's presenter field; injectMembers draws a NotificationPresenter
 * from the provider held since construction and delegates the assignment to injectPresenter.
 */
package app.lanmerix.android.ui.general.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector
    implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A fresh provider call happens on each injection, so injecting the same activity twice may
    // replace its presenter with a different object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NotificationActivity instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
