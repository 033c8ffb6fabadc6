/*
 * Fills a WalkThroughActivity's presenter field. injectMembers draws a WalkThroughPresenter from
 * the provider and hands it to the static injectPresenter, which assigns the field directly. The
 * field must therefore stay visible in this package, and a caller that already holds a presenter
 * can use injectPresenter alone.
 */
package app.lanmerix.android.ui.walkthrough;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider.
 */
public final class WalkThroughActivity_MembersInjector implements MembersInjector<WalkThroughActivity> {
  private final Provider<WalkThroughPresenter> presenterProvider;

  public WalkThroughActivity_MembersInjector(Provider<WalkThroughPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkThroughActivity> create(Provider<WalkThroughPresenter> presenterProvider) {
    return new WalkThroughActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalkThroughActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WalkThroughActivity instance, WalkThroughPresenter presenter) {
    instance.presenter = presenter;
  }
}
