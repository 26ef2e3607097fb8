/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues = null;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public enum Rounding { UP, DOWN, CLOSEST }

    public DataSet(List<T> values, String label) {
        super(label);
        this.mValues = values;
        if (mValues == null) mValues = new ArrayList<>();
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mValues == null || mValues.isEmpty()) return;
        for (T e : mValues) calcMinMax(e);
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mValues == null) return;
        for (T e : mValues) {
            if (e.getX() >= fromX && e.getX() <= toX) calcMinMaxY(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override
    public int getEntryCount() { return mValues.size(); }

    public List<T> getEntries() { return mValues; }

    public void setEntries(List<T> entries) {
        mValues = entries == null ? new ArrayList<>() : entries;
        notifyDataSetChanged();
    }

    @Deprecated
    public List<T> getValues() { return mValues; }

    @Deprecated
    public void setValues(List<T> values) { setEntries(values); }

    public abstract DataSet<T> copy();

    protected void copy(DataSet<?> dataSet) {
        dataSet.mColors = mColors;
        dataSet.mValueColors = mValueColors;
        dataSet.mAxisDependency = mAxisDependency;
        dataSet.mHighlightEnabled = mHighlightEnabled;
        dataSet.mValueFormatter = mValueFormatter;
        dataSet.mDrawValues = mDrawValues;
        dataSet.mValueTextSize = mValueTextSize;
        dataSet.mVisible = mVisible;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataSet, label: ").append(getLabel())
                .append(", entries: ").append(mValues.size()).append('\n');
        for (T e : mValues) sb.append(e).append(' ');
        return sb.toString();
    }

    @Override
    public float getYMin() { return mYMin; }

    @Override
    public float getYMax() { return mYMax; }

    @Override
    public float getXMin() { return mXMin; }

    @Override
    public float getXMax() { return mXMax; }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        if (mValues == null) mValues = new ArrayList<>();
        calcMinMax(e);
        return mValues.add(e);
    }

    public void addEntryOrdered(T e) {
        if (e == null) return;
        calcMinMax(e);
        int i = 0;
        while (i < mValues.size() && mValues.get(i).getX() <= e.getX()) i++;
        mValues.add(i, e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null || mValues == null) return false;
        boolean removed = mValues.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    public boolean removeEntry(int index) {
        if (index < 0 || index >= mValues.size()) return false;
        mValues.remove(index);
        calcMinMax();
        return true;
    }

    @Override
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getEntryIndex(Entry e) {
        return mValues.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mValues.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /**
     * Index of the entry whose x is nearest xValue (rounding UP: the nearest at or above it, DOWN:
     * at or below it); among entries of that x, the one whose y is nearest closestToY (NaN: the
     * first). -1 when there is none.
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mValues == null || mValues.isEmpty()) return -1;
        int best = -1;
        float bestDx = Float.MAX_VALUE;
        // Every entry is scanned, so this stub finds the nearest x even in a list not sorted by x,
        // unlike MPAndroidChart, which binary-searches and expects entries in ascending x.
        // getEntriesForXValue below scans the same way.
        for (int i = 0; i < mValues.size(); i++) {
            float x = mValues.get(i).getX();
            float d = x - xValue;
            // With UP or DOWN, this stub skips entries on the wrong side of xValue, so it returns
            // -1 when that side has none. MPAndroidChart instead falls back to the nearest entry.
            // For example, with x values 1, 2, 3, xValue 5 and UP, this stub gives -1 where the
            // library gives index 2.
            if (rounding == Rounding.UP && d < 0) continue;
            if (rounding == Rounding.DOWN && d > 0) continue;
            float ad = Math.abs(d);
            if (ad < bestDx) {
                bestDx = ad;
                best = i;
            }
        }
        if (best < 0 || Float.isNaN(closestToY)) return best;
        float bestX = mValues.get(best).getX();
        float bestDy = Math.abs(mValues.get(best).getY() - closestToY);
        for (int i = 0; i < mValues.size(); i++) {
            T e = mValues.get(i);
            if (e.getX() != bestX) continue;
            float dy = Math.abs(e.getY() - closestToY);
            if (dy < bestDy) {
                bestDy = dy;
                best = i;
            }
        }
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mValues) {
            if (e.getX() == xValue) entries.add(e);
        }
        return entries;
    }
}
