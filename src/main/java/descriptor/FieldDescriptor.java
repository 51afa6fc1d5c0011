/*
 * Pairs a field name with a map of properties keyed by class, with value equality and hashing over
 * both.
 */
package descriptor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field.
 */
public final class FieldDescriptor
{

	public final String name;
    public final Map<Class<?>, Object> properties;

	public FieldDescriptor( String name, Map<Class<?>, Object> properties )
	{
		this.name = name;
		this.properties = properties;
	}

	@NonNull
    public static FieldDescriptor of( @NonNull String name )
	{
		// Starts with no properties; Collections.emptyMap cannot be modified.
		return new FieldDescriptor( name, Collections.< Class<?>, Object >emptyMap() );
	}

	@Override
	public boolean equals( Object obj )
	{
		if ( this == obj )
		{
			return true;
		}
		if ( !( obj instanceof FieldDescriptor ) )
		{
			return false;
		}

		FieldDescriptor that = ( FieldDescriptor ) obj;
		// name must be non-null here and in hashCode. Two descriptors with the same name but
		// different properties are not equal.
		return name.equals( that.name ) && properties.equals( that.properties );
	}

	@Override
	public int hashCode()
	{
        int result = name.hashCode();
		result = 31 * result + properties.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		// Prints only the property values, not their class keys.
		return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
	}
}
