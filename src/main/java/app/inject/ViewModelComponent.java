package app.inject;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * One per view model: its providers, keyed by the view model's class name.
 */
public abstract class ViewModelComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
