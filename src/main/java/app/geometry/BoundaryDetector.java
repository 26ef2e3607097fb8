/*
 * Finds four corner points of a dark rectangular region in a binary image. The constructor places
 * a small square, 10 pixels wide by default, around a start point and rejects it if any side falls
 * outside the image. detectCorners then pushes the square's sides outward in turn, right, bottom,
 * left, then top, testing each new border with containsBlackPoint, until a full pass finds no dark
 * pixel on any border. It then sweeps diagonals across each corner of the grown box with
 * findEdgePoint and returns the four hits, each nudged by one pixel. If a side reaches the image
 * edge or a corner has no set pixel, it throws NotFoundException.
 */
package app.geometry;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

public final class BoundaryDetector {

  private static final int INIT_SIZE = 10;
  /**
   * One-pixel nudge applied to each returned corner.
   */
  private static final int CORR = 1;

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int leftInit;
  public final int rightInit;
  public final int downInit;
  public final int upInit;

  /**
   * @throws NotFoundException if the initial square around the center does not fit in the image
   */
  public BoundaryDetector(BitMatrix image) throws NotFoundException {
    this(image, INIT_SIZE, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * @param image barcode image to find a boundary region in
   * @param initSize initial square size to search around center
   * @param x x-coordinate to start best-effort search around
   * @param y y-coordinate to start best-effort search around
   * @throws NotFoundException if the initial square does not fit in the image
   */
  public BoundaryDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Example: initSize 10 at (50, 40) gives halfsize 5, so left 45, right 55, up 35 and down 45.
    int halfsize = initSize / 2;
    leftInit = x - halfsize;
    rightInit = x + halfsize;
    upInit = y - halfsize;
    downInit = y + halfsize;
    // All four sides must lie inside the image. With the default constructor, an image narrower or
    // shorter than about 10 pixels fails here.
    if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Detects a candidate barcode-like rectangular region within an image. It starts around the
   * center of the image, increases the size, and then expands again by moving each boundary
   * out until it encounters white space.
   *
   * @throws NotFoundException if no suitable region is found
   */
  public final ResultPoint[] detectCorners() throws NotFoundException {
    int left = leftInit;
    int right = rightInit;
    int up = upInit;
    int down = downInit;
    boolean sizeExceeded = false;
    // Starts true so that the outer loop makes at least one pass.
    boolean aBlackPointFoundOnBorder = true;
    boolean atLeastOneBlackPointFoundOnBorder = false;
    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    // Each pass repeats while any side moved because of a dark pixel, since growing one side
    // lengthens the other borders and can expose new dark pixels on them.
    while (aBlackPointFoundOnBorder) {
      aBlackPointFoundOnBorder = false;

      // .....
      // .   |
      // .....
      boolean rightBorderNotWhite = true;
      // A side advances while its border holds a black pixel. Until that side has seen its first
      // black pixel, it also advances past white borders. After that, the first all-white border
      // stops it.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = containsBlackPoint(up, down, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // Reaching the image edge means the region is not enclosed by white, so the search gives up
      // and later throws.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // .....
      // .   .
      // .___.
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && down < height) {
        bottomBorderNotWhite = containsBlackPoint(left, right, down, true);
        if (bottomBorderNotWhite) {
          down++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          down++;
        }
      }

      if (down >= height) {
        sizeExceeded = true;
        break;
      }

      // .....
      // |   .
      // .....
      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = containsBlackPoint(up, down, left, false);
        if (leftBorderNotWhite) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // .___.
      // .   .
      // .....
      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && up >= 0) {
        topBorderNotWhite = containsBlackPoint(left, right, up, true);
        if (topBorderNotWhite) {
          up--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          up--;
        }
      }

      if (up < 0) {
        sizeExceeded = true;
        break;
      }

      if (aBlackPointFoundOnBorder) {
        atLeastOneBlackPointFoundOnBorder = true;
      }

    }

    if (!sizeExceeded && atLeastOneBlackPointFoundOnBorder) {

      // The box width limits the diagonal sweep at all four corners, the top and bottom ones
      // included.
      int maxSize = right - left;

      ResultPoint z = null;
      // For i = 1, 2 and so on, the segment from (left, down-i) to (left+i, down) cuts across the
      // bottom-left corner. Growing i moves it inward until it meets a set pixel. z is the
      // bottom-left point, t the top-left, x the top-right and y the bottom-right.
      for (int i = 1; i < maxSize; i++) {
        z = findEdgePoint(left, down - i, left + i, down);
        if (z != null) {
          break;
        }
      }

      if (z == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint t = null;
      for (int i = 1; i < maxSize; i++) {
        t = findEdgePoint(left, up + i, left + i, up);
        if (t != null) {
          break;
        }
      }

      if (t == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint x = null;
      for (int i = 1; i < maxSize; i++) {
        x = findEdgePoint(right, up + i, right - i, up);
        if (x != null) {
          break;
        }
      }

      if (x == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint y = null;
      for (int i = 1; i < maxSize; i++) {
        y = findEdgePoint(right, down - i, right - i, down);
        if (y != null) {
          break;
        }
      }

      if (y == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // The returned order is always t, z, x, y. When y lies in the left half of the image, the
      // first set of offsets is used. Otherwise each point moves one pixel into the box: for
      // example, t at (45, 35) becomes (46, 36) and y at (60, 50) becomes (59, 49).
      if (y.getX() < width / 2f) {
        return new ResultPoint[]{
            new ResultPoint(t.getX() - CORR, t.getY() + CORR),
            new ResultPoint(z.getX() + CORR, z.getY() + CORR),
            new ResultPoint(x.getX() - CORR, x.getY() - CORR),
            new ResultPoint(y.getX() + CORR, y.getY() - CORR),
        };
      } else {
        return new ResultPoint[]{
            new ResultPoint(t.getX() + CORR, t.getY() + CORR),
            new ResultPoint(z.getX() + CORR, z.getY() - CORR),
            new ResultPoint(x.getX() - CORR, x.getY() + CORR),
            new ResultPoint(y.getX() - CORR, y.getY() - CORR),
        };
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Walks from (ax, ay) towards (bx, by) and returns the first set pixel on the way,
   * or null if none is set.
   */
  public final ResultPoint findEdgePoint(float ax, float ay, float bx, float by) {
    // steps is the rounded segment length. Example: from (45, 40) to (50, 35) the length is about
    // 7.07, so there are 7 steps of +5/7 in x and -5/7 in y. Samples run for i from 0 to 6, so the
    // end point b itself is never tested.
    float dx = ax-bx;
    float dy = ay-by;
    int steps = MathUtils.round((float) Math.sqrt(dy*dy + dx*dx));
    float xInc = (bx-ax) / steps;
    float yInc = (by-ay) / steps;
    for (int i = 0; i < steps; i++) {
      int imageX = MathUtils.round(i*xInc + ax);
      int imageY = MathUtils.round(i*yInc + ay);
      if (image.get(imageX, imageY)) {
        return new ResultPoint(imageX, imageY);
      }
    }
    return null;
  }

  /**
   * Scans the inclusive range a..b along row fixed when horizontal, or along column fixed
   * otherwise. It returns true at the first set pixel, so an all-white line costs b-a+1 lookups.
   */
  public final boolean containsBlackPoint(int a, int b, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int x = a; x <= b; x++) {
        if (image.get(x, fixed)) {
          return true;
        }
      }
    } else {
      for (int y = a; y <= b; y++) {
        if (image.get(fixed, y)) {
          return true;
        }
      }
    }

    return false;
  }

}
