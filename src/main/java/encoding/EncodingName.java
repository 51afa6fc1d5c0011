/*
 * Immutable value naming an encoding; equality, hash and string form all use only the name, which
 * is never null.
 */
package encoding;

import java.util.Objects;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // Rejecting null here lets equals, hashCode and toString use name without null checks.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EncodingName) && this.name.equals(((EncodingName) obj).name);
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, since the XOR constant is fixed.
        return this.name.hashCode() ^ 1000003;
    }
}
