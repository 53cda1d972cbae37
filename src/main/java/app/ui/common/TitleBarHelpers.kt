@file:JvmName("TitleBarHelpers")

package app.ui.common

import androidx.compose.runtime.Composable
import wrth.app.browser.MainActivity

/** The running activity; reading it before MainActivity starts throws. */
lateinit var appActivity: MainActivity

/** Placeholder (see build/pending/README.md): the UI kit's TitleContent replaces it. */
@Composable
fun TitleContent(content: K.b_2) {}
