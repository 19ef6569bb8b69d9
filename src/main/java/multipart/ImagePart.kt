/*
 * Wraps a request body as a multipart form field whose filename is "image".
 */
package multipart

import okhttp3.MultipartBody
import okhttp3.RequestBody

fun RequestBody.createImagePart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, "image", this)
