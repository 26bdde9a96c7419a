/*
 * Three choices for where a screen applies: home, lock, or both.
 */
package app.screen

enum class ScreenType {
    HOME_SCREEN, LOCK_SCREEN, BOTH
}
