/*
 * Supplies the presenter field of a FaqListActivity for Dagger. Each injectMembers call asks the
 * stored provider for a presenter. It passes the result to injectPresenter, which assigns the
 * field directly, so the field has to be visible from this package.
 */
package app.lanmerix.android.ui.general.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqListActivity_MembersInjector implements MembersInjector<FaqListActivity> {
  private final Provider<FaqListPresenter> presenterProvider;

  public FaqListActivity_MembersInjector(Provider<FaqListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqListActivity> create(
      Provider<FaqListPresenter> presenterProvider) {
    return new FaqListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaqListActivity instance, FaqListPresenter presenter) {
    instance.presenter = presenter;
  }
}
