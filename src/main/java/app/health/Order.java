package app.health;

/**
 * Base of the range orders (OrderBloodPressure, OrderWeightBmi): the mode given at construction
 * (0 this week, 1 this month, 2 all time, other a picked range) and the range the subclass holds.
 */
public abstract class Order {
    private final int mode;
    private final long start;
    private final long end;

    public Order(int mode, long startDate, long endDate) {
        this.mode = mode;
        this.start = startDate;
        this.end = endDate;
    }

    public int getMode() {
        return this.mode;
    }

    public abstract long getStartDate();

    public abstract long getEndDate();

    public abstract int getOrderBy();
}
