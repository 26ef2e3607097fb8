package preview.sizing;

import android.graphics.Rect;

import camera.ImageSize;

// Scores a preview size against the wanted size and gives the rectangle the preview is drawn into.
public abstract class ScaleStrategy {

	/**
	 * Higher score means a better fit; SizeComparator puts the highest score first.
	 */
	public abstract float score(ImageSize preview, ImageSize want);
	public abstract Rect cropRect(ImageSize preview, ImageSize want);

}
