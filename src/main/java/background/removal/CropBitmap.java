package background.removal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendingBlock;

/**
 * Suspending body that crops the source to a rectangle and cuts it out with a mask of the
 * rectangle's size.
 */
public final class CropBitmap extends SuspendingBlock implements Function2 {
    public final Bitmap source;
    public final Bitmap mask;
    public final Rect rect;

    public CropBitmap(final Bitmap source, final Bitmap mask, final Rect rect,
        final Continuation<? super CropBitmap> continuation) {
        super(2, (Continuation) continuation);
        this.source = source;
        this.mask = mask;
        this.rect = rect;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CropBitmap(source, mask, rect, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new CropBitmap(source, mask, rect,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = null;
        try {
            // createBitmap throws for an empty rect, which is returned as null.
            bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint(1);
            // The source is shifted so that the rect's corner lands on the origin.
            canvas.drawBitmap(source, -rect.left, -rect.top, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
        } catch (final Exception unused) {
            bitmap = null;
        }
        return bitmap;
    }
}
