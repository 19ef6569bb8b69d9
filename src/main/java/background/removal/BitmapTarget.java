package background.removal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coroutines.Resumable;
import targets.DrawableTarget;

/**
 * Hands an image loader result to a suspended call: a copy of the bitmap, or null when the load fails.
 */
public final class BitmapTarget implements DrawableTarget {
    public final Resumable continuation;

    public BitmapTarget(final Resumable continuation){
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(final Drawable drawable) {
        // The drawable must be a BitmapDrawable or the cast throws. The ARGB_8888 immutable copy
        // is separate from the loader's own bitmap.
        continuation.resume(((BitmapDrawable) drawable).getBitmap()
            .copy(Bitmap.Config.ARGB_8888, false));
    }

    @Override
    public final void onStart(final Drawable drawable) {
    }

    @Override
    public final void onError(final Drawable drawable) {
        continuation.resume(null);
    }
}
