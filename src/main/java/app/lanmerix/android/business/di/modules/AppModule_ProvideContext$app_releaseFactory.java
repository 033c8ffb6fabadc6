/*
 * Supplies the Context binding by asking the application provider for the Sera object on each
 * get() and passing it to AppModule.provideContext$app_release, which returns that application.
 * The static method lets callers skip the factory object. checkNotNullFromProvides throws a
 * NullPointerException if the module hands back null, so a null Context never reaches an injection
 * site.
 */
package app.lanmerix.android.business.di.modules;

import android.content.Context;

import app.lanmerix.android.Sera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the application as the Context, through AppModule.
 */
public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Sera> applicationProvider;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module,
      Provider<Sera> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module,
      Provider<Sera> applicationProvider) {
    return new AppModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideContext$app_release(AppModule instance, Sera application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_release(application));
  }
}
