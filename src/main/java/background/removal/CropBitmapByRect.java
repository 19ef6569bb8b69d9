/*
 * Crops a bitmap to a rectangle as a suspendable block whose result is the cropped bitmap or null.
 */
package background.removal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$cropBitmapByRect$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class CropBitmapByRect extends SuspendingBlock implements Function2 {
    public final Bitmap bitmap;

    public final Rect rect;

    public CropBitmapByRect(final Bitmap bitmap, final Rect rect,
        final Continuation<? super CropBitmapByRect> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CropBitmapByRect(bitmap, rect, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        // Runs a fresh copy at once, passing Unit as the resumed value so throwOnFailure has
        // nothing to rethrow.
        return new CropBitmapByRect(bitmap, rect,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = null;
        try {
            // createBitmap throws when the rect reaches outside the source or has zero width or
            // height, and the catch turns that into a null result. Example: on a 100x100 bitmap,
            // rect (50, 50, 150, 150) needs x + width = 150 > 100, so the result is null.
            bitmap = Bitmap.createBitmap(this.bitmap, rect.left, rect.top, rect.width(), rect.height());
        } catch (final Exception unused) {
        }
        return bitmap;
    }
}
