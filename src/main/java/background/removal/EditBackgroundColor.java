/*
 * Paints a solid colour backdrop behind a bitmap as a suspendable block. A new ARGB_8888 bitmap of
 * the same size is filled with the parsed colour at the given percent opacity, then the source is
 * drawn over it at full opacity. Any failure, including a colour string that can't be parsed, is
 * logged and yields null.
 */
package background.removal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.LambdaMetadata;
import lambdas.SuspendingBlock;
import logging.Logger;

@LambdaMetadata(c = "ixvelio.app.remove.repository.RemoveBackgroundRepository$editBackgroundWithColor$2", f = "RemoveBackgroundRepository.kt", l = {}, m = "invokeSuspend")
public final class EditBackgroundColor extends SuspendingBlock implements Function2 {

    public final Bitmap bitmap;
    public final String color;
    // Backdrop opacity in percent; 100 maps to alpha 255.
    public final float intensity;

    public EditBackgroundColor(final Bitmap bitmap, final String color, final float intensity,
        final Continuation<? super EditBackgroundColor> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.color = color;
        this.intensity = intensity;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditBackgroundColor(bitmap, color, intensity, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object completion){
        return new EditBackgroundColor(bitmap, color, intensity,
            (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final Bitmap bitmap = this.bitmap;
            final String colorValue = this.color;
            final float percent = this.intensity;
            final Canvas canvas = new Canvas(output);
            // Flag 1 is ANTI_ALIAS_FLAG.
            final Paint paint = new Paint(1);
            paint.setColor(Color.parseColor(colorValue));
            // A colour that parses to 0 (fully transparent) keeps alpha 0, so the backdrop stays
            // clear whatever the intensity. Otherwise alpha = percent / 100 * 255, truncated: 50
            // gives 127.
            if (paint.getColor() != 0) {
                paint.setAlpha((int) (((percent / 100.0f) * 255)));
            }
            canvas.drawRect(0.0f, 0.0f, output.getWidth(), output.getHeight(), paint);
            // Reset so the source bitmap is drawn with its own alpha, not the backdrop's.
            paint.setAlpha(255);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        } catch (final Exception e) {
            Objects.requireNonNull(Logger.INSTANCE);
            Logger.Tree[] trees = Logger.trees;
            for (Logger.Tree tree : trees) {
                // Each registered tree gets the exception at level 6 before null is returned.
                tree.log(6, e);
            }
            output = null;
        }
        return output;
    }
}
