/*
 * Builds and updates a MaterialButton's background from the shape, tint, stroke, ripple, inset and
 * elevation settings held in the fields. Callers set the fields first. createBackground then
 * stacks two f_2 layers, fill below stroke, in a LayerDrawable, wraps that in an InsetDrawable,
 * and installs it on the button inside a RippleDrawable with a white f_2 mask. Later changes to
 * shape or stroke reach into that ripple by layer index instead of rebuilding it. updateInsets
 * does rebuild, but only while backgroundSet is false.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.jaltavo.ew.mysim.android.R;

import battery.b_2;

import y4.f_2;
import y4.i_2;

public class MaterialButtonHelper
{

	public final MaterialButton button;

	@Nullable
	public i_2 shapeAppearance;

	public int insetBottom;
	public int insetTop;
	public int insetEnd;
	public int insetStart;

	public int cornerRadius;

	public int strokeWidth;

	@Nullable
	public PorterDuff.Mode tintMode;
	@Nullable
	public ColorStateList backgroundTint;

	@Nullable
	public ColorStateList rippleColor;
	@Nullable
	public ColorStateList strokeColor;

	public LayerDrawable rippleDrawable;

	public boolean checkable;
	public int elevation;

	public boolean hasFillColor = false;
	public boolean backgroundSet = false;
	public Drawable innerShapeDrawable;

	public boolean hasOverlay = false;

	public MaterialButtonHelper( MaterialButton button, i_2 shapeAppearance )
	{
		this.button = button;
		this.shapeAppearance = shapeAppearance;
	}

	/**
	 * Stores the model even before any background exists, so a later createBackground uses it.
	 * Once a background is built, each layer drawable found also gets the model and is invalidated
	 * so it redraws.
	 */
	public void setShapeAppearance( i_2 shapeAppearance )
	{
		this.shapeAppearance = shapeAppearance;

		if ( getShapeDrawable() != null )
		{
			f_2 shapeDrawable = getShapeDrawable();
			shapeDrawable.n.a = shapeAppearance;
			shapeDrawable.invalidateSelf();
		}

		if ( getInnerShapeDrawable() != null )
		{
			f_2 innerShapeDrawable = getInnerShapeDrawable();
			innerShapeDrawable.n.a = shapeAppearance;
			innerShapeDrawable.invalidateSelf();
		}

		if ( getMaterialShape() != null )
		{
			getMaterialShape().setShapeAppearanceModel( shapeAppearance );
		}
	}

	/**
	 * Moves the background insets and shifts the padding by the change, so content keeps its place
	 * relative to the inset edge. Example: padding top 10, old insetTop 4 and new top 6 give
	 * padding top 10 + 6 - 4 = 12.
	 */
	public final void updateInsets( int top, int bottom )
	{
		int startPadding = button.getPaddingStart();
		int topPadding = button.getPaddingTop();
		int endPadding = button.getPaddingEnd();
		int bottomPadding = button.getPaddingBottom();

		// Store old inset values for later to adjust padding
		int previousInsetTop = insetTop;
		int previousInsetBottom = insetBottom;

		insetBottom = bottom;
		insetTop = top;

		// New insets only take effect through a rebuilt InsetDrawable, which happens here only
		// while backgroundSet is false. The padding is shifted either way.
		if ( ! backgroundSet )
		{
			createBackground();
		}

		button.setPaddingRelative( startPadding, ( topPadding + top - previousInsetTop ), endPadding,
				( bottomPadding + bottom - previousInsetBottom ) );
	}

	/**
	 * Replaces rippleDrawable on each call, and the getters below rely on its layout. Ripple layer
	 * 0 is the InsetDrawable, and the LayerDrawable inside it holds the fill at index 0 and the
	 * stroke at index 1.
	 */
	public final void createBackground()
	{
		// Create inner button stroke/fill
		f_2 buttonShapeDrawable = new f_2( shapeAppearance );
		buttonShapeDrawable.n( button.getContext() );
		// The stroke layer carries the background tint. tintMode is applied only when one is set;
		// otherwise the drawable's mode is left as it is.
		buttonShapeDrawable.setTintList( backgroundTint );

		if ( tintMode != null )
		{
			buttonShapeDrawable.setTintMode( tintMode );
		}
		buttonShapeDrawable.s( strokeWidth, strokeColor );
		f_2 buttonFillShapeDrawable = new f_2( shapeAppearance );
		// The fill layer is tinted transparent. For the r call, hasFillColor picks the value b_2.d
		// gives for colorSurface instead of transparent.
		buttonFillShapeDrawable.setTint( Color.TRANSPARENT );
		buttonFillShapeDrawable.r( strokeWidth,
				hasFillColor ? b_2.d( button,
						R.attr.colorSurface ) : Color.TRANSPARENT );

		// Create the ripple mask drawable
		// All that matters for shape/colors is alpha
		innerShapeDrawable = new f_2( shapeAppearance );
		innerShapeDrawable.setTint( Color.WHITE );

		// Create stateful ripple
		ColorStateList rippleColor = w4.a_2.c( this.rippleColor );

		// Create button background drawable consisting of background fill and stroke
		Drawable[] buttonDrawableLayers =
				new Drawable[]{buttonFillShapeDrawable, buttonShapeDrawable};

		LayerDrawable buttonDrawable = new LayerDrawable( buttonDrawableLayers );

		// Wrap background drawable in an inset
		InsetDrawable insetDrawable = new InsetDrawable( buttonDrawable, insetStart, insetTop,
				insetEnd, insetBottom );

		// Set the content from the inset drawable of the background layer to show a ripple
		rippleDrawable = new RippleDrawable( rippleColor, insetDrawable, innerShapeDrawable );
		button.setInternalBackground( rippleDrawable );
		// Elevation is applied to the stroke layer, read back from the ripple just installed, so
		// this step must come after rippleDrawable is assigned.
		f_2 shapeDrawable = getShapeDrawable();
		if ( shapeDrawable != null )
		{
			shapeDrawable.o( elevation );
		}
	}

	@Nullable
	public f_2 getShapeDrawable()
	{
		return getLayerShapeDrawable( false );
	}

	@Nullable
	public final f_2 getLayerShapeDrawable( boolean getInnerContainer )
	{
		// Returns null before createBackground has run, so every caller must handle null.
		if ( rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0 )
		{
			return null;
		}
		LayerDrawable containerLayer = ( LayerDrawable ) ( ( InsetDrawable )
				rippleDrawable.getDrawable( 0 ) ).getDrawable();
		// false gives layer 1 (the stroked, tinted drawable) and true gives layer 0 (the fill
		// drawable). The casts assume the layout that createBackground builds.
		return ( f_2 ) ( getInnerContainer ? containerLayer.getDrawable( 0 )
				: containerLayer.getDrawable( 1 ) );
	}

	/**
	 * Returns the fill layer, not the ripple mask held in the innerShapeDrawable field.
	 */
	@Nullable
	public final f_2 getInnerShapeDrawable()
	{
		return getLayerShapeDrawable( true );
	}

	/**
	 * Reapplies strokeWidth and strokeColor to the stroke layer and refreshes the fill layer with
	 * the same width. Nothing happens before a background has been built.
	 */
	public final void updateStroke()
	{
		f_2 buttonStrokeDrawable = getShapeDrawable();
		f_2 buttonInnerStrokeDrawable = getInnerShapeDrawable();
		if ( buttonStrokeDrawable != null )
		{
			buttonStrokeDrawable.s( strokeWidth, strokeColor );
			if ( buttonInnerStrokeDrawable != null )
			{
				buttonInnerStrokeDrawable.r( strokeWidth,
						hasFillColor ? b_2.d( button,
								R.attr.colorSurface ) : Color.TRANSPARENT );
			}
		}
	}

	/**
	 * Picks ripple layer 2 when there are more than two layers, otherwise layer 1, and returns
	 * null with fewer than two. A ripple built by createBackground holds content then mask, so
	 * there index 1 is the mask.
	 */
	@Nullable
	public y4.m_2 getMaterialShape()
	{
		return rippleDrawable != null && 1 < rippleDrawable.getNumberOfLayers() ? (
				( rippleDrawable.getNumberOfLayers() > 2 ? ( y4.m_2 ) rippleDrawable.getDrawable( 2 )
						: ( y4.m_2 ) rippleDrawable.getDrawable( 1 ) ) ) : null;

	}

}
