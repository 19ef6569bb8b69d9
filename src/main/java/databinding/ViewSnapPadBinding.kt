/*
 * Gives typed access to the snap pad's BrushImageView; because the layout is attached, inflate
 * returns parent, so the lookup searches parent's whole tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.customview.BrushImageView

// Binding of layout view_snap_pad, inflated into its parent
class ViewSnapPadBinding(val brushView: BrushImageView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ViewSnapPadBinding(inflater.inflate(R.layout.view_snap_pad, parent, true).findViewById(R.id.brushView))
    }
}
