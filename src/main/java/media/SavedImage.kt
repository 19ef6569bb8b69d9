package media

import android.net.Uri

// An image saved to the gallery; its path is the text of its content uri
class SavedImage(val uri: Uri) {
    val path get() = uri.toString()
}
