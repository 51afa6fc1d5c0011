/*
 * Navigation arguments for the credit card screen: an amount and an address id, read from a Bundle
 * with defaults of "0" and "". fromBundle builds instances from navigation data, and equals,
 * hashCode and toString give value semantics over both fields.
 */
package payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardFragmentArgs implements NavArgs
{

	public final String amount;

	public final String addressId;

	/**
	 * Uses the same defaults that fromBundle applies for absent keys.
	 */
	public CreditCardFragmentArgs()
	{
		this( "0", "" );
	}

	@NotNull
	public static final CreditCardFragmentArgs fromBundle( @NotNull Bundle bundle )
	{
		Intrinsics.checkNotNullParameter( bundle, "bundle" );
		String amount;
		String addressId;
		bundle.setClassLoader( CreditCardFragmentArgs.class.getClassLoader() );
		// An absent key falls back to "0", but a key present with a null value throws
		// IllegalArgumentException. The amount is kept as text and never parsed here.
		if ( bundle.containsKey( "amount" ) )
		{
			amount = bundle.getString( "amount" );
			if ( amount == null )
			{
				throw new IllegalArgumentException(
						"Argument \"amount\" is marked as non-null but was passed a null value." );
			}
		}
		else
		{
			amount = "0";
		}

		// Same rule as amount, with "" as the fallback.
		if ( bundle.containsKey( "addressId" ) )
		{
			addressId = bundle.getString( "addressId" );
			if ( addressId == null )
			{
				throw new IllegalArgumentException(
						"Argument \"addressId\" is marked as non-null but was passed a null value." );
			}
		}
		else
		{
			addressId = "";
		}

		return new CreditCardFragmentArgs( amount, addressId );
	}

	public CreditCardFragmentArgs( String amount, String addressId )
	{
		this.amount = amount;
		this.addressId = addressId;
	}

	/**
	 * Equal when both fields match, with nulls compared through Intrinsics.areEqual. Values built
	 * with the two-argument constructor can hold nulls that fromBundle would reject.
	 */
	public boolean equals( Object obj )
	{
		if ( this != obj )
		{
			if ( !( obj instanceof CreditCardFragmentArgs ) )
			{
				return false;
			}
			else
			{
				CreditCardFragmentArgs other = ( CreditCardFragmentArgs ) obj;
				if ( !Intrinsics.areEqual( amount, other.amount ) )
				{
					return false;
				}
				else if ( !Intrinsics.areEqual( addressId, other.addressId ) )
				{
					return false;
				}
			}
		}
		return true;
	}

	public int hashCode()
	{
		String amount = this.amount;
		// Computes 31 * hash(amount) + hash(addressId), counting null as 0. Example: amount "0"
		// (hash 48) and addressId "" (hash 0) give 1488.
		int result = amount != null ? amount.hashCode() : 0;

		result *=31;
		String addressId = this.addressId;
		result+= addressId != null ? addressId.hashCode() : 0;
		return result;
	}


	@NotNull
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		return builder.append( "CreditCardFragmentArgs(amount=" ).append( this.amount ).append( ", addressId=" ).append( this.addressId ).append( ")" ).toString();
	}
}
