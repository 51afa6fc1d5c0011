/*
 * Holds the two string navigation arguments, code and networkName, for the first eSIM download
 * step, and rebuilds them from a Bundle. fromBundle reads each key on its own: a missing key gives
 * an empty string, and a key that is present but null is rejected. An instance built this way
 * therefore holds no nulls, unless nulls are passed to the two-argument constructor directly.
 * equals, hashCode and toString all use both fields, so two instances with the same strings are
 * equal.
 */
package app.esim;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadESimStep1FragmentArgs implements NavArgs {

    public final String code;
    public final String networkName;

    /**
     * Both keys are optional, and a Bundle carrying neither key gives the same values as the
     * no-argument constructor.
     */
    public static final DownloadESimStep1FragmentArgs fromBundle(Bundle bundle) {
        String code;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(DownloadESimStep1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("code")) {
            code = bundle.getString("code");
            // An explicit null is rejected rather than replaced by the empty default; only an
            // absent key gets the default.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
        } else {
            code = "";
        }

        String networkName;
        if (bundle.containsKey("networkName")) {
            networkName = bundle.getString("networkName");
            if (networkName == null) {
                throw new IllegalArgumentException("Argument \"networkName\" is marked as non-null but was passed a null value.");
            }
        } else {
            networkName = "";
        }

        return new DownloadESimStep1FragmentArgs(code, networkName);
    }

    public DownloadESimStep1FragmentArgs() {
        this.code = "";
        this.networkName = "";
    }

    public DownloadESimStep1FragmentArgs(String code, String networkName) {
        this.code = code;
        this.networkName = networkName;
    }

    @Override
    public int hashCode() {
        String value = this.code;
        int networkNameHash = 0;
        int codeHash;
        if (value != null) {
            codeHash = value.hashCode();
        } else {
            codeHash = 0;
        }

        // The result is 31 * hash(code) + hash(networkName), with 0 for a null field, which agrees
        // with the null-aware equals; for example, code "a" (hash 97) and networkName "" (hash 0)
        // give 3007.
        int result = codeHash * 31;
        value = this.networkName;
        if (value != null) {
            networkNameHash = value.hashCode();
        }

        return result + networkNameHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadESimStep1FragmentArgs) {
                DownloadESimStep1FragmentArgs args = (DownloadESimStep1FragmentArgs)other;
                if (Intrinsics.areEqual(this.code, args.code) && Intrinsics.areEqual(this.networkName, args.networkName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadESimStep1FragmentArgs(code=");
        builder.append(this.code);
        builder.append(", networkName=");
        builder.append(this.networkName);
        builder.append(")");
        return builder.toString();
    }
}
