/*
 * Puts a BookServicePresenter into a BookServiceActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to injectPresenter for a direct field
 * write.
 */
package app.lanmerix.android.ui.bookservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookServiceActivity_MembersInjector implements MembersInjector<BookServiceActivity> {
  private final Provider<BookServicePresenter> presenterProvider;

  public BookServiceActivity_MembersInjector(Provider<BookServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookServiceActivity> create(
      Provider<BookServicePresenter> presenterProvider) {
    return new BookServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookServiceActivity instance) {
    // Each call asks the provider again, so two injections of the same activity can leave it
    // holding a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookServiceActivity instance,
      BookServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
