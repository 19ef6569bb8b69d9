/*
 * Inflates layout_drawing_layer into parent, then finds the ImageView and the SnapDrawingView by
 * searching parent.
 */
package drawing;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * Binding of layout layout_drawing_layer: the photo with the drawing view over it.
 */
public final class DrawingLayerBinding {
    public final ImageView imageView;
    public final SnapDrawingView drawingView;

    public DrawingLayerBinding(LayoutInflater inflater, ViewGroup parent) {
        // Attaching is required: the lookups below search parent, which would not contain these
        // views otherwise.
        inflater.inflate(R.layout.layout_drawing_layer, parent, true);
        imageView = parent.findViewById(R.id.imageView);
        drawingView = parent.findViewById(R.id.drawingView);
    }
}
