// Stand-in for Horologist's rememberActiveFocusRequester (not served by the registries reached
// here): a FocusRequester that asks for focus once it is attached, so rotary events reach it.
package com.google.android.horologist.compose.rotaryinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

@Composable
fun rememberActiveFocusRequester(): FocusRequester {
    val requester = remember { FocusRequester() }
    LaunchedEffect(requester) { requester.requestFocus() }
    return requester
}
