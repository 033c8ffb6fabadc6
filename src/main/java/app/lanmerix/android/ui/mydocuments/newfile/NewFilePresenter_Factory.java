/*
 * Creates NewFilePresenter instances, getting an APIDataSource from the held provider each time
 * get is called and passing it to newInstance, which invokes the constructor.
 */
package app.lanmerix.android.ui.mydocuments.newfile;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFilePresenter_Factory implements Factory<NewFilePresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public NewFilePresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public NewFilePresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  /**
   * Same result as calling the constructor; the provider is stored untouched and not queried until
   * get.
   */
  public static NewFilePresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new NewFilePresenter_Factory(apiDataSourceProvider);
  }

  public static NewFilePresenter newInstance(APIDataSource apiDataSource) {
    return new NewFilePresenter(apiDataSource);
  }
}
