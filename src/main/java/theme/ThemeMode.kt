/*
 * Lists the theme choices, each with the stable integer it is stored as.
 */
package theme

/**
 * The app's theme; id is what ThemePreferences saves.
 */
enum class ThemeMode(val id: Int) {
    /**
     * These ids are what gets saved, so changing one would make stored choices read back as a
     * different theme.
     */
    SYSTEM(0),
    LIGHT(1),
    DARK(2);

    companion object {
        // No saved id, or an unknown one, means the system's theme.
        fun fromId(id: Int?) = entries.firstOrNull { it.id == id } ?: SYSTEM
    }
}
