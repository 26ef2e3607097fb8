/*
 * Center-crop scaling: the preview is scaled to cover the wanted size and centered, with the
 * overflow cut off.
 */
package preview.sizing;

import android.graphics.Rect;
import android.util.Log;

import camera.ImageSize;

// Crop to want
public final class CenterCropStrategy extends ScaleStrategy {
    @Override
    public final float score(ImageSize preview, ImageSize want) {
        if (preview.width > 0 && preview.height > 0) {
            ImageSize scaled = preview.scaleToCover(want);
            float scaleRatio = ((scaled.width * 1.0f) / preview.width);
            if (scaleRatio > 1f) {
                scaleRatio = (float) Math.pow(1.0f / scaleRatio, 1.1);
            }

            float widthRatio = (want.width * 1.0f) / scaled.width;
            float cropRatio = (want.height * 1.0f) / scaled.height * widthRatio;
            return cropRatio * cropRatio * cropRatio * scaleRatio;
        }
        return 0;
    }

    @Override
    public final Rect cropRect(ImageSize preview, ImageSize want) {
        ImageSize scaled = preview.scaleToCover(want);
        Log.i("k", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);
        // Half the overflow on each side centers the image. For scaled 1200x800 and want 1000x800,
        // dx = 100 and the rect is (-100, 0, 1100, 800).
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
