package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val client = OkHttpClient()

// Downloads and decodes the image at url; the plain decoder needs nothing from the context
@Suppress("UNUSED_PARAMETER")
suspend fun decodeBitmapFromUrl(url: String, context: Context): Bitmap = withContext(Dispatchers.IO) {
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        BitmapFactory.decodeStream(response.body!!.byteStream())
    }
}
