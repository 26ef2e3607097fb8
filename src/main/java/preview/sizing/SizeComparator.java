/*
 * Comparator that ranks ImageSize objects with a ScaleStrategy against one fixed wanted size,
 * rescoring both arguments on each compare call.
 */
package preview.sizing;

import java.util.Comparator;

import camera.ImageSize;

// Sorts sizes by descending score.
public final class SizeComparator implements Comparator {
    public final ScaleStrategy scaler;
    public final ImageSize want;

    public SizeComparator(ScaleStrategy scaler, ImageSize want) {
        this.scaler = scaler;
        this.want = want;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ImageSize left = (ImageSize) o1;
        ImageSize right = (ImageSize) o2;
        float score1 = scaler.score(left, this.want);
        float score2 = scaler.score(right, this.want);
        // Arguments are swapped so the higher score sorts first; scores of 0.25 and 0.5 put the
        // 0.5 size ahead.
        return Float.compare(score2, score1);
    }
}
