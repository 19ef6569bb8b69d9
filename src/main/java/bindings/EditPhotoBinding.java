/*
 * Inflates activity_edit_photo without a parent and looks up its drawing panel and its undo, redo
 * and remove buttons once, keeping each as a final field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import drawing.DrawingPanel;

import ixvelio.app.remove.R;

/**
 * Binding of layout activity_edit_photo.
 */
public final class EditPhotoBinding {
    public final View root;
    public final DrawingPanel drawingPanel;
    public final View btnUndo;
    public final View btnRedo;
    public final View btnRemove;

    public EditPhotoBinding(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored until it is attached.
        root = inflater.inflate(R.layout.activity_edit_photo, null, false);
        drawingPanel = root.findViewById(R.id.drawingPanel);
        btnUndo = root.findViewById(R.id.btnUndo);
        btnRedo = root.findViewById(R.id.btnRedo);
        btnRemove = root.findViewById(R.id.btnRemove);
    }
}
