/*
 * Supplies MyFolderListPresenter objects to Dagger by resolving an APIDataSource from its provider
 * inside get and passing it through newInstance to the presenter's constructor.
 */
package app.lanmerix.android.ui.mydocuments.folderlist;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFolderListPresenter_Factory implements Factory<MyFolderListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyFolderListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyFolderListPresenter get() {
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyFolderListPresenter_Factory create(
      Provider<APIDataSource> apiDataSourceProvider) {
    return new MyFolderListPresenter_Factory(apiDataSourceProvider);
  }

  /**
   * Usable without the factory itself, for callers that already have an APIDataSource and just
   * need the presenter built.
   */
  public static MyFolderListPresenter newInstance(APIDataSource apiDataSource) {
    return new MyFolderListPresenter(apiDataSource);
  }
}
