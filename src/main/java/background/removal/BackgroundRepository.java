/*
 * Provides bitmap operations backed by a shared Context and BitmapHandler. File reads and
 * temp-file writes are wrapped in block objects that withContext runs on the IO dispatcher, so
 * callers suspend while the handler works off the calling thread. blurBitmap runs synchronously
 * through RenderScript and blurs the given bitmap in place. loadBitmap queues an image-loader
 * request whose BitmapTarget resumes the suspended call with a copied bitmap, or with null on
 * error.
 */
package background.removal;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Objects;

import builders.CoroutineRunner;
import checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import coroutines.BackgroundDispatchers;
import coroutines.SuspendableCall;
import helpers.ImageLoaders;
import imaging.LoadRequest;

public final class BackgroundRepository {

    /**
     * Used for RenderScript, the image loader and string resources by the blocks that receive this
     * repository.
     */
    public final Context context;
    /**
     * Does the actual decoding and saving; the IO blocks reach it through this field.
     */
    public final BitmapHandler bitmapHandler;

    public BackgroundRepository(Context context, BitmapHandler bitmapHandler) {
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(bitmapHandler, "bitmapHandler");
        this.context = context;
        this.bitmapHandler = bitmapHandler;
    }

    /**
     * Resolves to the decoded bitmap, or null because GetBitmapFromFile swallows decode
     * exceptions; the Object return type lets a suspension marker come back instead of the value.
     */
    public final Object getBitmapFromFilePath(final String path, Continuation<? super Bitmap> continuation) {
        return CoroutineRunner.withContext(BackgroundDispatchers.IO, new GetBitmapFromFile(this, path, null), continuation);
    }

    public final Object saveBitmapToTempFile(final Bitmap bitmap, final String fileName, Continuation<? super String> continuation) {
        return CoroutineRunner.withContext(BackgroundDispatchers.IO, new SaveBitmapToTempFile(this, bitmap, fileName, null), continuation);
    }

    public static final Bitmap blurBitmap(BackgroundRepository repository, Bitmap bitmap, float intensity) {
        Objects.requireNonNull(repository);
        // Maps the 0-100 intensity onto RenderScript's maximum blur radius of 25.
        float maxRadius = 25;
        // Example: intensity 40 gives 0.4 * 25 = 10. setRadius accepts only values above 0 and up
        // to 25, so intensity must stay in (0, 100].
        float radius = (intensity / 100) * maxRadius;
        RenderScript renderScript = null;
        Allocation createFromBitmap = null;
        Allocation allocation = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(repository.context);
            createFromBitmap = Allocation.createFromBitmap(renderScript,
                bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
            allocation = Allocation.createTyped(renderScript, createFromBitmap.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.setInput(createFromBitmap);
            scriptIntrinsicBlur.forEach(allocation);
            // Copies the blurred pixels back into the caller's bitmap, so the input is changed and
            // returned as the same object; it must be mutable.
            allocation.copyTo(bitmap);
            return bitmap;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (createFromBitmap != null) {
                createFromBitmap.destroy();
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
    }

    // Suspends until the image loader delivers the bitmap to the target.
    public static final Object loadBitmap(BackgroundRepository repository, String data, Continuation continuation) {
        Objects.requireNonNull(repository);
        // Wraps the caller's continuation so BitmapTarget can resume it once the loader answers.
        SuspendableCall call = new SuspendableCall<>(IntrinsicsKt.intercepted(continuation), 1);
        call.initCancellability();
        LoadRequest.Builder builder = new LoadRequest.Builder(repository.context);
        builder.data = data;
        builder.target = new BitmapTarget(call);
        builder.resolvedLifecycle = null;
        builder.resolvedSizeResolver = null;
        builder.resolvedScale = 0;
        LoadRequest request = builder.build();
        // Enqueue returns at once; the result arrives later through the target's onSuccess or
        // onError.
        ImageLoaders.imageLoader(repository.context).enqueue(request);
        return call.getResult();
    }

    // Uses an empty file name when bit 2 of the mask marks it as defaulted.
    public static Object saveBitmapToTempFile$default(BackgroundRepository repository, Bitmap bitmap, String fileName,
        Continuation continuation, int mask) {
        // Other mask bits don't matter: mask 3 still picks the empty name because 3 & 2 is 2,
        // while mask 1 keeps the given fileName.
        return repository.saveBitmapToTempFile(bitmap, (mask & 2) != 0 ? "" : fileName, continuation);
    }

}
