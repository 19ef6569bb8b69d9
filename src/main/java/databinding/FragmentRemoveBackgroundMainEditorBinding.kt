/*
 * Gives typed access to the editor layout's views: the constructor looks up every id in root once,
 * and inflate builds root from the layout before handing it over.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.customview.MiniMapView
import ixvelio.app.remove.screen.removebg.customview.SnapPadView

// Binding of layout fragment_remove_background_main_editor
class FragmentRemoveBackgroundMainEditorBinding(val root: View) {
    /**
     * Properties are filled in order during construction; a missing id makes findViewById return
     * null, which fails the non-null property type at construction.
     */
    val vSnapPad: SnapPadView = root.findViewById(R.id.vSnapPad)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val slider: Slider = root.findViewById(R.id.slider)
    val brushSize: View = root.findViewById(R.id.brushSize)
    val minimap: MiniMapView = root.findViewById(R.id.minimap)
    val editBackground: View = root.findViewById(R.id.editBackground)
    val back: View = root.findViewById(R.id.back)
    val save: View = root.findViewById(R.id.save)
    val btnRefresh: View = root.findViewById(R.id.btnRefresh)
    val btnCrop: View = root.findViewById(R.id.btnCrop)
    val preview: View = root.findViewById(R.id.preview)
    val undo: View = root.findViewById(R.id.undo)
    val redo: View = root.findViewById(R.id.redo)
    val blockView: View = root.findViewById(R.id.blockView)
    val btnRetry: View = root.findViewById(R.id.btnRetry)

    companion object {
        // With attachToParent true, inflate returns parent rather than the layout's own root, and
        // the lookups still work because they search parent's whole tree.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentRemoveBackgroundMainEditorBinding(
                inflater.inflate(R.layout.fragment_remove_background_main_editor, parent, attachToParent)
            )
    }
}
