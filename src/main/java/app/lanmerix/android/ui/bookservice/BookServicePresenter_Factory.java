/*
 * Builds BookServicePresenter objects. get asks the stored APIDataSource provider for a data
 * source at that moment and forwards it to newInstance, which calls the presenter constructor.
 * newInstance can also be called on its own with a data source already in hand.
 */
package app.lanmerix.android.ui.bookservice;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookServicePresenter_Factory implements Factory<BookServicePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public BookServicePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public BookServicePresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static BookServicePresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new BookServicePresenter_Factory(apiDataSourceProvider);
  }

  public static BookServicePresenter newInstance(APIDataSource apiDataSource) {
    return new BookServicePresenter(apiDataSource);
  }
}
