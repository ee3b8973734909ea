/*
 * Key for the chart view model: its fully qualified class name.
 */
package chart

// View-model keys: each provide() returns its view model's class name.
object ChartViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.chart.ui.viewmodel.ChartViewModel"
}
