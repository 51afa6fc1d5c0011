package core;

/**
 * Message helper of the component's builders: the class's canonical name followed by the text.
 */
public final class ClassNames {
    public static String append(Class<?> cls, StringBuilder builder, String text) {
        builder.append(cls.getCanonicalName());
        builder.append(text);
        return builder.toString();
    }
}
