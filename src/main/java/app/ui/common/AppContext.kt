/*
 * Holds the app-wide Android context used for views, system services and stored files.
 */
package app.ui.common

import android.content.Context

/**
 * Reading it before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var appContext: Context
