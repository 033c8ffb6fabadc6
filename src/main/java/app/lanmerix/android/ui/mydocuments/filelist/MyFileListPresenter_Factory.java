/*
 * Constructs MyFileListPresenter instances: the factory holds only an APIDataSource provider, and
 * get pulls a data source from it and hands it to newInstance for the constructor call.
 */
package app.lanmerix.android.ui.mydocuments.filelist;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFileListPresenter_Factory implements Factory<MyFileListPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyFileListPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyFileListPresenter get() {
    // Errors thrown while the provider supplies the data source propagate out of get unchanged.
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyFileListPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new MyFileListPresenter_Factory(apiDataSourceProvider);
  }

  public static MyFileListPresenter newInstance(APIDataSource apiDataSource) {
    return new MyFileListPresenter(apiDataSource);
  }
}
