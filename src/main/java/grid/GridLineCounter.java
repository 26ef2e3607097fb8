package grid;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import ra.i_2;
import ra.o_2;

public final class GridLineCounter {
    public final ya.b_2 grid;
    public final za.a_2 walker;

    /**
     * Accepts x in [0, r) but y only strictly between 0 and s; both limits come from the grid.
     */
    public final boolean isInside(o_2 point) {
        float inset = point.a;
        return inset >= 0.0f && inset < this.grid.r
                && point.b > 0.0f && point.b < this.grid.s;
    }

    // Walks the line between the two points (Bresenham) and counts how often the cell state changes.
    public final Crossing countCrossings(o_2 point, o_2 point2) {
        // The casts truncate toward zero, so a point at 2.9 falls in cell 2.
        int fromX = (int) point.a;
        int fromY = (int) point.b;
        int toX = (int) point2.a;
        int toY = (int) point2.b;
        // Steep lines swap axes so the loop always steps along the longer span and visits one cell
        // per step without gaps.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int tmp = fromX; fromX = fromY; fromY = tmp;
            tmp = toX; toX = toY; toY = tmp;
        }
        int deltax = Math.abs(toX - fromX);
        int deltay = Math.abs(toY - fromY);
        // Error starts at minus half the long span. With deltax 6 and deltay 3 it runs -3, 0, 3,
        // so y steps on every second x.
        int error = -deltax / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;

        // grid.b takes original (x, y), so the swap is undone for each lookup. The first cell's
        // state is the baseline, so it never counts as a crossing.
        boolean inside = this.grid.b(steep ? fromY : fromX, steep ? fromX : fromY);

        int numberOfTransitions = 0;
        // The end cell is never sampled, so equal endpoints give zero crossings.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean current = this.grid.b(steep ? y : x, steep ? x : y);
            if (current != inside) {
                numberOfTransitions++;
                inside = current;
            }
            error += deltay;
            if (error > 0) {
                // Stops early once y has reached the target row.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= deltax;
            }
        }
        return new Crossing(point, point2, numberOfTransitions);
    }

    public GridLineCounter(ya.b_2 grid2) throws i_2 {
        this.grid = grid2;
        this.walker = new za.a_2(grid2);
    }

    public static void increment(HashMap hashMap, o_2 point) {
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
            return ((Crossing) obj).crossings - ((Crossing) obj2).crossings;
        }
    }

    public static final class Crossing {
        public final o_2 from;
        public final o_2 to;
        public final int crossings;

        public Crossing(o_2 point, o_2 point2, int i) {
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
