/*
 * Injects a MyTurnPresenter into a MyTurnActivity. create wraps a Provider, and each injectMembers
 * call takes one presenter from it and stores it through injectPresenter.
 */
package app.lanmerix.android.ui.mytickets.myturn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTurnActivity_MembersInjector implements MembersInjector<MyTurnActivity> {
  private final Provider<MyTurnPresenter> presenterProvider;

  public MyTurnActivity_MembersInjector(Provider<MyTurnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTurnActivity> create(Provider<MyTurnPresenter> presenterProvider) {
    return new MyTurnActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTurnActivity instance) {
    // The presenter is fetched only when injection runs, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTurnActivity instance, MyTurnPresenter presenter) {
    instance.presenter = presenter;
  }
}
