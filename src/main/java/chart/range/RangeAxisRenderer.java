package chart.range;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import kotlin.math.MathKt;

/**
 * Draws vertical grid lines, limit lines and labels at the x positions of the axis entries,
 * placing labels around the content edges according to the axis position.
 */
public final class RangeAxisRenderer extends XAxisRenderer {

    public Path linePath = new Path();

    public float[] valuePoints = new float[2];

    public RectF clipBounds = new RectF();

    public RangeAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer trans) {
        super(viewPortHandler, axis, trans);
    }

    /**
     * When zoomed in, takes the axis range from the visible content bounds.
     *
     * @param min the minimum value in the data object for this axis
     * @param max the maximum value in the data object for this axis
     */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            // The content's top-left and top-right corners, mapped through mTrans, give the new min
            // and max.
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.getContentRect().left, mViewPortHandler.getContentRect().top);
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.getContentRect().right, mViewPortHandler.getContentRect().top);
            min = (float) p1.x;
            max = (float) p2.x;
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }
        // computeAxisValues also computes the label sizes again for the new range.
        computeAxisValues(min, max);
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    @Override
    public void computeSize() {
        String longest = mXAxis.getLongestLabel();

        mAxisLabelPaint.setTypeface(null);
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());

        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);

        float labelWidth = labelSize.width;
        // Height comes from a single "Q", not from the longest label.
        float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");

        FSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, mXAxis.getLabelRotationAngle());

        Math.round(labelWidth);
        Math.round(labelHeight);
        Math.round(labelRotatedSize.width);
        // renderAxisLabels adds this rounded height when it places labels inside the content
        // (TOP_INSIDE or BOTTOM_INSIDE).
        mXAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height);

        FSize.recycleInstance(labelRotatedSize);
        FSize.recycleInstance(labelSize);
    }

    @Override
    public void renderLimitLineLabel(Canvas c, LimitLine limitLine, float[] position, float yOffset) {
        return;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        int clipRestoreCount = c.save();
        // getGridClippingRect widens the content rect by the grid line width on both sides, so
        // lines up to that width beyond the edges still show.
        c.clipRect(getGridClippingRect());

        if (valuePoints.length != mAxis.mEntryCount * 2) {
            valuePoints = new float[mXAxis.mEntryCount * 2];
        }
        float[] positions = valuePoints;

        // Each value fills both slots of a pair. After pointValuesToPixel, only the even slot is
        // read, as a line's x.
        for (int i = 0; i < positions.length; i += 2) {
            float[] yPositions = mXAxis.mEntries;
            positions[i] = yPositions[i / 2];
            positions[i + 1] = yPositions[i / 2];
        }

        mTrans.pointValuesToPixel(positions);

        setupGridPaint();
        Path gridClippingPath = linePath;
        gridClippingPath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridClippingPath);
        }
        c.restoreToCount(clipRestoreCount);

    }

    @Override
    public RectF getGridClippingRect() {
        clipBounds.set(mViewPortHandler.getContentRect());
        clipBounds.inset(-mAxis.getGridLineWidth(), 0.f);
        return clipBounds;
    }

    @Override
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, mViewPortHandler.getContentRect().bottom);
        gridLinePath.lineTo(x, mViewPortHandler.getContentRect().top);
        c.drawPath(gridLinePath, mGridPaint);
        // Resetting after each draw keeps the shared path from drawing earlier lines again.
        gridLinePath.reset();
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
            return;

        float yoffset = mXAxis.getYOffset();

        mAxisLabelPaint.setTypeface(null);
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        MPPointF pointF = MPPointF.getInstance(0f, 0f);

        // above the chart
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {

            // Anchor x is 0.5 in every branch. t is 1 for rows above an edge and 0 for rows below
            // one.
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.getContentRect().top - yoffset, pointF);

            // inside, at the top
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {

            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.getContentRect().top + yoffset + mXAxis.mLabelRotatedHeight, pointF);

            // below the chart
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.getContentRect().bottom + yoffset, pointF);

            // inside, at the bottom
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE){
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.getContentRect().bottom - yoffset - mXAxis.mLabelRotatedHeight, pointF);


        } else {
            // above chart
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Any other position, BOTH_SIDED included, draws two rows: alternative labels above and
            // formatted values below.
            drawAxisLabels(c, mViewPortHandler.getContentRect().top - yoffset, pointF, true);


            // below chart 
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawAxisLabels(c, mViewPortHandler.getContentRect().bottom + yoffset, pointF, false);
        }

        MPPointF.recycleInstance(pointF);
    }

    @Override
    public void renderAxisLine(Canvas c) {

        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled())
            return;

        // BOTH_SIDED draws both the top and the bottom line, matching the two label rows in
        // renderAxisLabels.
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(null);

        // line along the top edge
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            RectF content = mViewPortHandler.getContentRect();
            c.drawLine(content.left, content.top, content.right, content.top, mAxisLinePaint);
        }

        // line along the bottom edge
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            RectF content = mViewPortHandler.getContentRect();
            c.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisLinePaint);
        }
    }

    public final void drawAxisLabels(Canvas c, float fixedPosition, MPPointF anchor, boolean above) {
        // A new array is built on each call; odd slots stay 0 and are never read.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            float[] yPositions = mXAxis.mEntries;
            positions[i] = yPositions[i / 2];
        }
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            // Labels are drawn only where the transformed x lies within the content bounds.
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = "";
                if (above) {
                    // With any other formatter, the top row's labels stay empty.
                    if (mXAxis.getValueFormatter() instanceof StringValueFormatter) {
                        StringValueFormatter stringValueFormatter = (StringValueFormatter) mXAxis.getValueFormatter();

                        float value = mXAxis.mEntries[i / 2];
                        // only whole values map to an alternative label
                        int index = MathKt.roundToInt(value);
                        // An index outside 0 to labelCount-1, or one that differs from the
                        // truncated value, leaves the label empty.
                        if (index >= 0 && index < stringValueFormatter.labelCount && index == (int) value) {
                            label = stringValueFormatter.altLabels[index];
                        } else {
                            label = "";
                        }
                    }
                } else {
                    label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2]);
                }
                drawLabel(c, label, x, fixedPosition, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public float[] lineCoords = new float[4];

    public Path gridLinePath = new Path();

    @Override
    public void renderLimitLineLine(Canvas c, LimitLine limitLine, float[] pts) {
        lineCoords[0] = pts[0];
        lineCoords[1] = mViewPortHandler.getContentRect().top;
        lineCoords[2] = pts[0];
        lineCoords[3] = mViewPortHandler.getContentRect().bottom;
        gridLinePath.reset();
        gridLinePath.moveTo(lineCoords[0], lineCoords[1]);
        gridLinePath.lineTo(lineCoords[2], lineCoords[3]);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setColor(0);
        mLimitLinePaint.setStrokeWidth(0);
        mLimitLinePaint.setPathEffect(null);
        c.drawPath(gridLinePath, mLimitLinePaint);
    }

    public float[] pointBuffer = new float[2];
    public RectF clipRectBuffer = new RectF();

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mXAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = pointBuffer;
        position[0] = 0;
        position[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            // Disabled lines are skipped.
            if (!l.isEnabled())
                continue;

            int clipRestoreCount = c.save();
            clipRectBuffer.set(mViewPortHandler.getContentRect());
            clipRectBuffer.inset(-0, 0);
            c.clipRect(clipRectBuffer);
            // pointValuesToPixel overwrites position, so it is reset to (0,0) for each line. Every
            // line is drawn at that point's transformed x.
            position[0] = 0;
            position[1] = 0;
            mTrans.pointValuesToPixel(position);
            renderLimitLineLine(c, l, position);
            c.restoreToCount(clipRestoreCount);
        }
    }
}
