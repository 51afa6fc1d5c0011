/*
 * Reads a MaxiCode symbol only from an image that contains nothing but the barcode, and requires
 * the PURE_BARCODE hint. It finds the bounding box of all black pixels, samples a grid of 30 by 33
 * module centres from that box into a new BitMatrix, and hands the grid to ZXing's MaxiCode
 * Decoder. The decoded text, the raw bytes and any error-correction level form the Result, which
 * has no result points.
 */
package barcode.maxicode;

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
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {
   public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
   public final Decoder decoder = new Decoder();

   @Override
   public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
      return this.decode(image, null);
   }

   @Override
   public void reset() {
   }

   @Override
   public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
      // Without the PURE_BARCODE hint, no detection is attempted and the image is reported as not
      // found; a null hints map is treated the same way.
      if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
         throw NotFoundException.getNotFoundInstance();
      }
      BitMatrix matrix = image.getBlackMatrix();
      int left = matrix.getWidth();
      int top = matrix.getHeight();
      int right = -1;
      int bottom = -1;

      // Find the bounding box of all set bits, scanning the matrix one 32-bit word at a time
      for (int y = 0; y < matrix.getHeight(); y++) {
         // Passing null makes getRow allocate a fresh BitArray for each row, and its words store
         // bit i of the row as bit i mod 32 of word i / 32.
         int[] rowBits = matrix.getRow(y, null).getBitArray();
         for (int word = 0; word < matrix.getRowSize(); word++) {
            int bits = rowBits[word];
            if (bits != 0) {
               if (y < top) {
                  top = y;
               }

               if (y > bottom) {
                  bottom = y;
               }

               // x is the column of the word's bit 0; for example, word 2 covers columns 64 to 95.
               int x = word << 5;
               if (x < left) {
                  int offset;
                  // Counts up to the lowest set bit, because shifting left by 31 - offset keeps
                  // only bits 0 to offset; for example, bits 0b1000 stop the loop at offset 3. The
                  // word is nonzero, so the loop ends.
                  for (offset = 0; bits << (31 - offset) == 0; offset++) {
                  }

                  offset += x;
                  if (offset < left) {
                     left = offset;
                  }
               }

               // A word can only extend the box to the right if its last column, x + 31, lies
               // beyond the current right edge.
               if (x + 31 > right) {
                  int offset;
                  // Counts down from bit 31 to the highest set bit; for example, 0b1000 stops the
                  // loop at 3.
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
      // right and bottom stay at -1 when no bit is set, so an all-white image gives no box and is
      // reported as not found.
      if (right >= left && bottom >= top) {
         rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
      } else {
         rectangle = null;
      }

      if (rectangle == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      left = rectangle[0];
      top = rectangle[1];
      int width = rectangle[2];
      int height = rectangle[3];

      // Sample the 30x33 hexagonal grid; odd rows are shifted by half a module
      BitMatrix sampled = new BitMatrix(30, 33);
      for (int y = 0; y < 33; y++) {
         // Row y is sampled at the centre of its band, top + (y + 0.5) * height / 33 in integer
         // arithmetic; for example, height 66 gives rows top + 1, top + 3 and so on.
         int sampleY = (height / 2 + y * height) / 33 + top;
         for (int x = 0; x < 30; x++) {
            int offset = width / 2 + x * width;
            // Column x is read at left + (x + 0.5) * width / 30, plus width / 60 on odd rows; for
            // example, with width 60 and x = 0, even rows read column left + 1 and odd rows read
            // left + 2, half of a 2-pixel module further right.
            if (matrix.get(((y & 1) * width / 2 + offset) / 30 + left, sampleY)) {
               sampled.set(x, y);
            }
         }
      }

      // Checksum and format errors from the decoder pass straight to the caller.
      DecoderResult decoderOutput = this.decoder.decode(sampled);
      // No finder locations are computed, so the shared empty points array is used in the result.
      Result result = new Result(decoderOutput.getText(), decoderOutput.getRawBytes(), EMPTY_POINTS, BarcodeFormat.MAXICODE);
      String ecLevel = decoderOutput.getECLevel();
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
   }
}
