package background.removal

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import ixvelio.app.remove.IxveLioApplication
import java.io.File
import media.SavedImage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// Reads, writes and uploads the editor's images
class BitmapHandler {
    // The image the editor starts from, set by whoever opens the editor
    @JvmField
    var inputPath: String? = null

    private val context get() = IxveLioApplication.instance

    fun getInputPath() = inputPath

    fun getRequestBody(): RequestBody = File(inputPath!!).asRequestBody("image/*".toMediaType())

    fun decodeFile(path: String?): Bitmap? = BitmapFactory.decodeFile(path)

    fun decodeBitmap(path: String?) = decodeFile(path)

    // Copies a picked image into the cache and returns the copy's path
    fun copyToTempFile(uri: Uri): String {
        val file = File(context.cacheDir, "input_${System.nanoTime()}")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    // Writes the bitmap to a new cache file named after fileName and returns its path
    fun saveToTempFile(bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat): String {
        val file = File(context.cacheDir, "${fileName}_${System.nanoTime()}.${format.name.lowercase()}")
        file.outputStream().use { bitmap.compress(format, 100, it) }
        return file.path
    }

    // Adds the bitmap to the gallery, in the album named appName
    fun saveToGallery(bitmap: Bitmap, appName: String, format: Bitmap.CompressFormat): SavedImage {
        val type = format.name.lowercase()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${appName}_${System.currentTimeMillis()}.$type")
            put(MediaStore.Images.Media.MIME_TYPE, "image/$type")
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$appName")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(format, 100, it) }
        return SavedImage(uri)
    }
}
