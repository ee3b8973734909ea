/*
 * Base Application class that builds the singleton Dagger Hilt component through AppComponent and
 * injects the App before the rest of startup runs. The component comes from a supplier handed to
 * ApplicationComponentManager and is reached through generatedComponent().
 */
package app.inject;

import android.app.Application;

import com.velbero.scrobscrob.app.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApp extends Application implements GeneratedComponentManager {
  /**
   * The supplier wraps this application in ApplicationContextModule, the one required builder
   * input, so Context-based providers receive the application Context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return AppComponent.builder().applicationContextModule(new ApplicationContextModule(HiltApp.this)).build();
      }
    });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The injected flag makes repeated calls do nothing; only the first call injects.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    // inject() runs before super.onCreate(), so injection finishes before the base Application's
    // own startup continues.
    super.onCreate();
  }
}
