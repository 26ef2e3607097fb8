package chart.range;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws vertical grid lines, limit lines and labels at the x positions of y.k, placing labels
 * around the content edges according to y.D.
 */
public final class RangeAxisRenderer extends r4.f_2 {

    public Path linePath = new Path();

    public float[] valuePoints = new float[2];

    public RectF clipBounds = new RectF();

    public RangeAxisRenderer(s4.g_2 viewPortHandler, j4.h_2 axis, s4.e_2 trans) {
        super(viewPortHandler, axis, trans);
    }

    /**
     * When zoomed in, takes the axis range from the visible content bounds.
     *
     * @param min the minimum value in the data object for this axis
     * @param max the maximum value in the data object for this axis
     */
    @Override
    public void h(float min, float max) {
        if (((s4.g_2) r).b() > 10 && !((s4.g_2) r).c()) {
            // The content's top-left and top-right corners, mapped through t, give the new min and
            // max.
            s4.b_2 p1 = t.b(((s4.g_2) r).b.left, ((s4.g_2) r).b.top);
            s4.b_2 p2 = t.b(((s4.g_2) r).b.right, ((s4.g_2) r).b.top);
            min = (float) p1.s;
            max = (float) p2.s;
            s4.b_2.c(p1);
            s4.b_2.c(p2);
        }
        // i also calls j, so label sizes are measured again for the new range.
        i(min, max);
    }

    @Override
    public void i(float min, float max) {
        super.i(min, max);
        j();
    }

    @Override
    public void j() {
        String longest = y.c();

        v.setTypeface(null);
        v.setTextSize(y.d);

        s4.a_2 labelSize = s4.f_2.b(v, longest);

        float labelWidth = labelSize.s;
        // Height comes from a single "Q", not from the longest label.
        float labelHeight = s4.f_2.a(v, "Q");

        s4.a_2 labelRotatedSize = s4.f_2.e(labelWidth, labelHeight);

        Math.round(labelWidth);
        Math.round(labelHeight);
        Math.round(labelRotatedSize.s);
        // o adds this rounded height when it places labels inside the content (y.D 4 or 5).
        y.C = Math.round(labelRotatedSize.t);

        s4.a_2.c(labelRotatedSize);
        s4.a_2.c(labelSize);
    }

    @Override
    public void r(j4.g_2 limitLine) {
        return;
    }

    @Override
    public void q(Canvas c) {
        if (!y.q || !y.a)
            return;

        int clipRestoreCount = c.save();
        // n widens the content rect by s.h on both sides, so lines up to s.h beyond the edges
        // still show.
        c.clipRect(n());

        if (valuePoints.length != s.l * 2) {
            valuePoints = new float[y.l * 2];
        }
        float[] positions = valuePoints;

        // Each value fills both slots of a pair. After t.e, only the even slot is read, as a
        // line's x.
        for (int i = 0; i < positions.length; i += 2) {
            float[] yPositions = y.k;
            positions[i] = yPositions[i / 2];
            positions[i + 1] = yPositions[i / 2];
        }

        t.e(positions);

        u();
        Path gridClippingPath = linePath;
        gridClippingPath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            k(c, positions[i], positions[i + 1], gridClippingPath);
        }
        c.restoreToCount(clipRestoreCount);

    }

    @Override
    public RectF n() {
        clipBounds.set(((s4.g_2) r).b);
        clipBounds.inset(-s.h, 0.f);
        return clipBounds;
    }

    @Override
    public void k(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, ((s4.g_2) r).b.bottom);
        gridLinePath.lineTo(x, ((s4.g_2) r).b.top);
        c.drawPath(gridLinePath, u);
        // Resetting after each draw keeps the shared path from drawing earlier lines again.
        gridLinePath.reset();
    }

    @Override
    public void o(Canvas c) {

        if (!y.a || !y.s)
            return;

        float yoffset = y.c;

        v.setTypeface(null);
        v.setTextSize(y.d);
        v.setColor(y.e);

        s4.c_2 pointF = s4.c_2.b(0f, 0f);

        // above the chart
        if (y.D == 1) {

            // Anchor x is 0.5 in every branch. t is 1 for rows above an edge and 0 for rows below
            // one.
            pointF.s = 0.5f;
            pointF.t = 1.0f;
            m(c, ((s4.g_2) r).b.top - yoffset, pointF);

            // inside, at the top
        } else if (y.D == 4) {

            pointF.s = 0.5f;
            pointF.t = 1.0f;
            m(c, ((s4.g_2) r).b.top + yoffset + y.C, pointF);

            // below the chart
        } else if (y.D == 2) {

            pointF.s = 0.5f;
            pointF.t = 0.0f;
            m(c, ((s4.g_2) r).b.bottom + yoffset, pointF);

            // inside, at the bottom
        } else if (y.D == 5){
            pointF.s = 0.5f;
            pointF.t = 0.0f;
            m(c, ((s4.g_2) r).b.bottom - yoffset - y.C, pointF);


        } else {
            // above chart
            pointF.s = 0.5f;
            pointF.t = 1.0f;
            // Any other y.D, including 3, draws two rows: alternative labels above and formatted
            // values below.
            drawAxisLabels(c, ((s4.g_2) r).b.top - yoffset, pointF, true);


            // below chart 
            pointF.s = 0.5f;
            pointF.t = 0.0f;
            drawAxisLabels(c, ((s4.g_2) r).b.bottom + yoffset, pointF, false);
        }

        s4.c_2.c(pointF);
    }

    @Override
    public void p(Canvas c) {

        if (!y.r || !y.a)
            return;

        // y.D 3 draws both the top and the bottom line, matching the two label rows in o.
        w.setColor(y.i);
        w.setStrokeWidth(y.j);
        w.setPathEffect(null);

        // line along the top edge
        if (y.D == 1 || y.D == 4 || y.D == 3) {
            RectF content = ((s4.g_2) r).b;
            c.drawLine(content.left, content.top, content.right, content.top, w);
        }

        // line along the bottom edge
        if (y.D == 2 || y.D == 5 || y.D == 3) {
            RectF content = ((s4.g_2) r).b;
            c.drawLine(content.left, content.bottom, content.right, content.bottom, w);
        }
    }

    public final void drawAxisLabels(Canvas c, float fixedPosition, s4.c_2 anchor, boolean above) {
        // A new array is built on each call; odd slots stay 0 and are never read.
        float[] positions = new float[y.l * 2];
        for (int i = 0; i < positions.length; i += 2) {
            float[] yPositions = y.k;
            positions[i] = yPositions[i / 2];
        }
        t.e(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            // Labels are drawn only where r.i holds for the transformed x.
            if (((s4.g_2) r).i(x)) {
                String label = "";
                if (above) {
                    // With any other formatter, the top row's labels stay empty.
                    if (y.d() instanceof StringValueFormatter) {
                        StringValueFormatter stringValueFormatter = (StringValueFormatter) y.d();

                        float value = y.k[i / 2];
                        // only whole values map to an alternative label
                        int index = p6.a_2.t(value);
                        // An index outside 0 to labelCount-1, or one that differs from the
                        // truncated value, leaves the label empty.
                        if (index >= 0 && index < stringValueFormatter.labelCount && index == (int) value) {
                            label = stringValueFormatter.altLabels[index];
                        } else {
                            label = "";
                        }
                    }
                } else {
                    label = y.d().a(y.k[i / 2]);
                }
                l(c, label, x, fixedPosition, anchor);
            }
        }
    }

    @Override
    public void l(Canvas c, String formattedLabel, float x, float y, s4.c_2 anchor) {
        s4.f_2.d(c, formattedLabel, x, y, v, anchor);
    }

    public float[] lineCoords = new float[4];

    public Path gridLinePath = new Path();

    @Override
    public void s(Canvas c, j4.g_2 limitLine, float[] pts) {
        lineCoords[0] = pts[0];
        lineCoords[1] = ((s4.g_2) r).b.top;
        lineCoords[2] = pts[0];
        lineCoords[3] = ((s4.g_2) r).b.bottom;
        gridLinePath.reset();
        gridLinePath.moveTo(lineCoords[0], lineCoords[1]);
        gridLinePath.lineTo(lineCoords[2], lineCoords[3]);
        x.setStyle(Paint.Style.STROKE);
        x.setColor(0);
        x.setStrokeWidth(0);
        x.setPathEffect(null);
        c.drawPath(gridLinePath, x);
    }

    public float[] pointBuffer = new float[2];
    public RectF clipRectBuffer = new RectF();

    @Override
    public void t(Canvas c) {

        List<j4.g_2> limitLines = y.t;

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = pointBuffer;
        position[0] = 0;
        position[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            j4.g_2 l = limitLines.get(i);

            // Lines whose a flag is false are skipped.
            if (!l.a)
                continue;

            int clipRestoreCount = c.save();
            clipRectBuffer.set(((s4.g_2) r).b);
            clipRectBuffer.inset(-0, 0);
            c.clipRect(clipRectBuffer);
            // t.e overwrites position, so it is reset to (0,0) for each line. Every line is drawn
            // at that point's transformed x.
            position[0] = 0;
            position[1] = 0;
            t.e(position);
            s(c, l, position);
            c.restoreToCount(clipRestoreCount);
        }
    }
}
