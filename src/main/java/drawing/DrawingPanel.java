package drawing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The photo editor's drawing panel: strokes drawn over the photo, with their own undo history.
 */
public final class DrawingPanel extends FrameLayout {
    public final DrawingLayerBinding binding;

    public DrawingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new DrawingLayerBinding(LayoutInflater.from(context), this);
    }

    public boolean canUndo() {
        return !binding.drawingView.history.isEmpty();
    }

    public boolean canRedo() {
        return !binding.drawingView.undoneHistory.isEmpty();
    }
}
