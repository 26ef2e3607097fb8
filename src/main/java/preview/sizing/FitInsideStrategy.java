/*
 * Stretch-to-fit scaling: scores by how far the size and aspect ratio differ from the wanted size,
 * then draws into the wanted rectangle.
 */
package preview.sizing;

import android.graphics.Rect;

import camera.ImageSize;

// Stretch to fit
public final class FitInsideStrategy extends ScaleStrategy {
    @Override
    public final float score(ImageSize preview, ImageSize want) {

        if (preview.width > 0 && preview.height > 0) {
            // Each ratio is folded to 1 or more, so upscaling and downscaling by the same factor
            // score alike.
            float widthRatio = (preview.width * 1.0f) / want.width;
            if (widthRatio < 1.0f)
                widthRatio = 1.0f / widthRatio;

            float heightRatio = (preview.height * 1.0f) / want.height;
            if (heightRatio < 1.0f)
                heightRatio = 1.0f / heightRatio;
            float sizeScore = 1.0f / widthRatio / heightRatio;
            // Aspect mismatch is cubed into the score. For preview 1280x720 and want 640x360, both
            // ratios are 2, sizeScore is 0.25 and aspect is 1, giving a score of 0.25.
            float aspectRatio = ((preview.width * 1.0f)/preview.height) / ((want.width * 1.0f)/want.height);
            if (aspectRatio < 1.0f)
                aspectRatio = 1.0f / aspectRatio;
            return 1.0f / aspectRatio / aspectRatio / aspectRatio * sizeScore;
        }
        return 0;
    }

    @Override
    public final Rect cropRect(ImageSize preview, ImageSize want) {
        // The wanted size is returned regardless of the preview, so the preview is stretched to
        // fill it.
        return new Rect(0, 0, want.width, want.height);
    }
}
