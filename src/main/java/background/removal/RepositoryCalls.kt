package background.removal

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import lambdas.SuspendingBlock
import media.SavedImage

// Kotlin's suspend view of the repository, whose calls and blocks are compiled continuation-passing Java.

suspend fun BackgroundRepository.getBitmapFromFilePath(path: String): Bitmap? =
    suspendCoroutineUninterceptedOrReturn { getBitmapFromFilePath(path, it) }

suspend fun BackgroundRepository.saveBitmapToTempFile(bitmap: Bitmap, fileName: String = ""): String =
    suspendCoroutineUninterceptedOrReturn { saveBitmapToTempFile(bitmap, fileName, it) }

suspend fun BackgroundRepository.loadBitmap(data: String): Bitmap? =
    suspendCoroutineUninterceptedOrReturn { BackgroundRepository.loadBitmap(this, data, it) }

suspend fun withContext(context: CoroutineContext, block: RemoveBackground) = block.runIn<Bitmap?>(context)

suspend fun withContext(context: CoroutineContext, block: CropBitmap) = block.runIn<Bitmap?>(context)

suspend fun withContext(context: CoroutineContext, block: EditBackgroundColor) = block.runIn<Bitmap?>(context)

suspend fun withContext(context: CoroutineContext, block: SaveBitmapToGallery) = block.runIn<SavedImage?>(context)

// Crops in the caller's context
suspend fun CropBitmapByRect(bitmap: Bitmap, rect: Rect): Bitmap? = CropBitmapByRect(bitmap, rect, null).runIn<Bitmap?>(EmptyCoroutineContext)

// A block is the SuspendLambda of a Kotlin `suspend CoroutineScope.() -> T`, so it runs as one
@Suppress("UNCHECKED_CAST")
private suspend fun <T> SuspendingBlock.runIn(context: CoroutineContext) =
    kotlinx.coroutines.withContext(context, this as suspend CoroutineScope.() -> T)
