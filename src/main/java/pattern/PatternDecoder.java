package pattern;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternDecoder extends OneDReader
{

	public final int[] patternCounts = new int[ 4 ];

	public final int[] patternValues = new int[ 8 ];

	public final float[] floatScores = new float[ 4 ];

	public final float[] floatScoresCopy = new float[ 4 ];

	public final int[] minCounts = new int[ patternValues.length / 2 ];

	public final int[] maxCounts = new int[ patternValues.length / 2 ];

	// Returns the index of the first pattern whose variance from the counts is below the limit
    public static int findBestMatch( int[] patternCounts, int[][] patterns ) throws NotFoundException
	{
		// The first pattern under 0.2 is returned even when a later one is closer; if none is
		// under, NotFoundException is thrown.
		for ( int bestCodeIndex = 0; bestCodeIndex < patterns.length; bestCodeIndex++ )
		{
			int[] pattern = patterns[ bestCodeIndex ];
			float variance = patternMatchVariance( patternCounts, pattern, 0.45F );
			if ( variance < 0.2F )
			{
				return bestCodeIndex;
			}
		}

		throw NotFoundException.getNotFoundInstance();
	}

	/**
	 * Ties keep the lowest index. scores needs at least counters.length entries, and an empty
	 * array throws.
	 */
	public static void decrementMinimum( int[] counters, float[] scores )
	{
		float minScore = scores[ 0 ];
		int minIndex = 0;

		for ( int index = 1; index < counters.length; index++ )
		{
			if ( scores[ index ] < minScore )
			{
				minScore = scores[ index ];
				minIndex = index;
			}
		}

		counters[ minIndex ]--;
	}

	/**
	 * Mirror of decrementMinimum: bumps the highest-scoring counter, lowest index on ties.
	 */
	public static void incrementMaximum( int[] counters, float[] scores )
	{
		float maxScore = scores[ 0 ];
		int maxIndex = 0;

		for ( int index = 1; index < counters.length; index++ )
		{
			if ( scores[ index ] > maxScore )
			{
				maxScore = scores[ index ];
				maxIndex = index;
			}
		}

		counters[ maxIndex ]++;
	}

	// The first two samples must make up the expected share of the total,
	// and no sample may be ten times the smallest one
	public static boolean isValidRatio( int[] samples )
	{
        int sum = samples[ 0 ] + samples[ 1 ];
		// Example: samples {4, 4, 1, 1} give ratio 8/10 = 0.8, inside the range, and max 4 < 10,
		// so true. All zeros give NaN, which fails both bounds.
		float ratio = ( float ) sum / (sum + samples[ 2 ] + samples[ 3 ]);

		if ( ratio >= 7.916667E-1F && ratio <= 8.9285713E-1F )
		{
			int min = Integer.MAX_VALUE;
			int max = Integer.MIN_VALUE;

			for ( int s : samples )
			{
				if ( s > max )
				{
					max = s;
				}
				if ( s < min )
				{
					min = s;
				}
			}

			// With a zero sample and no negative ones, this check fails.
			if (max < 10 * min)
			{
				return true;
			}
		}
		return false;
	}

}
