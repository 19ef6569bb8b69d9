/*
 * Saves a bitmap to the device gallery as a suspendable block, using the repository's
 * BitmapHandler with the app name string resource and the chosen compress format. The result is
 * the SavedImage from the handler, or null after the exception has been logged.
 */
package background.removal;

import android.graphics.Bitmap;

import java.util.Objects;

import checks.NullChecks;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;
import logging.Logger;
import media.SavedImage;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$saveBitmapToGallery$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToGallery extends SuspendingBlock implements Function2 {

    public final BackgroundRepository repository;
    public final Bitmap bitmap;
    // Passed straight to the handler, so the same bitmap can be stored in any
    // Bitmap.CompressFormat.
    public final Bitmap.CompressFormat format;

    public SaveBitmapToGallery(final BackgroundRepository background,
        final Bitmap bitmap,
        final Bitmap.CompressFormat compressFormat,
        final Continuation<? super SaveBitmapToGallery> continuation) {
        super(2, (Continuation) continuation);
        repository = background;
        this.bitmap = bitmap;
        format = compressFormat;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Creates a new block holding the same repository, bitmap and format for the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new SaveBitmapToGallery(repository, bitmap, format, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new SaveBitmapToGallery(repository, bitmap, format,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        SavedImage savedImage;
        try {
            BackgroundRepository background = repository;
            final BitmapHandler bitmapHandler = background.bitmapHandler;
            final Bitmap bitmap = this.bitmap;
            // The app name is read from the repository's context on each run and handed to
            // saveToGallery with the bitmap.
            final String string = background.context.getString(ixvelio.app.remove.R.string.app_name);
            NullChecks.checkExpressionValueIsNotNull(string, "context.getString(R.string.app_name)");
            savedImage = bitmapHandler.saveToGallery(bitmap, string, format);
        } catch (final Exception e) {
            Objects.requireNonNull(Logger.INSTANCE);
            Logger.Tree[] trees = Logger.trees;
            for (Logger.Tree tree : trees) {
                // Level 6 entry on every registered tree; the null result tells the caller the
                // save failed.
                tree.log(6, e);
            }
            savedImage = null;
        }
        return savedImage;
    }
}
