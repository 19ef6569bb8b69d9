/*
 * Decodes a bitmap from a file path through the repository's BitmapHandler, as the block that
 * getBitmapFromFilePath runs on the IO dispatcher.
 */
package background.removal;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$getBitmapFromFilePath$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class GetBitmapFromFile extends SuspendingBlock implements Function2 {
    public final BackgroundRepository repository;
    public final String path;

    public GetBitmapFromFile(BackgroundRepository repository,
                             final String path, final Continuation<? super GetBitmapFromFile> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // Binds a new block with the same repository and path to the given continuation; the block
        // keeps no state between runs.
        return (Continuation<Unit>) (Continuation) new GetBitmapFromFile(repository, path, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new GetBitmapFromFile(repository, path,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = null;
        try {
            // Any exception from decoding is swallowed, so a file that can't be decoded yields
            // null rather than failing the coroutine.
            bitmap = repository.bitmapHandler.decodeFile(path);
        } catch (final Exception unused) {
        }
        return bitmap;
    }
}
