package barcode.maxicode;

import common.BitGrid;
import common.DecoderOutput;

import decoding.Decoder;

import imaging.BinaryImage;

import java.util.Map;

import scanning.ChecksumMismatchException;
import scanning.CodeReader;
import scanning.DecodeResult;
import scanning.HintType;
import scanning.InvalidFormatException;
import scanning.MarkerPoint;
import scanning.MetadataKey;
import scanning.NoCodeFoundException;
import scanning.SymbolFormat;

public final class MaxiCodeReader implements CodeReader {
   /**
    * One shared zero-length array, so no result carries marker points and no array is allocated
    * per decode.
    */
   public static final MarkerPoint[] EMPTY_POINTS = new MarkerPoint[0];
   public final Decoder decoder = new Decoder(1);

   @Override
   public DecodeResult decode(BinaryImage image) throws ChecksumMismatchException, InvalidFormatException, NoCodeFoundException {
      return this.decode(image, null);
   }

   @Override
   public void reset() {
   }

   @Override
   public DecodeResult decode(BinaryImage image, Map<HintType, ?> hints) throws ChecksumMismatchException, InvalidFormatException, NoCodeFoundException {
      // Only pure images holding nothing but the symbol are handled. Without the PURE_BARCODE hint
      // no search is tried and the call throws.
      if (hints == null || !hints.containsKey(HintType.PURE_BARCODE)) {
         throw NoCodeFoundException.INSTANCE;
      }
      BitGrid matrix = image.getBlackMatrix();
      int left = matrix.width;
      int top = matrix.height;
      int right = -1;
      int bottom = -1;

      // Find the bounding box of all set bits, scanning the matrix one 32-bit word at a time
      for (int y = 0; y < matrix.height; y++) {
         for (int word = 0; word < matrix.rowSize; word++) {
            int bits = matrix.bits[matrix.rowSize * y + word];
            if (bits != 0) {
               if (y < top) {
                  top = y;
               }

               if (y > bottom) {
                  bottom = y;
               }

               // Each word covers 32 pixels, so word 3 starts at x = 96.
               int x = word << 5;
               // The lowest bit is scanned only when this word could lower the left edge.
               if (x < left) {
                  int offset;
                  // Stops at the lowest set bit. It always ends because bits is non-zero here.
                  for (offset = 0; bits << (31 - offset) == 0; offset++) {
                  }

                  offset += x;
                  if (offset < left) {
                     left = offset;
                  }
               }

               // The highest bit is scanned only when this word could raise the right edge.
               if (x + 31 > right) {
                  int offset;
                  // Counts down to the highest set bit. For bits = 0x10 it stops at offset 4.
                  for (offset = 31; bits >>> offset == 0; offset--) {
                  }

                  offset = x + offset;
                  if (offset > right) {
                     right = offset;
                  }
               }
            }
         }
      }

      int[] rectangle;
      // With no set bits, right stays -1 and bottom stays -1, so no rectangle is formed.
      if (right >= left && bottom >= top) {
         rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
      } else {
         rectangle = null;
      }

      if (rectangle == null) {
         throw NoCodeFoundException.INSTANCE;
      }

      left = rectangle[0];
      top = rectangle[1];
      int width = rectangle[2];
      int height = rectangle[3];

      // Sample the 30x33 hexagonal grid; odd rows are shifted by half a module
      BitGrid sampled = new BitGrid(30, 33);
      for (int y = 0; y < 33; y++) {
         // Samples the centre of each of 33 rows. With height 66, row 0 reads (33 + 0) / 33 = 1
         // pixel below top.
         int sampleY = (height / 2 + y * height) / 33 + top;
         for (int x = 0; x < 30; x++) {
            int offset = width / 2 + x * width;
            // Odd rows add width / 2. With width 60 and x = 0, even rows read pixel 1 and odd rows
            // read pixel 2.
            if (matrix.get(((y & 1) * width / 2 + offset) / 30 + left, sampleY)) {
               sampled.set(x, y);
            }
         }
      }

      DecoderOutput decoderOutput = this.decoder.decode(sampled);
      DecodeResult result = new DecodeResult(decoderOutput.text, decoderOutput.rawBytes, EMPTY_POINTS, SymbolFormat.MAXICODE);
      String ecLevel = decoderOutput.ecLevel;
      if (ecLevel != null) {
         result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }
}
