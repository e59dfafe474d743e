package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

final class ImageUtils {
    /**
     * Side of each bitmap in pixels.
     */
    private static final int SIZE = 48;

    private ImageUtils() {
    }

    /**
     * Draws a plain dark grey placeholder of the image: a triangle pointing left for BACK_ARROW,
     * two crossed strokes for CROSS.
     */
    static Bitmap getBitmap(ImageType type) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        float low = SIZE / 4f;
        float high = SIZE * 3 / 4f;
        if (type == ImageType.BACK_ARROW) {
            Path arrow = new Path();
            arrow.moveTo(low, SIZE / 2f);
            arrow.lineTo(high, low);
            arrow.lineTo(high, high);
            arrow.close();
            canvas.drawPath(arrow, paint);
        } else {
            paint.setStrokeWidth(SIZE / 8f);
            canvas.drawLine(low, low, high, high, paint);
            canvas.drawLine(low, high, high, low, paint);
        }
        return bitmap;
    }
}
