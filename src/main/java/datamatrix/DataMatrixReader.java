package datamatrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;
import com.google.zxing.datamatrix.detector.Detector.ResultPointsAndTransitions;
import com.google.zxing.datamatrix.detector.Detector.ResultPointsAndTransitionsComparator;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.GridSampler;

public final class DataMatrixReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final void reset() { }

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: sample the centre of every module straight from the image
            BitMatrix bits = image.getBlackMatrix();
            int[] topLeft = bits.getTopLeftOnBit();
            int[] bottomRight = bits.getBottomRightOnBit();
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.INSTANCE;
            }
            int moduleSize = bits.width;
            int left = topLeft[0];
            int top = topLeft[1];
            int right = left;
            while (right < moduleSize && bits.get(right, top)) {
                right++;
            }
            if (right == moduleSize) {
                throw NotFoundException.INSTANCE;
            }
            int width = right - left;
            if (width == 0) {
                throw NotFoundException.INSTANCE;
            }
            int height = top;
            int bottom = bottomRight[1];
            int matrixWidth = (bottomRight[0] - left + 1) / width;
            int matrixHeight = (bottom - height + 1) / width;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            int nudge = width / 2;
            height += nudge;
            left += nudge;
            BitMatrix bitsMatrix = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = height + y * width;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + x * width, iOffset)) {
                        bitsMatrix.set(x, y);
                    }
                }
            }
            decoderResult = decoder.decode(bitsMatrix);
            points = NO_POINTS;
        } else {
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] corners = detector.rectangleDetector.detect();
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[2];
            ResultPoint pointD = corners[3];

            ArrayList<ResultPointsAndTransitions> transitions = new ArrayList<ResultPointsAndTransitions>(4);
            transitions.add(detector.transitionsBetween(pointA, pointB));
            transitions.add(detector.transitionsBetween(pointA, pointC));
            transitions.add(detector.transitionsBetween(pointB, pointD));
            transitions.add(detector.transitionsBetween(pointC, pointD));
            Collections.sort(transitions, new ResultPointsAndTransitionsComparator());

            ResultPointsAndTransitions lSideOne = transitions.get(0);
            ResultPointsAndTransitions lSideTwo = transitions.get(1);

            // The corner shared by the two sides with the fewest transitions is the bottom-left one
            HashMap<ResultPoint,Integer> pointCount = new HashMap<ResultPoint,Integer>();
            Detector.increment(pointCount, lSideOne.from);
            Detector.increment(pointCount, lSideOne.to);
            Detector.increment(pointCount, lSideTwo.from);
            Detector.increment(pointCount, lSideTwo.to);

            ResultPoint maybeTopLeft = null;
            ResultPoint bottomLeft = null;
            ResultPoint maybeBottomRight = null;
            for (Map.Entry<ResultPoint,Integer> entry : pointCount.entrySet()) {
                ResultPoint item = entry.getKey();
                if (entry.getValue() == 2) {
                    bottomLeft = item;
                } else if (maybeTopLeft == null) {
                    maybeTopLeft = item;
                } else {
                    maybeBottomRight = item;
                }
            }

            if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
                throw NotFoundException.INSTANCE;
            }

            ResultPoint[] corns = new ResultPoint[] { maybeTopLeft, bottomLeft, maybeBottomRight };
            ResultPoint.orderBestPatterns(corns);

            ResultPoint bottomRight = corns[0];
            bottomLeft = corns[1];
            ResultPoint topLeft = corns[2];
            ResultPoint topRight;
            if (!pointCount.containsKey(pointA)) {
                topRight = pointA;
            } else if (!pointCount.containsKey(pointB)) {
                topRight = pointB;
            } else if (!pointCount.containsKey(pointC)) {
                topRight = pointC;
            } else {
                topRight = pointD;
            }

            int dimensionTop = detector.transitionsBetween(topLeft, topRight).transitions;
            int dimensionRight = detector.transitionsBetween(bottomRight, topRight).transitions;
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            dimensionTop += 2;
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            dimensionRight += 2;

            BitMatrix bits;
            int dimensionX;
            int dimensionY;
            if (dimensionTop * 4 >= dimensionRight * 7 || dimensionRight * 4 >= dimensionTop * 7) {
                // Rectangular symbol: extend the top-right corner along both sides and keep the better fit
                float moduleSizeX = (float) MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight)) / dimensionTop;
                int topRightPadX = MathUtils.round(ResultPoint.distance(topLeft, topRight));
                float topRightPadXVector = (topRight.x - topLeft.x) / topRightPadX;
                float topRightPadYVector = (topRight.y - topLeft.y) / topRightPadX;
                ResultPoint candidate1 = new ResultPoint(topRight.x + topRightPadXVector * moduleSizeX,
                        topRight.y + topRightPadYVector * moduleSizeX);
                float moduleSizeY = (float) MathUtils.round(ResultPoint.distance(bottomLeft, topLeft)) / dimensionRight;
                int bottomRightPadY = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
                float bottomRightPadXVector = (topRight.x - bottomRight.x) / bottomRightPadY;
                float bottomRightPadYVector = (topRight.y - bottomRight.y) / bottomRightPadY;
                ResultPoint candidate2 = new ResultPoint(topRight.x + bottomRightPadXVector * moduleSizeY,
                        topRight.y + bottomRightPadYVector * moduleSizeY);
                ResultPoint correctedTopRight;
                if (!detector.isValid(candidate1)) {
                    if (detector.isValid(candidate2)) {
                        correctedTopRight = candidate2;
                    } else {
                        correctedTopRight = null;
                    }
                } else if (detector.isValid(candidate2)) {
                    int c1 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidate1).transitions);
                    int c2 = Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidate1).transitions);
                    int l1 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidate2).transitions);
                    int l2 = Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidate2).transitions);
                    if (c1 + c2 > l1 + l2) {
                        correctedTopRight = candidate2;
                    } else {
                        correctedTopRight = candidate1;
                    }
                } else {
                    correctedTopRight = candidate1;
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                int c1 = detector.transitionsBetween(topLeft, topRight).transitions;
                int c2 = detector.transitionsBetween(bottomRight, topRight).transitions;
                if ((c1 & 1) == 1) {
                    c1++;
                }
                if ((c2 & 1) == 1) {
                    c2++;
                }
                dimensionX = c1;
                dimensionY = c2;
                bits = detector.image;
            } else {
                // Square symbol: extend the top-right corner along both sides and keep the better fit
                int dimension = Math.min(dimensionRight, dimensionTop);
                float moduleSizeX = (float) MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight)) / dimension;
                int topRightPadX = MathUtils.round(ResultPoint.distance(topLeft, topRight));
                float topRightPadXVector = (topRight.x - topLeft.x) / topRightPadX;
                float topRightPadYVector = (topRight.y - topLeft.y) / topRightPadX;
                ResultPoint candidate1 = new ResultPoint(topRight.x + topRightPadXVector * moduleSizeX,
                        topRight.y + topRightPadYVector * moduleSizeX);
                float moduleSizeY = (float) MathUtils.round(ResultPoint.distance(bottomLeft, topLeft)) / dimension;
                int bottomRightPadY = MathUtils.round(ResultPoint.distance(bottomRight, topRight));
                float bottomRightPadXVector = (topRight.x - bottomRight.x) / bottomRightPadY;
                float bottomRightPadYVector = (topRight.y - bottomRight.y) / bottomRightPadY;
                ResultPoint candidate2 = new ResultPoint(topRight.x + bottomRightPadXVector * moduleSizeY,
                        topRight.y + bottomRightPadYVector * moduleSizeY);
                ResultPoint correctedTopRight;
                if (!detector.isValid(candidate1)) {
                    if (detector.isValid(candidate2)) {
                        correctedTopRight = candidate2;
                    } else {
                        correctedTopRight = null;
                    }
                } else if (!detector.isValid(candidate2)) {
                    correctedTopRight = candidate1;
                } else {
                    int c1 = Math.abs(detector.transitionsBetween(topLeft, candidate1).transitions
                            - detector.transitionsBetween(bottomRight, candidate1).transitions);
                    int l1 = Math.abs(detector.transitionsBetween(topLeft, candidate2).transitions
                            - detector.transitionsBetween(bottomRight, candidate2).transitions);
                    if (c1 > l1) {
                        correctedTopRight = candidate2;
                    } else {
                        correctedTopRight = candidate1;
                    }
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                int dimensionCorrected = Math.max(detector.transitionsBetween(topLeft, topRight).transitions,
                        detector.transitionsBetween(bottomRight, topRight).transitions) + 1;
                if ((dimensionCorrected & 1) == 1) {
                    dimensionCorrected++;
                }
                dimensionX = dimensionCorrected;
                dimensionY = dimensionCorrected;
                bits = detector.image;
            }

            float xOffset = dimensionX - 0.5f;
            float yOffset = dimensionY - 0.5f;
            BitMatrix sampled = GridSampler.getInstance().sampleGrid(bits, dimensionX, dimensionY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(
                            0.5f, 0.5f,
                            xOffset, 0.5f,
                            xOffset, yOffset,
                            0.5f, yOffset,
                            topLeft.x, topLeft.y,
                            topRight.x, topRight.y,
                            bottomRight.x, bottomRight.y,
                            bottomLeft.x, bottomLeft.y));
            bits = sampled;

            points = new ResultPoint[] { topLeft, bottomLeft, bottomRight, topRight };
            decoderResult = decoder.decode(bits);
        }
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

}
