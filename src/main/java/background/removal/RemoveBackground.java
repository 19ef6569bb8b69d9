/*
 * Cuts the background out of an image using a mask bitmap, as a suspendable block. The source is
 * drawn onto a new transparent ARGB_8888 bitmap of the same size, then the mask is drawn over it
 * so only the masked area keeps its pixels. Any exception yields null.
 */
package background.removal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$removeBackground$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class RemoveBackground extends SuspendingBlock implements Function2 {
    public final Bitmap source;
    public final Bitmap mask;

    public RemoveBackground(final Bitmap source, final Bitmap mask,
        final Continuation<? super RemoveBackground> continuation) {
        super(2, (Continuation) continuation);
        this.source = source;
        this.mask = mask;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveBackground(source, mask, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new RemoveBackground(source, mask,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = null;
        try {
            // Output size follows the source; the mask is drawn unscaled at the origin, so it
            // should have the same dimensions.
            bitmap = Bitmap.createBitmap(this.source.getWidth(), this.source.getHeight(), Bitmap.Config.ARGB_8888);
            final Bitmap sourceBitmap = this.source;
            final Bitmap maskBitmap = this.mask;
            final Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint(1);
            canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, paint);
            // DST_IN keeps the source pixels already drawn and multiplies their alpha by the
            // mask's alpha: mask alpha 255 keeps a pixel, 0 clears it, 128 leaves it about half
            // transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
        } catch (final Exception unused) {
            bitmap = null;
        }
        return bitmap;
    }
}
