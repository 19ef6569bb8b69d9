/*
 * Immutable editor state holding each bitmap beside its file path; all fields default, so
 * MainEditorUiModel() is an empty state in ERASE mode.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.graphics.Bitmap
import android.graphics.Rect

data class MainEditorUiModel(
    val originalBitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val cropRect: Rect? = null,
    val originalPath: String? = null,
    val maskPath: String? = null,
    val currentMode: BrushMode = BrushMode.ERASE,
    // The path of the last saved result
    val secondaryImagePath: String? = null,
    val shouldSaveResult: Boolean = false,
)
