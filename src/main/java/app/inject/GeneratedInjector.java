/*
 * Declares the App injection method that SingletonComponent inherits.
 */
package app.inject;

import com.velbero.scrobscrob.app.App;

/**
 * Members injection of the Application, called once from HiltApp.onCreate().
 */
public interface GeneratedInjector {
  void injectApp(App app);
}
