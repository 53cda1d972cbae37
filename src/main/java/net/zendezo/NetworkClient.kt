package net.zendezo

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO

/** The one HTTP client of the app. */
object NetworkClient {
    val client = HttpClient(CIO)
}
