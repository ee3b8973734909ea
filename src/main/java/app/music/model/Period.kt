/*
 * Top-list periods for the API; for example SEVEN_DAYS goes out as "7day".
 */
package app.music.model

/**
 * Time range of a user's top lists; value is what the API takes.
 */
enum class Period(val value: String) {
    OVERALL("overall"),
    SEVEN_DAYS("7day"),
    ONE_MONTH("1month"),
    THREE_MONTHS("3month"),
    SIX_MONTHS("6month"),
    TWELVE_MONTHS("12month"),
}
