package editing;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Stack;

import jobs.CoroutineJob;

/**
 * The photo editor's state: the original photo and the history of edits applied to it. undoStack holds the
 * applied results, newest on top; the photo shown is the top of undoStack, or the original when it is empty.
 */
public final class EditorViewModel extends ViewModel {
    public String sessionId;
    public String imageId;
    public Bitmap original;
    public final Stack<Bitmap> undoStack = new Stack<>();
    public final Stack<Bitmap> redoStack = new Stack<>();
    public final MutableLiveData<Bitmap> image = new MutableLiveData<>();
    public CoroutineJob undoJob;

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    // A new edit starts a new branch of history, so what was undone can no longer be redone.
    public void apply(Bitmap result) {
        undoStack.push(result);
        redoStack.clear();
        image.setValue(result);
    }
}
