/*
 * Declares the activity-scoped Hilt component that MainActivity casts its generated component to,
 * so it can reach injectMainActivity and the view-model factory entry points.
 */
package app.inject;

import com.velbero.scrobscrob.app.ui.top.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * One per activity: hands out the Hilt view-model factory and injects MainActivity.
 */
public abstract class ActivityComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  /**
   * Called from MainActivity once its context is available.
   */
  public abstract void injectMainActivity(MainActivity mainActivity);
}
