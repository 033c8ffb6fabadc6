/*
 * Supplies MyTurnPresenter objects. get() obtains an APIDataSource from the Provider given at
 * construction and builds the presenter through the static newInstance. Code can also call
 * newInstance directly with its own data source.
 */
package app.lanmerix.android.ui.mytickets.myturn;

import app.lanmerix.android.business.network.APIDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTurnPresenter_Factory implements Factory<MyTurnPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  public MyTurnPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MyTurnPresenter get() {
    // Going through newInstance means both entry paths construct the presenter the same way.
    return newInstance(apiDataSourceProvider.get());
  }

  public static MyTurnPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider) {
    return new MyTurnPresenter_Factory(apiDataSourceProvider);
  }

  public static MyTurnPresenter newInstance(APIDataSource apiDataSource) {
    return new MyTurnPresenter(apiDataSource);
  }
}
