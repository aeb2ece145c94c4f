/*
 * Marks the app class as the root of the Hilt dependency graph.
 */
package ua.calralia.book_story

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Application : Hilt_Application()
