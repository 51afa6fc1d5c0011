package pattern;

import com.google.zxing.ResultPoint;

/**
 * A matched pattern with its value and the points where it starts and ends on a row.
 */
public final class PatternMatch
{

    public final int code;

    public final int[] pattern;

    public final ResultPoint[] points;

	public PatternMatch( int code, int[] pattern, int startX, int endX, int y )
	{
		this.code = code;
		this.pattern = pattern;
        points = new ResultPoint[]{new ResultPoint( startX, ( float ) y ),
				new ResultPoint( endX, ( float ) y )};
	}

	/**
	 * Only code takes part in equality and hashing, so matches of the same code at different
	 * points are equal.
	 */
	@Override
	public boolean equals( Object o )
	{
		if ( !( o instanceof PatternMatch ) )
		{
			return false;
		}
        PatternMatch otherResult = ( PatternMatch ) o;
		return code == otherResult.code;
	}

	@Override
	public int hashCode()
	{
		return code;
	}
}
