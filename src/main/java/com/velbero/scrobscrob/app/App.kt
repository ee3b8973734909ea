/*
 * The app's Application class; all of its behaviour comes from HiltApp.
 */
package com.velbero.scrobscrob.app

import app.inject.HiltApp

class App : HiltApp()
