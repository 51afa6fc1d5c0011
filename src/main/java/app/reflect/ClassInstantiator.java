/*
 * Base for strategies that create an instance of a given class, with a shared check that rejects
 * interfaces and abstract classes.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class ClassInstantiator {
    abstract public <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException;

    /**
     * Interfaces are tested first because their modifiers also carry the abstract bit; this way
     * they get the interface message.
     */
    public static void checkInstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
