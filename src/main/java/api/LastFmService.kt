/*
 * Sends Endpoint calls to Last.fm with OkHttp on the IO dispatcher. send turns the endpoint into
 * string params with method and api_key, signs them if asked, adds format=json and puts them in
 * the query or a form body; request decodes the returned body into a serializable type.
 */
package api

import android.content.Context
import app.lastfm.api.Endpoint
import com.velbero.scrobscrob.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.security.MessageDigest

/**
 * Last.fm API client. The system property lastfm.api.url, when set, replaces the API root of the
 * string resources, so runs and tests can point it at this machine.
 */
class LastFmService(context: Context) {
    private val apiUrl = System.getProperty("lastfm.api.url") ?: context.getString(R.string.lastfm_api_url)
    private val apiKey = context.getString(R.string.lastfm_api_key)
    private val sharedSecret = context.getString(R.string.lastfm_shared_secret)
    private val client = OkHttpClient()

    @PublishedApi
    internal val json = Json { ignoreUnknownKeys = true }

    suspend inline fun <reified T> request(endpoint: Endpoint): T = json.decodeFromString(send(endpoint))

    /**
     * Returns the answer's body. A Last.fm error body or an HTTP failure throws IOException with
     * its message.
     */
    suspend fun send(endpoint: Endpoint): String = withContext(Dispatchers.IO) {
        // Values go through toString, so page 2 becomes "2"; on a name clash method and api_key
        // win, as plus keeps the right-hand value.
        val params = endpoint.params.mapValues { it.value.toString() } +
            mapOf("method" to endpoint.method, "api_key" to apiKey)
        // Signed before format is added, so api_sig covers every param except format and itself.
        val all = (if (endpoint.signed) params + ("api_sig" to sign(params)) else params) + ("format" to "json")
        val request = if (endpoint.httpMethod == "GET") {
            val url = apiUrl.toHttpUrl().newBuilder()
            all.forEach { (name, value) -> url.addQueryParameter(name, value) }
            Request.Builder().url(url.build())
        } else {
            val form = FormBody.Builder()
            all.forEach { (name, value) -> form.add(name, value) }
            Request.Builder().url(apiUrl).method(endpoint.httpMethod, form.build())
        }
        client.newCall(request.build()).execute().use { response ->
            val body = response.body!!.string()
            // Checked before the status, so a Last.fm error on a non-2xx answer throws its own
            // message; a body that isn't a JSON object skips this check.
            val error = runCatching { json.parseToJsonElement(body) as JsonObject }.getOrNull()
            if (error?.containsKey("error") == true) {
                throw IOException(error["message"]?.jsonPrimitive?.content)
            }
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
            body
        }
    }

    // md5 of the params sorted by name, each name followed by its value, then the shared secret.
    private fun sign(params: Map<String, String>): String {
        // Example: a=1 and method=m sign "a1methodm" plus the secret; the digest is written as
        // lowercase hex, two digits per byte.
        val text = params.toSortedMap().entries.joinToString("") { it.key + it.value } + sharedSecret
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
