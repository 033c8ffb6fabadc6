/*
 * Gives a TermsActivity its TermsPresenter: the presenter comes from the held provider during
 * injectMembers and is written to the activity's presenter field by injectPresenter.
 */
package app.lanmerix.android.ui.general.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsPresenter> presenterProvider;

  public TermsActivity_MembersInjector(Provider<TermsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsActivity> create(Provider<TermsPresenter> presenterProvider) {
    return new TermsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller with a presenter in hand can assign it without a provider.
   */
  public static void injectPresenter(TermsActivity instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
