package network

import android.content.Context
import ixvelio.app.remove.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

// Client of the remove-background API
class RequestCall(private val context: Context) {
    private val client = OkHttpClient()

    // Posts the image and returns the address of the cut-out from the answer
    suspend fun removeBackground(image: MultipartBody.Part) = withContext(Dispatchers.IO) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addPart(image).build()
        val request = Request.Builder().url(baseUrl() + "remove-background").post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("remove-background answered ${response.code}")
            RemoveBackgroundResponse(JSONObject(response.body!!.string()).optString("outputImage").ifEmpty { null })
        }
    }

    private fun baseUrl() = System.getProperty(BASE_URL, context.getString(R.string.remove_background_api_url))

    companion object {
        // System property that points the app at another API server, e.g. a local stand-in
        const val BASE_URL = "removebg.api.url"
    }
}

data class RemoveBackgroundResponse(val outputImage: String?)
