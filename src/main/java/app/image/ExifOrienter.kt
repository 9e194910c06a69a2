/*
 * Reads EXIF orientation for a few image types and redraws a bitmap so that its flip and rotation
 * are applied to the pixels. The result of readExifData feeds applyExifOrientation.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import app.oversize.safeConfig
import okio.BufferedSource

object ExifOrienter {
    private val mimeTypes = arrayOf("image/jpeg", "image/webp", "image/heic", "image/heif")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun readExifData(mimeType: String?, source: BufferedSource): ExifData {
        // Only these four MIME types are read; a null or any other type returns ExifData.DEFAULT
        // without touching the source.
        if (mimeType == null || mimeType !in mimeTypes) return ExifData.DEFAULT
        // peek() lets the EXIF data be read without consuming the source, so the image can still
        // be decoded from its first byte.
        val exifInterface = ExifInterface(ExifInterfaceInputStream(source.peek().inputStream()))
        return ExifData(exifInterface.s(), exifInterface.l())
    }

    fun applyExifOrientation(inBitmap: Bitmap, exifData: ExifData): Bitmap {
        if (!exifData.isFlipped && !exifData.isRotated) {
            return inBitmap
        }
        val matrix = Matrix()
        val x = inBitmap.width / 2f
        val y = inBitmap.height / 2f
        if (exifData.isFlipped) {
            matrix.postScale(-1f, 1f, x, y)
        }
        if (exifData.isRotated) {
            matrix.postRotate(exifData.rotationDegrees.toFloat(), x, y)
        }
        // The bounds after the transform show the shift that is needed. A 100x50 bitmap turned 90
        // degrees about (50,25) maps to left 25, top -25, so translating by (-25, 25) puts it at
        // the origin of the 50x100 output.
        val rect = RectF(0f, 0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
        matrix.mapRect(rect)
        if (rect.left != 0f || rect.top != 0f) {
            matrix.postTranslate(-rect.left, -rect.top)
        }
        val width = if (exifData.isSwapped) inBitmap.height else inBitmap.width
        val height = if (exifData.isSwapped) inBitmap.width else inBitmap.height
        val bitmap = Bitmap.createBitmap(width, height, inBitmap.safeConfig)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(inBitmap, matrix, paint)
        // The input is recycled, so callers must use only the returned bitmap.
        inBitmap.recycle()
        return bitmap
    }
}
