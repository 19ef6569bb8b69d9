/*
 * Inflates activity_image_picker without a parent and finds the album layout, the album button and
 * the back button once, keeping each as a final field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import ixvelio.app.remove.R;

/**
 * Binding of layout activity_image_picker.
 */
public final class ImagePickerBinding {
    public final View root;
    public final View layoutAlbum;
    public final View btnAlbum;
    public final View btnBack;

    public ImagePickerBinding(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.activity_image_picker, null, false);
        layoutAlbum = root.findViewById(R.id.layoutAlbum);
        btnAlbum = root.findViewById(R.id.btnAlbum);
        btnBack = root.findViewById(R.id.btnBack);
    }
}
