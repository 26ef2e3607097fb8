/*
 * Fixed table of thirty zones, each with an id, an outer width and height, an inner width and
 * height, and a band group. Each zone computes totalWeight once in its constructor: it sums count
 * times (base plus value) over the group's bands. The other fields are stored as given. toString
 * returns only the id, so a zone prints as its number.
 */
package app.heartrate.zone;

public final class HeartZone {

  /**
   * One band: a count, and a value that is added to the group's base before it is multiplied by
   * count.
   */
  public static final class Band {
    public final int count;
    public final int value;

    public Band(int count, int value) {
      this.count = count;
      this.value = value;
    }
  }

  /**
   * A shared base plus one or two bands. These two constructors can build no other number of
   * bands.
   */
  public static final class BandGroup {
    public final int base;
    public final Band[] bandList;

    public BandGroup(int base, Band bandList) {
      this.base = base;
      this.bandList = new Band[] {bandList};
    }

    /**
     * Two-band form. The base is fixed at 62 here rather than passed in.
     */
    public BandGroup(Band bandList, Band bandList2) {
      this.base = 62;
      this.bandList = new Band[] {bandList, bandList2};
    }
  }

  /**
   * Zone 1 weighs 1 × (5 + 3) = 8. Zone 15 weighs 2 × (42 + 102) = 288. Zone 24 uses the two-band
   * form: 8 × (62 + 156) + 2 × (62 + 155) = 1744 + 434 = 2178.
   */
  public static final HeartZone[] ZONES = {
    new HeartZone(1, 10, 10, 8, 8, new BandGroup(5, new Band(1, 3))),
    new HeartZone(2, 12, 12, 10, 10, new BandGroup(7, new Band(1, 5))),
    new HeartZone(3, 14, 14, 12, 12, new BandGroup(10, new Band(1, 8))),
    new HeartZone(4, 16, 16, 14, 14, new BandGroup(12, new Band(1, 12))),
    new HeartZone(5, 18, 18, 16, 16, new BandGroup(14, new Band(1, 18))),
    new HeartZone(6, 20, 20, 18, 18, new BandGroup(18, new Band(1, 22))),
    new HeartZone(7, 22, 22, 20, 20, new BandGroup(20, new Band(1, 30))),
    new HeartZone(8, 24, 24, 22, 22, new BandGroup(24, new Band(1, 36))),
    new HeartZone(9, 26, 26, 24, 24, new BandGroup(28, new Band(1, 44))),
    new HeartZone(10, 32, 32, 14, 14, new BandGroup(36, new Band(1, 62))),
    new HeartZone(11, 36, 36, 16, 16, new BandGroup(42, new Band(1, 86))),
    new HeartZone(12, 40, 40, 18, 18, new BandGroup(48, new Band(1, 114))),
    new HeartZone(13, 44, 44, 20, 20, new BandGroup(56, new Band(1, 144))),
    new HeartZone(14, 48, 48, 22, 22, new BandGroup(68, new Band(1, 174))),
    new HeartZone(15, 52, 52, 24, 24, new BandGroup(42, new Band(2, 102))),
    new HeartZone(16, 64, 64, 14, 14, new BandGroup(56, new Band(2, 140))),
    new HeartZone(17, 72, 72, 16, 16, new BandGroup(36, new Band(4, 92))),
    new HeartZone(18, 80, 80, 18, 18, new BandGroup(48, new Band(4, 114))),
    new HeartZone(19, 88, 88, 20, 20, new BandGroup(56, new Band(4, 144))),
    new HeartZone(20, 96, 96, 22, 22, new BandGroup(68, new Band(4, 174))),
    new HeartZone(21, 104, 104, 24, 24, new BandGroup(56, new Band(6, 136))),
    new HeartZone(22, 120, 120, 18, 18, new BandGroup(68, new Band(6, 175))),
    new HeartZone(23, 132, 132, 20, 20, new BandGroup(62, new Band(8, 163))),
    new HeartZone(24, 144, 144, 22, 22, new BandGroup(new Band(8, 156), new Band(2, 155))),
    new HeartZone(25, 8, 18, 6, 16, new BandGroup(7, new Band(1, 5))),
    new HeartZone(26, 8, 32, 6, 14, new BandGroup(11, new Band(1, 10))),
    new HeartZone(27, 12, 26, 10, 24, new BandGroup(14, new Band(1, 16))),
    new HeartZone(28, 12, 36, 10, 16, new BandGroup(18, new Band(1, 22))),
    new HeartZone(29, 16, 36, 14, 16, new BandGroup(24, new Band(1, 32))),
    new HeartZone(30, 16, 48, 14, 22, new BandGroup(28, new Band(1, 49)))
  };

  public final HeartZone.BandGroup bands;
  public final int height;
  public final int id;
  public final int innerHeight;
  public final int innerWidth;
  public final int totalWeight;
  public final int width;

  public HeartZone(int id, int width, int height, int innerWidth, int innerHeight, HeartZone.BandGroup bands) {
    this.id = id;
    this.width = width;
    this.height = height;
    this.innerWidth = innerWidth;
    this.innerHeight = innerHeight;
    this.bands = bands;

    // Sum of (base + value) * count over all bands
    int weight = 0;
    // bands must not be null, because reading group.base would throw NullPointerException.
    HeartZone.BandGroup group = bands;
    int base = group.base;
    HeartZone.Band[] rowList = group.bandList;
    int rowCount = rowList.length;
    for (int i = 0; i < rowCount; i++) {
      HeartZone.Band band = rowList[i];
      weight += band.count * (base + band.value);
    }
    totalWeight = weight;
  }

  @Override
  public final String toString() {
    // Only the id appears, so two zones with equal ids print the same.
    return String.valueOf(id);
  }
}
