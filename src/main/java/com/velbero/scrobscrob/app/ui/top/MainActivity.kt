/*
 * Sets AppNavHost as content after wiring Hilt in: members are injected when the context becomes
 * available, view models come from Hilt's factory, and the SavedStateHandle holder is prepared in
 * onCreate and cleared in onDestroy.
 */
package com.velbero.scrobscrob.app.ui.top

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.inject.ActivityComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's one activity. It joins Hilt the way Hilt's generated base activity does: its
 * component comes from ActivityComponentManager and its view models from Hilt's factory.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, because the manager is built from this activity and is first needed by the context
     * listener.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        // Runs during super.onCreate, so injection is done before setContent.
        addOnContextAvailableListener { (generatedComponent() as ActivityComponent).injectMainActivity(this) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the default one, so hiltViewModel() calls get injected view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        setContent { AppNavHost() }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
