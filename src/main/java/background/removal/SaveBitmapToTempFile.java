/*
 * Writes a bitmap to a temporary file through the repository's BitmapHandler, as the block that
 * saveBitmapToTempFile runs on the IO dispatcher; the result is whatever string the handler
 * returns.
 */
package background.removal;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$saveBitmapToTempFile$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToTempFile extends SuspendingBlock implements Function2 {

    public final BackgroundRepository repository;
    public final Bitmap bitmap;
    // May be the empty string when the $default variant of saveBitmapToTempFile was used.
    public final String fileName;

    public SaveBitmapToTempFile(final BackgroundRepository background, final Bitmap bitmap, final String fileName,
        final Continuation<? super SaveBitmapToTempFile> continuation) {
        super(2, (Continuation) continuation);
        repository = background;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapToTempFile(repository, bitmap, fileName, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new SaveBitmapToTempFile(repository, bitmap, fileName,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Format is fixed to PNG. Unlike the other blocks there is no catch, so a failing write
        // throws to whoever awaits saveBitmapToTempFile.
        return repository.bitmapHandler.saveToTempFile(bitmap, fileName, Bitmap.CompressFormat.PNG);
    }
}
