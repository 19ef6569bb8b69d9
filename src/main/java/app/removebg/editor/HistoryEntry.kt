package app.removebg.editor

import android.graphics.Path

// One brush stroke, in the pixels of the bitmap it is drawn on
class HistoryEntry(val path: Path, val size: Float, val erase: Boolean)
