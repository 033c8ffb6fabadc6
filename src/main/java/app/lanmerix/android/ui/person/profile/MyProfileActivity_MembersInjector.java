/*
 * Injects a MyProfilePresenter into a MyProfileActivity. create stores the presenter provider, and
 * injectMembers takes one presenter from it and writes it through injectPresenter.
 */
package app.lanmerix.android.ui.person.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements
    MembersInjector<MyProfileActivity> {
  private final Provider<MyProfilePresenter> presenterProvider;

  public MyProfileActivity_MembersInjector(Provider<MyProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<MyProfilePresenter> presenterProvider) {
    return new MyProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // One provider lookup per injected activity, so reuse of the presenter depends only on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyProfileActivity instance, MyProfilePresenter presenter) {
    // Direct field write, which needs presenter to be visible from this package in
    // MyProfileActivity.
    instance.presenter = presenter;
  }
}
