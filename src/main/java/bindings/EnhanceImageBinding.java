/*
 * Inflates activity_enhance_image with no parent and resolves its three views once;
 * selectModelButton is typed as TextView so its label can be set directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * Binding of layout activity_enhance_image: the select-model button and the tutorial over it.
 */
public final class EnhanceImageBinding {
    public final View root;
    public final TextView selectModelButton;
    public final View layoutTutorial;
    public final View btnTutorial;

    public EnhanceImageBinding(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.activity_enhance_image, null, false);
        // Each lookup yields null if the layout lacks that id, since findViewById does not throw.
        selectModelButton = root.findViewById(R.id.selectModelButton);
        layoutTutorial = root.findViewById(R.id.layoutTutorial);
        btnTutorial = root.findViewById(R.id.btnTutorial);
    }
}
