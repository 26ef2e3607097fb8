/*
 * Works on a zxing BitMatrix. countCrossings walks the straight line between two points and counts
 * how often the bit value changes; Crossing records the two endpoints together with that count.
 * CrossingComparator orders Crossings by count, and increment tallies in a map how often each
 * point is seen. isInside checks whether a point lies within the matrix bounds.
 */
package grid;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class GridLineCounter {
    public final BitMatrix grid;
    public final WhiteRectangleDetector walker;

    public final boolean isInside(ResultPoint point) {
        float inset = point.getX();
        return inset >= 0.0f && inset < this.grid.getWidth()
                && point.getY() > 0.0f && point.getY() < this.grid.getHeight();
    }

    // Walks the line between the two points (Bresenham) and counts how often the cell state changes.
    public final Crossing countCrossings(ResultPoint point, ResultPoint point2) {
        int fromX = (int) point.getX();
        int fromY = (int) point.getY();
        int toX = (int) point2.getX();
        int toY = (int) point2.getY();
        // Steep lines are walked along y by swapping the axes, so each loop step moves exactly one
        // cell along the major axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int tmp = fromX; fromX = fromY; fromY = tmp;
            tmp = toX; toX = toY; toY = tmp;
        }
        int deltax = Math.abs(toX - fromX);
        int deltay = Math.abs(toY - fromY);
        // Example from (0,0) to (4,2): deltax is 4, deltay is 2 and error starts at -2. y rises to
        // 1 after x 1 and to 2 after x 3, so the cells read are (0,0), (1,0), (2,1) and (3,1).
        int error = -deltax / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;

        // grid.get takes original (x, y), so the swap is undone for each lookup. The first cell's
        // state is the baseline, so it never counts as a crossing.
        boolean inside = this.grid.get(steep ? fromY : fromX, steep ? fromX : fromY);

        int numberOfTransitions = 0;
        // The loop stops once x reaches toX, so the end cell is never read. Identical endpoints
        // give 0 crossings. The first iteration reads the start cell again, which matches the
        // baseline.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean current = this.grid.get(steep ? y : x, steep ? x : y);
            if (current != inside) {
                numberOfTransitions++;
                inside = current;
            }
            error += deltay;
            if (error > 0) {
                // Stops early rather than stepping y past toY.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= deltax;
            }
        }
        return new Crossing(point, point2, numberOfTransitions);
    }

    /**
     * The WhiteRectangleDetector constructor can throw NotFoundException, and this constructor
     * passes it on.
     */
    public GridLineCounter(BitMatrix grid2) throws NotFoundException {
        this.grid = grid2;
        this.walker = new WhiteRectangleDetector(grid2);
    }

    /**
     * Counts occurrences of a point: an absent key starts at 1 and a present key goes up by one.
     * Keys match by ResultPoint equality.
     */
    public static void increment(HashMap hashMap, ResultPoint point) {
        Integer num = (Integer) hashMap.get(point);
        if (num == null) {
            hashMap.put(point, 1);
        } else {
            hashMap.put(point, num + 1);
        }
    }

    public static final class CrossingComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // Sorts in ascending order of crossing count; counts are never negative, so the
            // subtraction cannot overflow.
            return ((Crossing) obj).crossings - ((Crossing) obj2).crossings;
        }
    }

    public static final class Crossing {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int crossings;

        public Crossing(ResultPoint point, ResultPoint point2, int i) {
            this.from = point;
            this.to = point2;
            this.crossings = i;
        }

        @Override
        public final String toString() {
            return this.from + "/" + this.to + "/" + this.crossings;
        }
    }
}
